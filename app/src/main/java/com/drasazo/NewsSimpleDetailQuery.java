/*
 * Wraps a GraphQL query that passes an IdInput as $param to newsSimpleDetail, aliased as response,
 * and parses the reply into four nested levels. Data holds one Response with a status code and
 * message, Response holds an optional Data1 with the article fields, and Data1 holds an optional
 * list of ResourceList entries. Each parsed class pairs a $responseFields table with a constructor
 * that null-checks the required fields, a marshaller() that writes fields back by table index and
 * a Mapper that reads them in the same order. Mappers chain downward, each parent holding its
 * child's Mapper and calling it for the nested object or every list item, so parsing and writing
 * follow the same path through the tree.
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
import com.drasazo.graphql.IdInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An article's like state and counts, its detail page and its pictures.
 */
public final class NewsSimpleDetailQuery implements Query<NewsSimpleDetailQuery.Data, NewsSimpleDetailQuery.Data, NewsSimpleDetailQuery.Variables> {
  public static final String OPERATION_ID = "8f677af37d2e43857a515dd2c89638d921a0b8b03c2c29e591cbd748f91bd9ae";

  /**
   * The alias response: newsSimpleDetail makes the reply key "response", and code: status makes it
   * "code"; each selection set also asks for __typename because every parsed class requires it.
   */
  public static final String QUERY_DOCUMENT = "query NewsSimpleDetail($param: IdInput!) {\n"
      + "  response: newsSimpleDetail(request: $param) {\n"
      + "    __typename\n"
      + "    code: status\n"
      + "    message\n"
      + "    data {\n"
      + "      __typename\n"
      + "      id\n"
      + "      isLike\n"
      + "      praiseNum\n"
      + "      detailUrl\n"
      + "      title\n"
      + "      remark\n"
      + "      commentNum\n"
      + "      resourceList {\n"
      + "        __typename\n"
      + "        id\n"
      + "        type\n"
      + "        url\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewsSimpleDetail";
    }
  };

  private final NewsSimpleDetailQuery.Variables variables;

  /**
   * Rejects a null param, which also stops Builder.build() from producing a query when param() was
   * never called.
   */
  public NewsSimpleDetailQuery(IdInput param) {
    Utils.checkNotNull(param, "param == null");
    variables = new NewsSimpleDetailQuery.Variables(param);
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
  public NewsSimpleDetailQuery.Data wrapData(NewsSimpleDetailQuery.Data data) {
    // Data serves as both raw and wrapped result type, so it is returned as is.
    return data;
  }

  @Override
  public NewsSimpleDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NewsSimpleDetailQuery.Data> responseFieldMapper() {
    // Each call makes a new Data.Mapper and, through its fields, new child mappers down to
    // ResourceList.Mapper.
    return new NewsSimpleDetailQuery.Data.Mapper();
  }

  public static NewsSimpleDetailQuery.Builder builder() {
    return new NewsSimpleDetailQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private IdInput param;

    Builder() {
    }

    public NewsSimpleDetailQuery.Builder param(IdInput param) {
      this.param = param;
      return this;
    }

    public NewsSimpleDetailQuery build() {
      return new NewsSimpleDetailQuery(param);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final IdInput param;

    /**
     * Holds only "param", the variable QUERY_DOCUMENT declares; valueMap() gives callers a
     * read-only view, and the marshaller below writes the same name.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(IdInput param) {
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
          // The IdInput writes its own fields as the value of $param.
          writer.writeObject("param", param != null ? param.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Response key "response" differs from field name "newsSimpleDetail" because of the alias; the
     * argument map binds request to the variable param, and false marks the object required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("response", "newsSimpleDetail", new UnmodifiableMapBuilder<String, Object>(1)
          .put("request", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "param")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Response response;

    public Data(Response response) {
      // Matches the required flag above: a reply without the response object fails here instead of
      // yielding a Data with a null Response.
      this.response = Utils.checkNotNull(response, "response == null");
    }

    public Response getResponse() {
      return this.response;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], response != null ? response.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Response.Mapper responseFieldMapper = new Response.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is passed to the shared Response.Mapper, which parses the object with
        // Response's own field table.
        final Response response = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Response>() {
          @Override
          public Response read(ResponseReader reader) {
            return responseFieldMapper.map(reader);
          }
        });
        return new Data(response);
      }
    }
  }

  public static class Response {
    /**
     * Index 1 reads the aliased "code" key for the status field; code is required, while message
     * and data may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive int because the field is required; the Mapper unboxes the Integer it reads into
     * it.
     */
    final int code;

    final String message;

    /**
     * Null when the reply carries no data object, so callers of getData() must check it before
     * reading article fields.
     */
    final Data1 data;

    /**
     * Only __typename is checked; code arrives already unboxed, and message and data may be null.
     */
    public Response(String __typename, int code, String message, Data1 data) {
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

    public Data1 getData() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
          writer.writeString($responseFields[2], message);
          // A null data object is written as null rather than through a marshaller.
          writer.writeObject($responseFields[3], data != null ? data.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Response> {
      /**
       * Created once per Response.Mapper and reused for the one data object.
       */
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public Response map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed when passed to the constructor, so for example a status of 1 is stored as code 1
        // and a null status fails at that point.
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        // The shared Data1.Mapper parses the nested object; a null data value leaves data null.
        final Data1 data = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new Response(__typename, code, message, data);
      }
    }
  }

  public static class Data1 {
    /**
     * id and title are required and checked in the constructor; isLike, praiseNum and commentNum
     * are nullable and held boxed, so a missing count stays null instead of becoming 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isLike", "isLike", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("praiseNum", "praiseNum", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("detailUrl", "detailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remark", "remark", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentNum", "commentNum", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("resourceList", "resourceList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Boolean isLike;

    /**
     * Boxed so that an absent like count is kept as null, distinct from a real count of 0.
     */
    final Integer praiseNum;

    final String detailUrl;

    final String title;

    final String remark;

    final Integer commentNum;

    /**
     * Null when the reply omits the list; each element is parsed by ResourceList.Mapper.
     */
    final List<ResourceList> resourceList;

    public Data1(String __typename, String id, Boolean isLike, Integer praiseNum, String detailUrl, String title, String remark, Integer commentNum, List<ResourceList> resourceList) {
      // Three fields are required here, __typename, id and title; a reply lacking any of them
      // fails construction of the whole Data1.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.isLike = isLike;
      this.praiseNum = praiseNum;
      this.detailUrl = detailUrl;
      this.title = Utils.checkNotNull(title, "title == null");
      this.remark = remark;
      this.commentNum = commentNum;
      this.resourceList = resourceList;
    }

    public String getId() {
      return this.id;
    }

    public Boolean getIsLike() {
      return this.isLike;
    }

    public Integer getPraiseNum() {
      return this.praiseNum;
    }

    public String getDetailUrl() {
      return this.detailUrl;
    }

    public String getTitle() {
      return this.title;
    }

    public String getRemark() {
      return this.remark;
    }

    public Integer getCommentNum() {
      return this.commentNum;
    }

    public List<ResourceList> getResourceList() {
      return this.resourceList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeBoolean($responseFields[2], isLike);
          writer.writeInt($responseFields[3], praiseNum);
          writer.writeString($responseFields[4], detailUrl);
          writer.writeString($responseFields[5], title);
          writer.writeString($responseFields[6], remark);
          writer.writeInt($responseFields[7], commentNum);
          // Writes each resource through its own marshaller, keeping list order.
          writer.writeList($responseFields[8], resourceList, new ResponseWriter.ListWriter<ResourceList>() {
            @Override
            public void write(List<ResourceList> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ResourceList item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      /**
       * Created once per Data1.Mapper and reused for every resource, so a list of three resources
       * calls its map method three times.
       */
      final ResourceList.Mapper resourceListFieldMapper = new ResourceList.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        // Reads follow table order, index 0 through 8, and the constructor takes the values in
        // that order.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // readBoolean and readInt return boxed values, which reach the constructor without
        // unboxing, so nulls survive for isLike, praiseNum and commentNum.
        final Boolean isLike = reader.readBoolean($responseFields[2]);
        final Integer praiseNum = reader.readInt($responseFields[3]);
        final String detailUrl = reader.readString($responseFields[4]);
        final String title = reader.readString($responseFields[5]);
        final String remark = reader.readString($responseFields[6]);
        final Integer commentNum = reader.readInt($responseFields[7]);
        // A null resourceList stays null rather than becoming an empty list.
        final List<ResourceList> resourceList = reader.readList($responseFields[8], new ResponseReader.ListReader<ResourceList>() {
          @Override
          public ResourceList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ResourceList>() {
              @Override
              public ResourceList read(ResponseReader reader) {
                return resourceListFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data1(__typename, id, isLike, praiseNum, detailUrl, title, remark, commentNum, resourceList);
      }
    }
  }

  public static class ResourceList {
    /**
     * id and type are required; url and name are nullable; type is read as an integer and kept as
     * is, with no mapping to named kinds here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Primitive because type is required; the Mapper unboxes the Integer it reads.
     */
    final int type;

    final String url;

    final String name;

    /**
     * __typename and id are null-checked; type, being an int, cannot be null once here, and url
     * and name are stored as received.
     */
    public ResourceList(String __typename, String id, int type, String url, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.type = type;
      this.url = url;
      this.name = name;
    }

    public String getId() {
      return this.id;
    }

    public int getType() {
      return this.type;
    }

    public String getUrl() {
      return this.url;
    }

    public String getName() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the five fields in table order, so index i in this method and in the Mapper refer
      // to the same field.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeInt($responseFields[2], type);
          writer.writeString($responseFields[3], url);
          writer.writeString($responseFields[4], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ResourceList> {
      @Override
      public ResourceList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // Unboxed into the int constructor parameter, so a reply with type 2 yields getType() == 2
        // and a null type fails at the unboxing.
        final Integer type = reader.readInt($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        return new ResourceList(__typename, id, type, url, name);
      }
    }
  }
}
