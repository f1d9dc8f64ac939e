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
import com.drasazo.graphql.UserProfileInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateUserInfoMutation implements Mutation<UpdateUserInfoMutation.Data, UpdateUserInfoMutation.Data, UpdateUserInfoMutation.Variables> {
  public static final String OPERATION_ID = "625acb532bdeb39f8280ab939286419ea1b87649b6eb064a505dc8932a988552";

  public static final String QUERY_DOCUMENT = "mutation UpdateUserInfo($info: UserProfileInput!) {\n"
      + "  updateUserInfo(info: $info)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserInfo";
    }
  };

  private final UpdateUserInfoMutation.Variables variables;

  public UpdateUserInfoMutation(UserProfileInput info) {
    Utils.checkNotNull(info, "info == null");
    variables = new UpdateUserInfoMutation.Variables(info);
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
  public UpdateUserInfoMutation.Data wrapData(UpdateUserInfoMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserInfoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserInfoMutation.Data> responseFieldMapper() {
    return new UpdateUserInfoMutation.Data.Mapper();
  }

  public static UpdateUserInfoMutation.Builder builder() {
    return new UpdateUserInfoMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private UserProfileInput info;

    Builder() {
    }

    public UpdateUserInfoMutation.Builder info(UserProfileInput info) {
      this.info = info;
      return this;
    }

    public UpdateUserInfoMutation build() {
      return new UpdateUserInfoMutation(info);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final UserProfileInput info;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UserProfileInput info) {
      this.info = info;
      this.valueMap.put("info", info);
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
          writer.writeObject("info", info != null ? info.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("updateUserInfo", "updateUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("info", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "info")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean updateUserInfo;

    public Data(Boolean updateUserInfo) {
      this.updateUserInfo = updateUserInfo;
    }

    public Boolean updateUserInfo() {
      return this.updateUserInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], updateUserInfo);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final Boolean updateUserInfo = reader.readBoolean($responseFields[0]);
        return new Data(updateUserInfo);
      }
    }
  }
}
