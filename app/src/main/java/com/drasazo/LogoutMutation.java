/*
 * Describes the GraphQL logout call for the Apollo client. The mutation carries the session token
 * as its only variable, and the reply is a single Boolean that may be null. Apollo reads the reply
 * through Data.Mapper and can write it back through Data's marshaller, and both use the one-entry
 * $responseFields table.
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

public final class LogoutMutation implements Mutation<LogoutMutation.Data, LogoutMutation.Data, LogoutMutation.Variables> {
  public static final String OPERATION_ID = "4731b600d1d2fb2e10140b47ee717af8d925a5ccac4e12214cbc1632e6c262c9";

  /**
   * The query declares token as String!, which matches the null check in the constructor.
   */
  public static final String QUERY_DOCUMENT = "mutation Logout($token: String!) {\n"
      + "  logout(token: $token)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Logout";
    }
  };

  private final LogoutMutation.Variables variables;

  /**
   * A null token is rejected here, so Builder.build() without a prior token() call fails at
   * construction.
   */
  public LogoutMutation(String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new LogoutMutation.Variables(token);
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
  public LogoutMutation.Data wrapData(LogoutMutation.Data data) {
    // Data is both the raw type and the wrapped type, so the parsed object is returned unchanged.
    return data;
  }

  @Override
  public LogoutMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LogoutMutation.Data> responseFieldMapper() {
    return new LogoutMutation.Data.Mapper();
  }

  public static LogoutMutation.Builder builder() {
    return new LogoutMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private String token;

    Builder() {
    }

    public LogoutMutation.Builder token(String token) {
      this.token = token;
      return this;
    }

    public LogoutMutation build() {
      return new LogoutMutation(token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * The field is transient and holds only the "token" entry; valueMap() returns a read-only view
     * of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token) {
      this.token = token;
      this.valueMap.put("token", token);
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
          // The token is written as a plain string variable, not as a nested object the way
          // LoginMutation writes its info input.
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The logout argument is bound to the token variable. The true flag makes the field optional,
     * which is why Data holds a Boolean that can be null rather than a primitive boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("logout", "logout", new UnmodifiableMapBuilder<String, Object>(1)
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean logout;

    public Data(Boolean logout) {
      this.logout = logout;
    }

    public Boolean logout() {
      return this.logout;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null logout value is written back as null.
          writer.writeBoolean($responseFields[0], logout);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the reply passes through as a null Boolean, so callers of logout() must
        // handle null.
        final Boolean logout = reader.readBoolean($responseFields[0]);
        return new Data(logout);
      }
    }
  }
}
