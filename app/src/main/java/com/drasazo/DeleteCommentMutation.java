/*
 * Describes one GraphQL mutation that deletes a comment by id, and maps the server's reply into
 * immutable value objects. A caller builds the operation through the constructor or the Builder,
 * and both reject a null param. The Apollo runtime then reads queryDocument, operationId and
 * variables to send the request. Data.DataMapper parses the reply and hands the nested
 * deleteCommentById object to DeleteCommentByIdMapper. Each marshaller writes the same fields back
 * out, and the static $fields arrays serve both reading and writing, so their order and indices
 * must stay in step.
 */
package com.drasazo;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteCommentMutation implements Mutation<DeleteCommentMutation.Data, DeleteCommentMutation.Data, DeleteCommentMutation.Variables> {
  /**
   * Fixed identifier handed to the runtime by operationId(); it is paired with QUERY_DOCUMENT
   * below and is not computed at run time.
   */
  public static final String OPERATION_ID = "734ec6489fe323039318436b4355a765c7c731a78971514732676b982fdb3f96";

  /**
   * GraphQL text sent to the server. The $param name declared here is also used by
   * Variables.valueMap, the input marshaller and the argument map in Data.$fields, so renaming it
   * means changing all four places.
   */
  public static final String QUERY_DOCUMENT = "mutation DeleteComment($param: String!) {\n"
      + "  deleteCommentById(id: $param) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance returned by name(); its name matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "DeleteComment";
    }
  };

  private final Variables variables;

  /**
   * Fails fast with the library's null check instead of building a mutation whose required String!
   * argument is missing.
   */
  public DeleteCommentMutation(String param) {
    Utils.checkNotNull(param, "param == null");
    variables = new Variables(param);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created on each call; it holds only a nested mapper, so no parsed state is
    // kept between responses.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and wrapped data types are the same class here, so the parsed value passes through
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper: param may be set any number of times and the last value wins. build() throws
   * if param was never set or was set to null.
   */
  public static final class Builder {
    private String param;

    Builder() {
    }

    public Builder param(String param) {
      this.param = param;
      return this;
    }

    public DeleteCommentMutation build() {
      Utils.checkNotNull(param, "param == null");
      return new DeleteCommentMutation(param);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by the GraphQL variable name and kept in insertion order; it is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String param;

    Variables(String param) {
      this.param = param;
      this.valueMap.put("param", param);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed from outside after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same key that valueMap uses, so both views of the variables agree.
          writer.writeString("param", param);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the top-level field and binds its id argument to the param variable rather than to
     * a literal value. The false flag marks the object as non-nullable.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("deleteCommentById", "deleteCommentById", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "param")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteCommentById deleteCommentById;

    /**
     * The cached string and hash are filled lazily on first use. They stay correct because every
     * field they are computed from is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteCommentById deleteCommentById) {
      this.deleteCommentById = Utils.checkNotNull(deleteCommentById, "deleteCommentById == null");
    }

    public DeleteCommentById getDeleteCommentById() {
      return this.deleteCommentById;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested object's fields to its own marshaller, using the same descriptor
          // the mapper reads with.
          writer.writeObject($fields[0], deleteCommentById.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCommentById=" + deleteCommentById
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.deleteCommentById.equals(that.deleteCommentById);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed only once. h starts at 1, is multiplied by 1000003 to give 1000003,
      // then is XORed with the nested object's hash; later calls return the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= deleteCommentById.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final DeleteCommentById.DeleteCommentByIdMapper deleteCommentByIdFieldMapper = new DeleteCommentById.DeleteCommentByIdMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested object through the shared field mapper; the Data constructor throws if
        // that object came back null.
        final DeleteCommentById deleteCommentById = reader.readObject($fields[0], new ResponseReader.ObjectReader<DeleteCommentById>() {
          @Override
          public DeleteCommentById read(ResponseReader reader) {
            return deleteCommentByIdFieldMapper.read(reader);
          }
        });
        return new Data(deleteCommentById);
      }
    }
  }

  public static class DeleteCommentById {
    /**
     * Order matters: the marshaller and the mapper index this array 0, 1, 2 for __typename, status
     * and message. Only message is marked nullable.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; message may be null, which matches its nullable descriptor.
     */
    public DeleteCommentById(String __typename, int status, String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.message = message;
    }

    /**
     * Returns the status field, under a different name.
     */
    public int getCode() {
      return this.status;
    }

    public String getMessage() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeInt($fields[1], status);
          writer.writeString($fields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteCommentById{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteCommentById) {
        DeleteCommentById that = (DeleteCommentById) o;
        // message is compared null-safely because it is the only nullable reference field.
        return this.__typename.equals(that.__typename)
         && this.status == that.status
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as Data.hashCode, repeated once per field. status is XORed in directly as an
      // int, and a null message contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeleteCommentByIdMapper implements ResponseFieldMapper<DeleteCommentById> {
      @Override
      public DeleteCommentById map(ResponseReader reader) {
        return read(reader);
      }

      /**
       * Reads the fields in descriptor order and builds the value. map() forwards here, so
       * DataMapper can call read directly.
       */
      public DeleteCommentById read(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final int status = reader.readInt($fields[1]);
        final String message = reader.readString($fields[2]);
        return new DeleteCommentById(__typename, status, message);
      }
    }
  }
}
