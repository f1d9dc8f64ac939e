/*
 * Sends the message id as the only variable of a GraphQL mutation and reads back one non-optional
 * boolean. Apollo takes the variables built in the constructor and marshals the id as a plain
 * string. It maps the reply through Data.Mapper using the one-entry $responseFields table.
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

/**
 * Marks a push message the user opened as read.
 */
public final class MarkPushReadMutation implements Mutation<MarkPushReadMutation.Data, MarkPushReadMutation.Data, MarkPushReadMutation.Variables> {
  public static final String OPERATION_ID = "6969c8167ac8068090c645c150faf3c0a03856eada25149abec7515e7baa63a4";

  /**
   * The query declares messageId as String!, which matches the null check in the constructor.
   */
  public static final String QUERY_DOCUMENT = "mutation MarkPushRead($messageId: String!) {\n"
      + "  markPushMessageRead(messageId: $messageId)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkPushRead";
    }
  };

  private final MarkPushReadMutation.Variables variables;

  /**
   * A null messageId is rejected here, so Builder.build() without a prior messageId() call fails
   * at construction.
   */
  public MarkPushReadMutation(String messageId) {
    Utils.checkNotNull(messageId, "messageId == null");
    variables = new MarkPushReadMutation.Variables(messageId);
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
  public MarkPushReadMutation.Data wrapData(MarkPushReadMutation.Data data) {
    // Data is both the raw type and the wrapped type, so the parsed object is returned unchanged.
    return data;
  }

  @Override
  public MarkPushReadMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkPushReadMutation.Data> responseFieldMapper() {
    return new MarkPushReadMutation.Data.Mapper();
  }

  public static MarkPushReadMutation.Builder builder() {
    return new MarkPushReadMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private String messageId;

    Builder() {
    }

    public MarkPushReadMutation.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }

    public MarkPushReadMutation build() {
      return new MarkPushReadMutation(messageId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String messageId;

    /**
     * The field is transient and holds only the "messageId" entry; valueMap() below returns a
     * read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String messageId) {
      this.messageId = messageId;
      this.valueMap.put("messageId", messageId);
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
          // The id is written as a plain string variable under the same name that the query
          // declares.
          writer.writeString("messageId", messageId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument is bound to the messageId variable. The false flag marks the field
     * non-optional, unlike the logout field, and that is what lets Data hold a primitive boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("markPushMessageRead", "markPushMessageRead", new UnmodifiableMapBuilder<String, Object>(1)
          .put("messageId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "messageId")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final boolean markPushMessageRead;

    public Data(boolean markPushMessageRead) {
      this.markPushMessageRead = markPushMessageRead;
    }

    public boolean markPushMessageRead() {
      return this.markPushMessageRead;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The primitive is boxed when it is passed to writeBoolean.
          writer.writeBoolean($responseFields[0], markPushMessageRead);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readBoolean returns a Boolean, which is unboxed when it is passed to the constructor;
        // this depends on the field being non-optional, because unboxing a null would throw
        // NullPointerException.
        final Boolean markPushMessageRead = reader.readBoolean($responseFields[0]);
        return new Data(markPushMessageRead);
      }
    }
  }
}
