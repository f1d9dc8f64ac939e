/*
 * Describes the GraphQL query RequestTpCode, which sends one required string variable, token, to
 * the thirdPartyCode2 field and reads back an optional code string. The constructor checks token
 * and wraps it in Variables, which exposes it both as a one-entry map and through a marshaller
 * that writes it as a plain string. Data.Mapper reads the thirdPartyCode2 object and delegates its
 * fields to ThirdPartyCode2.Mapper, and the marshaller() methods write the same two fields back in
 * the same order.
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks for a third-party access code for the logged-in user, handed to H5 pages.
 */
public final class RequestTpCodeQuery implements Query<RequestTpCodeQuery.Data, RequestTpCodeQuery.Data, RequestTpCodeQuery.Variables> {
  public static final String OPERATION_ID = "ec538c3f9e7cb32ee47c32f44d702d586b8a3a7991a2307a99b513fd41abea9f";

  /**
   * token is declared String! and bound to the field argument of the same name; the argument map
   * in Data.$responseFields refers to this variable by that name.
   */
  public static final String QUERY_DOCUMENT = "query RequestTpCode($token: String!) {\n"
      + "  thirdPartyCode2(token: $token) {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RequestTpCode";
    }
  };

  /**
   * Set once in the constructor; variables() returns this same instance on each call.
   */
  private final RequestTpCodeQuery.Variables variables;

  public RequestTpCodeQuery(String token) {
    // Only null is rejected, before Variables is built, so Builder.build() without a token() call
    // throws here.
    Utils.checkNotNull(token, "token == null");
    variables = new RequestTpCodeQuery.Variables(token);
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
  public RequestTpCodeQuery.Data wrapData(RequestTpCodeQuery.Data data) {
    return data;
  }

  @Override
  public RequestTpCodeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RequestTpCodeQuery.Data> responseFieldMapper() {
    return new RequestTpCodeQuery.Data.Mapper();
  }

  public static RequestTpCodeQuery.Builder builder() {
    return new RequestTpCodeQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private String token;

    Builder() {
    }

    public RequestTpCodeQuery.Builder token(String token) {
      this.token = token;
      return this;
    }

    public RequestTpCodeQuery build() {
      return new RequestTpCodeQuery(token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * Transient, so Java serialization skips it; it holds only the token entry put in by the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token) {
      this.token = token;
      this.valueMap.put("token", token);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot alter the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a scalar string, unlike object inputs elsewhere, which go through a nested
          // marshaller.
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map links the token argument to the variable token (kind Variable) rather than
     * to a fixed value. The field itself is required, so a null object fails the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("thirdPartyCode2", "thirdPartyCode2", new UnmodifiableMapBuilder<String, Object>(1)
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final ThirdPartyCode2 thirdPartyCode2;

    public Data(ThirdPartyCode2 thirdPartyCode2) {
      this.thirdPartyCode2 = Utils.checkNotNull(thirdPartyCode2, "thirdPartyCode2 == null");
    }

    public ThirdPartyCode2 thirdPartyCode2() {
      return this.thirdPartyCode2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], thirdPartyCode2 != null ? thirdPartyCode2.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ThirdPartyCode2.Mapper thirdPartyCode2FieldMapper = new ThirdPartyCode2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ThirdPartyCode2 thirdPartyCode2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ThirdPartyCode2>() {
          @Override
          public ThirdPartyCode2 read(ResponseReader reader) {
            return thirdPartyCode2FieldMapper.map(reader);
          }
        });
        return new Data(thirdPartyCode2);
      }
    }
  }

  public static class ThirdPartyCode2 {
    /**
     * __typename is required, while code passes true for optional, so a response with no code
     * still maps and leaves code() null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    public ThirdPartyCode2(String __typename, String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No null check here: a missing code is a valid result, and callers must test code() before
      // using it.
      this.code = code;
    }

    public String code() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ThirdPartyCode2> {
      @Override
      public ThirdPartyCode2 map(ResponseReader reader) {
        // Reads by position in $responseFields: index 0 is __typename and index 1 is code.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        return new ThirdPartyCode2(__typename, code);
      }
    }
  }
}
