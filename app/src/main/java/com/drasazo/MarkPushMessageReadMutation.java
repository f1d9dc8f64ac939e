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
public final class MarkPushMessageReadMutation implements Mutation<MarkPushMessageReadMutation.Data, MarkPushMessageReadMutation.Data, MarkPushMessageReadMutation.Variables> {
  public static final String OPERATION_ID = "7751a0ec6d80526279cdbeae74104e57f35decd90b4d956f0d986486eb87d417";

  public static final String QUERY_DOCUMENT = "mutation MarkPushMessageRead($messageId: String!) {\n"
      + "  markPushMessageRead(messageId: $messageId)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkPushMessageRead";
    }
  };

  private final MarkPushMessageReadMutation.Variables variables;

  public MarkPushMessageReadMutation(String messageId) {
    Utils.checkNotNull(messageId, "messageId == null");
    variables = new MarkPushMessageReadMutation.Variables(messageId);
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
  public MarkPushMessageReadMutation.Data wrapData(MarkPushMessageReadMutation.Data data) {
    return data;
  }

  @Override
  public MarkPushMessageReadMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkPushMessageReadMutation.Data> responseFieldMapper() {
    return new MarkPushMessageReadMutation.Data.Mapper();
  }

  public static MarkPushMessageReadMutation.Builder builder() {
    return new MarkPushMessageReadMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private String messageId;

    Builder() {
    }

    public MarkPushMessageReadMutation.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }

    public MarkPushMessageReadMutation build() {
      return new MarkPushMessageReadMutation(messageId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String messageId;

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
          writer.writeString("messageId", messageId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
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
          writer.writeBoolean($responseFields[0], markPushMessageRead);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final Boolean markPushMessageRead = reader.readBoolean($responseFields[0]);
        return new Data(markPushMessageRead);
      }
    }
  }
}
