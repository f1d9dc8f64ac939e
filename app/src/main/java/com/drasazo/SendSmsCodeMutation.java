/*
 * Describes the GraphQL mutation sendSmsCode, which sends one PhoneInput variable named smsCode
 * and reads back a single required boolean. The constructor checks the input and wraps it in
 * Variables, whose map and marshaller both publish it under the key smsCode. The response has no
 * nested object: Data.Mapper reads the boolean directly from the top level, and Data.marshaller
 * writes it back from the same field definition.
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
import com.drasazo.graphql.PhoneInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks the server to send a login code by SMS to the phone number. The operation name
 * "sendSmsCode" is what SmsSecurityInterceptor looks for to add the rate-limit headers.
 */
public final class SendSmsCodeMutation implements Mutation<SendSmsCodeMutation.Data, SendSmsCodeMutation.Data, SendSmsCodeMutation.Variables> {
  public static final String OPERATION_ID = "458a233277f68ce88f61d2b95a04de0a18586173e8e799e5b91e518f7f5a4de9";

  /**
   * The field returns a scalar, so the document selects no subfields; the operation and the field
   * share the name sendSmsCode.
   */
  public static final String QUERY_DOCUMENT = "mutation sendSmsCode($smsCode: PhoneInput!) {\n"
      + "  sendSmsCode(smsCode: $smsCode)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "sendSmsCode";
    }
  };

  private final SendSmsCodeMutation.Variables variables;

  public SendSmsCodeMutation(PhoneInput smsCode) {
    // Only null is rejected; the contents of the PhoneInput are passed on without checks.
    Utils.checkNotNull(smsCode, "smsCode == null");
    variables = new SendSmsCodeMutation.Variables(smsCode);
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
  public SendSmsCodeMutation.Data wrapData(SendSmsCodeMutation.Data data) {
    return data;
  }

  @Override
  public SendSmsCodeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SendSmsCodeMutation.Data> responseFieldMapper() {
    return new SendSmsCodeMutation.Data.Mapper();
  }

  public static SendSmsCodeMutation.Builder builder() {
    return new SendSmsCodeMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private PhoneInput smsCode;

    Builder() {
    }

    public SendSmsCodeMutation.Builder smsCode(PhoneInput smsCode) {
      this.smsCode = smsCode;
      return this;
    }

    public SendSmsCodeMutation build() {
      return new SendSmsCodeMutation(smsCode);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final PhoneInput smsCode;

    /**
     * Transient, and filled once in the constructor with the single entry smsCode; valueMap()
     * hands out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(PhoneInput smsCode) {
      this.smsCode = smsCode;
      this.valueMap.put("smsCode", smsCode);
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
          // Writes the PhoneInput as a nested object through its own marshaller, under the key
          // that matches $smsCode in QUERY_DOCUMENT.
          writer.writeObject("smsCode", smsCode != null ? smsCode.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * forBoolean with optional set to false, so the server must return a value. The argument map
     * binds the smsCode argument to the variable of the same name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("sendSmsCode", "sendSmsCode", new UnmodifiableMapBuilder<String, Object>(1)
          .put("smsCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "smsCode")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A primitive, so a Data always holds true or false and never null.
     */
    final boolean sendSmsCode;

    public Data(boolean sendSmsCode) {
      this.sendSmsCode = sendSmsCode;
    }

    public boolean sendSmsCode() {
      return this.sendSmsCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], sendSmsCode);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Read as Boolean and unboxed into the primitive at the constructor call. Because the
        // field is required, it should never be null here; a null would throw NullPointerException
        // on unboxing.
        final Boolean sendSmsCode = reader.readBoolean($responseFields[0]);
        return new Data(sendSmsCode);
      }
    }
  }
}
