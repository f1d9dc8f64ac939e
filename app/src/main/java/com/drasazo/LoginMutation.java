/*
 * Describes one GraphQL login call for the Apollo client. The mutation object carries the
 * LoginInput as its only variable, together with the query text and the operation name, and gives
 * Apollo a mapper for the reply. Parsing runs from the top down: Data.Mapper reads the login
 * object through Login.Mapper, which reads user through User.Mapper, and each step builds an
 * immutable holder. Each holder's marshaller writes the same fields back in the same order, so the
 * indexes in every $responseFields table must stay in step with its mapper and its marshaller.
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
import com.drasazo.graphql.Gender;
import com.drasazo.graphql.LoginInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs in with the phone number and SMS code; the answer is the session (its id is the token) and
 * the user.
 */
public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  public static final String OPERATION_ID = "3acd0a631fa0a71d5b714e45e476b188cae755722b230e8e473dca15bec8da52";

  /**
   * Every object in the selection asks for __typename because the mappers read it as a required
   * field; each field listed here needs a matching entry in the $responseFields table of the class
   * that holds it.
   */
  public static final String QUERY_DOCUMENT = "mutation Login($info: LoginInput!) {\n"
      + "  login(info: $info) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "      username\n"
      + "      nickName\n"
      + "      adTag\n"
      + "      promotionCode\n"
      + "      gender\n"
      + "      headImgUrl\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * name() returns this object, and its value matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Login";
    }
  };

  private final LoginMutation.Variables variables;

  /**
   * A null info is rejected here, because Utils.checkNotNull throws, so calling Builder.build()
   * without first calling info() fails at this point.
   */
  public LoginMutation(LoginInput info) {
    Utils.checkNotNull(info, "info == null");
    variables = new LoginMutation.Variables(info);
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
   * Data is both the raw type and the wrapped type, so the parsed object is returned unchanged.
   */
  @Override
  public LoginMutation.Data wrapData(LoginMutation.Data data) {
    return data;
  }

  @Override
  public LoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LoginMutation.Data> responseFieldMapper() {
    // Each call creates a new mapper, which carries its own nested Login and User mappers.
    return new LoginMutation.Data.Mapper();
  }

  public static LoginMutation.Builder builder() {
    return new LoginMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the input until build(); info stays null until info() is called, and build() then passes
   * it to the checked constructor.
   */
  public static final class Builder {
    private LoginInput info;

    Builder() {
    }

    public LoginMutation.Builder info(LoginInput info) {
      this.info = info;
      return this;
    }

    public LoginMutation build() {
      return new LoginMutation(info);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final LoginInput info;

    /**
     * The field is transient, so Java serialization skips it; it keeps the single "info" entry
     * that valueMap() exposes.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(LoginInput info) {
      this.info = info;
      this.valueMap.put("info", info);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so put or remove on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The work is handed to LoginInput's own marshaller, so its fields are written as a
          // nested object under the variable name info.
          writer.writeObject("info", info != null ? info.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The login field takes its info argument from the operation variable named info (kind
     * Variable), not from a literal value. The true flag marks the field optional, so login may be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("login", "login", new UnmodifiableMapBuilder<String, Object>(1)
          .put("info", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "info")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Login login;

    public Data(Login login) {
      this.login = login;
    }

    public Login login() {
      return this.login;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the login object back through its own marshaller, or a null value when the
          // reply had none.
          writer.writeObject($responseFields[0], login != null ? login.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused for every login object that this mapper
       * reads.
       */
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader gives the login object's own reader to Login.Mapper, which
        // builds the Login.
        final Login login = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Login>() {
          @Override
          public Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  public static class Login {
    /**
     * __typename and id are declared non-optional (false), and the constructor enforces this; user
     * is optional (true), so it may be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final User user;

    public Login(String __typename, String id, User user) {
      // A reply that lacks __typename or id throws NullPointerException while mapping, so the
      // error shows up at parse time rather than later; a missing user is simply stored as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.user = user;
    }

    public String id() {
      return this.id;
    }

    public User user() {
      return this.user;
    }

    /**
     * Writes fields in table order: index 0 is __typename, index 1 is id, and index 2 is user,
     * written as a nested object or as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeObject($responseFields[2], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Login> {
      /**
       * Created once for each Login.Mapper and reused for every user object.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Login map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Login(__typename, id, user);
      }
    }
  }

  public static class User {
    /**
     * Four fields are required (false): __typename, id, username and nickName. The other four may
     * be absent. The mapper and the marshaller both address fields by index, so index 6 is always
     * gender.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nickName", "nickName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("adTag", "adTag", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promotionCode", "promotionCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headImgUrl", "headImgUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String username;

    final String nickName;

    final String adTag;

    final String promotionCode;

    /**
     * Kept as the Gender enum rather than the raw string; the mapper converts it on read and the
     * marshaller converts it back.
     */
    final Gender gender;

    final String headImgUrl;

    public User(String __typename, String id, String username, String nickName, String adTag, String promotionCode, Gender gender, String headImgUrl) {
      // These four checks match the four fields flagged non-optional in $responseFields; the
      // remaining four fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.username = Utils.checkNotNull(username, "username == null");
      this.nickName = Utils.checkNotNull(nickName, "nickName == null");
      this.adTag = adTag;
      this.promotionCode = promotionCode;
      this.gender = gender;
      this.headImgUrl = headImgUrl;
    }

    public String id() {
      return this.id;
    }

    public String username() {
      return this.username;
    }

    public String nickName() {
      return this.nickName;
    }

    public String adTag() {
      return this.adTag;
    }

    public String promotionCode() {
      return this.promotionCode;
    }

    public Gender gender() {
      return this.gender;
    }

    public String headImgUrl() {
      return this.headImgUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], username);
          writer.writeString($responseFields[3], nickName);
          writer.writeString($responseFields[4], adTag);
          writer.writeString($responseFields[5], promotionCode);
          // gender goes back out as its raw string through rawValue(), or as null when it was
          // absent.
          writer.writeString($responseFields[6], gender != null ? gender.rawValue() : null);
          writer.writeString($responseFields[7], headImgUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String username = reader.readString($responseFields[2]);
        final String nickName = reader.readString($responseFields[3]);
        final String adTag = reader.readString($responseFields[4]);
        final String promotionCode = reader.readString($responseFields[5]);
        final String genderStr = reader.readString($responseFields[6]);
        // Only a non-null string is passed to Gender.safeValueOf, so an absent gender stays null
        // instead of reaching the conversion.
        final Gender gender = genderStr != null ? Gender.safeValueOf(genderStr) : null;
        final String headImgUrl = reader.readString($responseFields[7]);
        return new User(__typename, id, username, nickName, adTag, promotionCode, gender, headImgUrl);
      }
    }
  }
}
