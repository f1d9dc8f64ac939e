/*
 * Wraps a GraphQL query that passes a CommentInput as $param to listCommentPerPage and parses the
 * reply into a three-level tree: Data holds one ListCommentPerPage, which holds a status code, a
 * message and a list of Datum comment rows. Each parsed class has a $responseFields table, a
 * constructor that enforces the non-null fields, a marshaller() that writes the object back out
 * and a Mapper that reads it. The table order is the index order used by both marshaller and
 * Mapper. Mappers chain downward, each holding the child's Mapper and calling it for every nested
 * object or list item.
 */
package com.drasazo;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.drasazo.graphql.CommentInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of an article's comments, after lastId.
 */
public final class NewsCommentListQuery implements Query<NewsCommentListQuery.Data, NewsCommentListQuery.Data, NewsCommentListQuery.Variables> {
  public static final String OPERATION_ID = "05881dd20ef22eb465bab3290dbc5702c4ebc017c565f9d35978225b7dd85465";

  /**
   * Each selection set also asks for __typename, which the parsed classes require; status is
   * aliased as code, so the reply carries it under the key "code".
   */
  public static final String QUERY_DOCUMENT = "query NewsCommentList($param: CommentRequest!) {\n"
      + "  listCommentPerPage(request: $param) {\n"
      + "    __typename\n"
      + "    code: status\n"
      + "    message\n"
      + "    data {\n"
      + "      __typename\n"
      + "      id\n"
      + "      headImgUrl\n"
      + "      content\n"
      + "      crtTime\n"
      + "      nickName\n"
      + "      crtUserId\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewsCommentList";
    }
  };

  private final NewsCommentListQuery.Variables variables;

  /**
   * A null param is rejected here, which also covers Builder.build() when param() was never
   * called.
   */
  public NewsCommentListQuery(CommentInput param) {
    Utils.checkNotNull(param, "param == null");
    variables = new NewsCommentListQuery.Variables(param);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public NewsCommentListQuery.Data wrapData(NewsCommentListQuery.Data data) {
    return data;
  }

  @Override
  public NewsCommentListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NewsCommentListQuery.Data> responseFieldMapper() {
    // A fresh Data.Mapper, with its own child mappers, is made on every call.
    return new NewsCommentListQuery.Data.Mapper();
  }

  public static NewsCommentListQuery.Builder builder() {
    return new NewsCommentListQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private CommentInput param;

    Builder() {
    }

    public NewsCommentListQuery.Builder param(CommentInput param) {
      this.param = param;
      return this;
    }

    public NewsCommentListQuery build() {
      return new NewsCommentListQuery(param);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final CommentInput param;

    /**
     * Holds the single entry "param", the variable name QUERY_DOCUMENT declares; valueMap() hands
     * out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CommentInput param) {
      this.param = param;
      this.valueMap.put("param", param);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends the CommentInput's own fields as the value of $param, under the same name used
          // in valueMap.
          writer.writeObject("param", param != null ? param.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds listCommentPerPage's request argument to the variable named param;
     * the false flag makes the object required, matching the null check in the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("listCommentPerPage", "listCommentPerPage", new UnmodifiableMapBuilder<String, Object>(1)
          .put("request", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "param")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final ListCommentPerPage listCommentPerPage;

    public Data(ListCommentPerPage listCommentPerPage) {
      // A reply without listCommentPerPage fails here rather than producing a Data that callers
      // would have to null-check.
      this.listCommentPerPage = Utils.checkNotNull(listCommentPerPage, "listCommentPerPage == null");
    }

    public ListCommentPerPage getListCommentPerPage() {
      return this.listCommentPerPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], listCommentPerPage != null ? listCommentPerPage.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the single nested object.
       */
      final ListCommentPerPage.Mapper listCommentPerPageFieldMapper = new ListCommentPerPage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to the shared ListCommentPerPage.Mapper, so the child
        // is parsed with its own field table.
        final ListCommentPerPage listCommentPerPage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListCommentPerPage>() {
          @Override
          public ListCommentPerPage read(ResponseReader reader) {
            return listCommentPerPageFieldMapper.map(reader);
          }
        });
        return new Data(listCommentPerPage);
      }
    }
  }

  public static class ListCommentPerPage {
    /**
     * Index 1 reads the response key "code" that the query alias produces from the status field;
     * code is required, while message and data may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as a primitive int since the field is required; the Mapper unboxes the Integer it
     * reads, so a null status cannot be stored.
     */
    final int code;

    final String message;

    /**
     * May be null when the reply has no data list, so callers of getData() must check before
     * iterating.
     */
    final List<Datum> data;

    public ListCommentPerPage(String __typename, int code, String message, List<Datum> data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.message = message;
      this.data = data;
    }

    public int getCode() {
      return this.code;
    }

    public String getMessage() {
      return this.message;
    }

    public List<Datum> getData() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
          writer.writeString($responseFields[2], message);
          // Writes each Datum through its own marshaller, in list order.
          writer.writeList($responseFields[3], data, new ResponseWriter.ListWriter<Datum>() {
            @Override
            public void write(List<Datum> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Datum item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ListCommentPerPage> {
      /**
       * Created once per ListCommentPerPage.Mapper and reused for every comment in the list, so a
       * page of N comments calls its map method N times.
       */
      final Datum.Mapper datumFieldMapper = new Datum.Mapper();

      @Override
      public ListCommentPerPage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as Integer and unboxed when passed to the constructor; for example a status of 1
        // becomes code 1, while a null status would fail at the unboxing.
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        // Each list element is read as an object and parsed by the one Datum.Mapper held in this
        // Mapper; a null list gives null data rather than an empty list.
        final List<Datum> data = reader.readList($responseFields[3], new ResponseReader.ListReader<Datum>() {
          @Override
          public Datum read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Datum>() {
              @Override
              public Datum read(ResponseReader reader) {
                return datumFieldMapper.map(reader);
              }
            });
          }
        });
        return new ListCommentPerPage(__typename, code, message, data);
      }
    }
  }

  public static class Datum {
    /**
     * Only __typename is required; every comment field, id included, is nullable and read as a
     * plain string with no parsing, so crtTime stays in whatever text form the server sends.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headImgUrl", "headImgUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("crtTime", "crtTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nickName", "nickName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("crtUserId", "crtUserId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String headImgUrl;

    final String content;

    final String crtTime;

    final String nickName;

    final String crtUserId;

    public Datum(String __typename, String id, String headImgUrl, String content, String crtTime, String nickName, String crtUserId) {
      // __typename is the one field whose absence fails construction; the rest are stored as
      // received, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.headImgUrl = headImgUrl;
      this.content = content;
      this.crtTime = crtTime;
      this.nickName = nickName;
      this.crtUserId = crtUserId;
    }

    public String getId() {
      return this.id;
    }

    public String getHeadImgUrl() {
      return this.headImgUrl;
    }

    public String getContent() {
      return this.content;
    }

    public String getCrtTime() {
      return this.crtTime;
    }

    public String getNickName() {
      return this.nickName;
    }

    public String getCrtUserId() {
      return this.crtUserId;
    }

    /**
     * Writes the seven fields in table order, nulls included, so a Datum is written back under the
     * same keys it was read from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], headImgUrl);
          writer.writeString($responseFields[3], content);
          writer.writeString($responseFields[4], crtTime);
          writer.writeString($responseFields[5], nickName);
          writer.writeString($responseFields[6], crtUserId);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Datum> {
      @Override
      public Datum map(ResponseReader reader) {
        // Reads follow the table order, index 0 through 6, and the constructor arguments take the
        // same order.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String headImgUrl = reader.readString($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final String crtTime = reader.readString($responseFields[4]);
        final String nickName = reader.readString($responseFields[5]);
        final String crtUserId = reader.readString($responseFields[6]);
        return new Datum(__typename, id, headImgUrl, content, crtTime, nickName, crtUserId);
      }
    }
  }
}
