/*
 * Describes the bindPush GraphQL mutation for Apollo's runtime. It carries the mutation text, a
 * fixed operation id and one optional variable, and turns the JSON response back into typed
 * objects. Callers use BindPushBuilder, which wraps the registration input in an Input and hands
 * it to the constructor. The constructor stores it in BindPushVariables, whose value map and
 * marshaller emit the variable only when it was defined. On a response, responseFieldMapper
 * supplies BindPushDataMapper, which reads the optional registerMiPushAccount object and delegates
 * its fields to RegisterMiPushAccountMapper. Each static fields array is shared by the matching
 * mapper and marshaller, so both sides read and write by the same indices.
 */
package com.drasazo;

import com.apollographql.apollo.api.Input;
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
import com.drasazo.graphql.PushRegistrationInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BindPushMutation implements Mutation<BindPushMutation.BindPushData, BindPushMutation.BindPushData, BindPushMutation.BindPushVariables> {
  /**
   * Created once and returned by name(), so every instance of the mutation shares one
   * OperationName object.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "bindPush";
    }
  };

  private final BindPushVariables variables;

  @Override 
  public BindPushVariables variables() {
    return getVariables();
  }

  /**
   * The data and wrapped types are both BindPushData, so wrapping passes the value straight
   * through castData unchanged.
   */
  @Override public BindPushData wrapData(BindPushData data) {
    return castData((BindPushData)data);
  }

  /**
   * The Input itself must not be null, but it may be absent or defined with a null value.
   * BindPushVariables uses those two cases to decide whether "param" is left out or sent as an
   * explicit null.
   */
  public BindPushMutation(Input<PushRegistrationInput> param) {
    Utils.checkNotNull(param, "param == null");

    variables = new BindPushVariables(param);
  }

  public BindPushVariables getVariables() {
    return variables;
  } 

  @Override
  public ResponseFieldMapper<BindPushData> responseFieldMapper() {
    return new BindPushData.BindPushDataMapper();
  }

  public static BindPushBuilder newBuilder() {
    return new BindPushBuilder();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public BindPushData castData(BindPushData data) {
    return data;
  }

  @Override
  public String operationId() {
    // Fixed identifier paired with the text returned by queryDocument; keep the two in step
    // whenever the document is edited.
    return "99488e5bbc98aa668c0ef8f42987ee7352c5c05399bf816b564f3087e9315f12";
  }

  @Override
  public String queryDocument() {
    // In the document the variable is typed RegisterRequest, while the Java side builds it from
    // PushRegistrationInput. The selected fields __typename and succeed must match the fields
    // array that RegisterMiPushAccountMapper reads.
    return "mutation bindPush($param: RegisterRequest) {\n"
        + "  registerMiPushAccount(registerRequest: $param) {\n"
        + "    __typename\n"
        + "    succeed\n"
        + "  }\n"
        + "}";
  } 

  public static class RegisterMiPushAccount {
    /**
     * Index 0 is __typename and index 1 is succeed, and both are declared non-optional. The
     * marshaller and mapper address fields by these positions, so reordering the array means
     * updating both.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("succeed", "succeed", null, false, Collections.emptyList())};

    final String typename;

    final boolean succeed;

    /**
     * Filled on the first toString call and reused after that; typename and succeed are final, so
     * the cached text never goes stale.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * Records whether cachedHash has been computed, since a computed hash could itself be 0 and
     * cannot serve as the marker.
     */
    private transient volatile boolean hashCached;

    public RegisterMiPushAccount(String typename, boolean succeed) {
      // A null __typename throws NullPointerException here, so a response missing it fails during
      // mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.succeed = succeed;
    }

    public boolean getSucceed() {
      return succeed;
    } 

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {

          writer.writeString(fields[0], typename);

          writer.writeBoolean(fields[1], succeed);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "RegisterMiPushAccount{"
          + "__typename=" + typename + ", "
          + "succeed=" + succeed
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegisterMiPushAccount) {
        RegisterMiPushAccount that = (RegisterMiPushAccount) o;
        return (this.typename.equals(that.typename))
          && (this.succeed == that.succeed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCached) {
        // Each field is folded in by multiplying by 1000003 and then XORing. At the last step
        // succeed contributes Boolean.hashCode, which is 1231 for true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(succeed).hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    public static final class RegisterMiPushAccountMapper implements ResponseFieldMapper<RegisterMiPushAccount> {
      @Override
      public RegisterMiPushAccount map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final boolean succeed = reader.readBoolean(fields[1]);
        return new RegisterMiPushAccount(typename, succeed);
      }
    }
  }

  public static class BindPushData implements Operation.Data {
    /**
     * The arguments map binds the registerRequest argument of registerMiPushAccount to the $param
     * variable, matching the document. The true flag marks the object as optional, so a null
     * result is allowed.
     */
    static final ResponseField[] fields = {ResponseField.forObject("registerMiPushAccount", "registerMiPushAccount", new UnmodifiableMapBuilder<String, Object>(1)
      .put("registerRequest", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "param")
      .build())
      .build(), true, Collections.emptyList())};

    final RegisterMiPushAccount registerMiPushAccount;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    /**
     * No null check here, because the field is optional and the server may return null for it.
     */
    public BindPushData(RegisterMiPushAccount registerMiPushAccount) {
      this.registerMiPushAccount = registerMiPushAccount;
    }

    public RegisterMiPushAccount getRegisterMiPushAccount() {
      return registerMiPushAccount;
    } 

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {

          // A null object is written as null instead of calling marshaller() on it.
          writer.writeObject(fields[0], registerMiPushAccount != null ? registerMiPushAccount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "registerMiPushAccount=" + registerMiPushAccount
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BindPushData) {
        BindPushData that = (BindPushData) o;
        // Two results with null objects count as equal; otherwise the comparison falls through to
        // RegisterMiPushAccount.equals.
        return (this.registerMiPushAccount == null ? that.registerMiPushAccount == null : this.registerMiPushAccount.equals(that.registerMiPushAccount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        // With a null object the hash is 1 * 1000003 XOR 0 = 1000003.
        h ^= (registerMiPushAccount == null) ? 0 : registerMiPushAccount.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    public static final class BindPushDataMapper implements ResponseFieldMapper<BindPushData> {
      /**
       * Created once per data mapper and reused for every nested read.
       */
      final RegisterMiPushAccount.RegisterMiPushAccountMapper registerMiPushAccountMapper = new RegisterMiPushAccount.RegisterMiPushAccountMapper();

      @Override
      public BindPushData map(ResponseReader reader) {
        // The nested ObjectReader receives a reader positioned on the registerMiPushAccount object
        // and passes it to the nested mapper.
        final RegisterMiPushAccount registerMiPushAccount = reader.readObject(fields[0], new ResponseReader.ObjectReader<RegisterMiPushAccount>() {
          @Override
          public RegisterMiPushAccount read(ResponseReader reader) {
            return registerMiPushAccountMapper.map(reader);
          }
        });
        return new BindPushData(registerMiPushAccount);
      }
    }
  }

  public static final class BindPushVariables extends Operation.Variables {
    /**
     * Filled once in the constructor and exposed only read-only. It holds only defined variables,
     * keyed by the name used in the document.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<PushRegistrationInput> param;

    BindPushVariables(Input<PushRegistrationInput> param) {
      this.param = param;
      // An absent Input leaves the map empty, while a defined one is stored even when its value is
      // null.
      if (param.defined) {
        this.valueMap.put("param", param.value);
      }
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { 
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          if (param.defined) {
            // A defined input with a null value writes an explicit null; a non-null value is
            // written through its own marshaller.
            writer.writeObject("param", param.value != null ? param.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static final class BindPushBuilder {
    /**
     * Starts absent, so calling build() without setParam yields a mutation that omits the variable
     * entirely.
     */
    private Input<PushRegistrationInput> param = Input.absent();

    BindPushBuilder() {
    }

    public BindPushBuilder setParam(PushRegistrationInput param) {
      // fromNullable marks the input as defined even for null. Passing null therefore sends an
      // explicit null instead of leaving the variable out.
      this.param = Input.fromNullable(param);
      return this;
    }

    public BindPushMutation build() {
      return new BindPushMutation(param);
    }
  }
}
