/*
 * Wraps one GraphQL mutation that sends a FeedbackInput as the variable $input and reads back a
 * single nullable Boolean, createFeedback. A caller builds the object through the constructor or
 * Builder. The Apollo client takes the document text, operation id and name from it, serialises
 * the input through Variables.marshaller(), and turns the reply into Data with the mapper from
 * responseFieldMapper(). Variables and the Data field table both use the name "input", which must
 * match the $input declared in QUERY_DOCUMENT.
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
import com.drasazo.graphql.FeedbackInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NewFeedbackMutation implements Mutation<NewFeedbackMutation.Data, NewFeedbackMutation.Data, NewFeedbackMutation.Variables> {
  public static final String OPERATION_ID = "2a2afe383e5cce72853a93443eb8b68534feca9ba978de36e4f4c5d343bc34d6";

  public static final String QUERY_DOCUMENT = "mutation NewFeedback($input: FeedbackInput!) {\n"
      + "  createFeedback(input: $input)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewFeedback";
    }
  };

  private final NewFeedbackMutation.Variables variables;

  /**
   * Rejects a null input up front, so each instance carries a Variables holding a non-null
   * FeedbackInput.
   */
  public NewFeedbackMutation(FeedbackInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new NewFeedbackMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so the parsed value is passed through
   * unchanged.
   */
  @Override
  public NewFeedbackMutation.Data wrapData(NewFeedbackMutation.Data data) {
    return data;
  }

  @Override
  public NewFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NewFeedbackMutation.Data> responseFieldMapper() {
    return new NewFeedbackMutation.Data.Mapper();
  }

  public static NewFeedbackMutation.Builder builder() {
    return new NewFeedbackMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private FeedbackInput input;

    Builder() {
    }

    public NewFeedbackMutation.Builder input(FeedbackInput input) {
      this.input = input;
      return this;
    }

    /**
     * The builder does no check of its own: calling build() before input() reaches the constructor
     * with null and fails there.
     */
    public NewFeedbackMutation build() {
      return new NewFeedbackMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final FeedbackInput input;

    /**
     * Keyed by the GraphQL variable name declared in QUERY_DOCUMENT; valueMap() exposes it only as
     * a read-only view, so callers cannot change the variables after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(FeedbackInput input) {
      this.input = input;
      this.valueMap.put("input", input);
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
          // Writes the input object under the same "input" key; the FeedbackInput's own marshaller
          // writes its fields.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one result field, a Boolean whose argument "input" is bound to the variable
     * named "input"; the true flag marks it nullable, so createFeedback may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("createFeedback", "createFeedback", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean createFeedback;

    public Data(Boolean createFeedback) {
      this.createFeedback = createFeedback;
    }

    public Boolean createFeedback() {
      return this.createFeedback;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], createFeedback);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads by the response name in $responseFields[0]; an absent or null value gives a Data
        // whose createFeedback is null, not false.
        final Boolean createFeedback = reader.readBoolean($responseFields[0]);
        return new Data(createFeedback);
      }
    }
  }
}
