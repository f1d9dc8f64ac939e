/*
 * Describes the GraphQL query Programs, which takes no variables and fetches listMyProgram. That
 * result is a wrapper with a required status code, an optional message and an optional list of
 * entries, each carrying id and name. Data.Mapper reads the wrapper and passes it to
 * ListMyProgram.Mapper, which reads the scalars and then the list, calling Datum.Mapper once per
 * element through nested list and object readers. The marshaller() methods retrace the same
 * nesting, writing each Datum through its own marshaller. Each class's $responseFields array is
 * indexed by position in both its Mapper and its marshaller, so their order must stay in step.
 */
package com.drasazo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

/**
 * The news channels the user follows.
 */
public final class ProgramsQuery implements Query<ProgramsQuery.Data, ProgramsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "37f4578530a1cbca2b29edba712509ca33c6c354f7b17dbc5b68167345ba8a78";

  /**
   * The alias code: status makes the server return the status field under the key code;
   * ListMyProgram.$responseFields mirrors this with response name code and field name status.
   */
  public static final String QUERY_DOCUMENT = "query Programs {\n"
      + "  listMyProgram {\n"
      + "    __typename\n"
      + "    code: status\n"
      + "    message\n"
      + "    data {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Programs";
    }
  };

  public ProgramsQuery() {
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
  public ProgramsQuery.Data wrapData(ProgramsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    // There are no variables, so the shared empty set is returned.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<ProgramsQuery.Data> responseFieldMapper() {
    return new ProgramsQuery.Data.Mapper();
  }

  public static ProgramsQuery.Builder builder() {
    return new ProgramsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    Builder() {
    }

    public ProgramsQuery build() {
      return new ProgramsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Non-optional, so a null listMyProgram is rejected by the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("listMyProgram", "listMyProgram", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final ListMyProgram listMyProgram;

    public Data(ListMyProgram listMyProgram) {
      this.listMyProgram = Utils.checkNotNull(listMyProgram, "listMyProgram == null");
    }

    public ListMyProgram getListMyProgram() {
      return this.listMyProgram;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], listMyProgram != null ? listMyProgram.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Datum.Mapper per ListMyProgram.Mapper, reused for every list element.
       */
      final ListMyProgram.Mapper listMyProgramFieldMapper = new ListMyProgram.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ListMyProgram listMyProgram = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListMyProgram>() {
          @Override
          public ListMyProgram read(ResponseReader reader) {
            return listMyProgramFieldMapper.map(reader);
          }
        });
        return new Data(listMyProgram);
      }
    }
  }

  public static class ListMyProgram {
    /**
     * Entries follow forX(responseName, fieldName, arguments, optional, conditions). code is read
     * by its alias but names the status field. message and data are optional and may be null,
     * while __typename and code are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, unlike the nullable counts of optional fields, because the code field is
     * declared non-optional.
     */
    final int code;

    final String message;

    final List<Datum> data;

    public ListMyProgram(String __typename, int code, String message, List<Datum> data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.message = message;
      // data is kept as the list the reader built, null included, so an absent list and an empty
      // one stay distinct: getData() returns null for the first and a list of size 0 for the
      // second.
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
          // Each element is written through its own marshaller, so every Datum writes __typename,
          // id and name in that order inside the list.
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

    public static final class Mapper implements ResponseFieldMapper<ListMyProgram> {
      final Datum.Mapper datumFieldMapper = new Datum.Mapper();

      @Override
      public ListMyProgram map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as Integer and unboxed to int at the constructor call below. This relies on code
        // being a required field, since a null would throw NullPointerException on unboxing.
        final Integer code = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        // readList calls the ListReader once per element, and each element is read as an object
        // and mapped by datumFieldMapper, so the result keeps the server's order.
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
        return new ListMyProgram(__typename, code, message, data);
      }
    }
  }

  public static class Datum {
    /**
     * All three fields are required. A null id or name fails the constructor checks, and that
     * exception propagates out through every Mapper above it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    public Datum(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Datum> {
      @Override
      public Datum map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Datum(__typename, id, name);
      }
    }
  }
}
