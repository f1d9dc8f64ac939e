/*
 * Builds the GraphQL UserInfo query, which takes no arguments, and parses its reply into a typed
 * user profile. The operation gives the client its query text, id and name, and it always reports
 * empty variables. On a response, Data.DataMapper reads the queryUserInfo object and passes it to
 * QueryUserInfo.QueryUserInfoMapper. That mapper reads twelve fields and converts gender from text
 * to the Gender enum. The marshallers write the same fields back in the same order, and equals,
 * hashCode and toString cover every field.
 */
package com.drasazo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.drasazo.graphql.Gender;

import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own besides empty variables; all operation metadata comes from the static
 * constants.
 */
public final class UserInfoQuery implements Query<UserInfoQuery.Data, UserInfoQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "7da9c944b300c6e99bebe39bce7df741907e87b0f65e4f1f40025150a27178bb";

  /**
   * Every field selected here must have a matching entry in QueryUserInfo.FIELDS, because the
   * mapper and the marshaller look up values only through that array.
   */
  static final String QUERY_DOCUMENT = "query UserInfo {\n"
      + "  queryUserInfo {\n"
      + "    __typename\n"
      + "    id\n"
      + "    username\n"
      + "    nickName\n"
      + "    password\n"
      + "    promotionCode\n"
      + "    adTag\n"
      + "    agreed\n"
      + "    authorities\n"
      + "    encryptionName\n"
      + "    gender\n"
      + "    headImgUrl\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance; its name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UserInfo";
    }
  };

  /**
   * The query declares no variables, so the library's shared empty instance is used for every
   * UserInfoQuery.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the parsed type and the wrapped type, so no conversion happens.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Takes no settings, and build() has nothing to validate, so it cannot fail.
   */
  public static final class Builder {
    Builder() {
    }

    public UserInfoQuery build() {
      return new UserInfoQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only reply field is an optional object with no arguments, so a null queryUserInfo is
     * accepted and gives a Data that holds null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("queryUserInfo", "queryUserInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final QueryUserInfo queryUserInfo;

    /**
     * Cached toString and hashCode results, filled on first use; caching holds because every field
     * they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(QueryUserInfo queryUserInfo) {
      this.queryUserInfo = queryUserInfo;
    }

    public QueryUserInfo queryUserInfo() {
      return this.queryUserInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null profile is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], queryUserInfo != null ? queryUserInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queryUserInfo=" + queryUserInfo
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
        return (this.queryUserInfo == null) ? (that.queryUserInfo == null) : this.queryUserInfo.equals(that.queryUserInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h goes from 1 to 1000003 after the multiply, then is XORed with the
      // profile's hash. When the profile is absent the XOR uses 0, giving 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryUserInfo == null) ? 0 : queryUserInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final QueryUserInfo.QueryUserInfoMapper queryUserInfoMapper = new QueryUserInfo.QueryUserInfoMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object to queryUserInfoMapper through this callback. Its
        // result, possibly null, becomes the only value of Data.
        final QueryUserInfo queryUserInfo = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<QueryUserInfo>() {
          @Override
          public QueryUserInfo read(ResponseReader reader) {
            return queryUserInfoMapper.map(reader);
          }
        });
        return new Data(queryUserInfo);
      }
    }
  }

  public static class QueryUserInfo {
    /**
     * The marshaller and QueryUserInfoMapper both use this index order, so entries can't be
     * reordered without changing both. Only __typename is required. agreed is read as a Boolean,
     * authorities as a list, and gender as a string that is converted to the enum later.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nickName", "nickName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("password", "password", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promotionCode", "promotionCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("adTag", "adTag", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("agreed", "agreed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("authorities", "authorities", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("encryptionName", "encryptionName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headImgUrl", "headImgUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String username;

    final String nickName;

    final String password;

    final String promotionCode;

    final String adTag;

    final Boolean agreed;

    /**
     * Every element is a string, and the whole list may be null because the field is optional.
     */
    final List<String> authorities;

    final String encryptionName;

    /**
     * Held here as the enum, but read and written as the enum's raw string value.
     */
    final Gender gender;

    final String headImgUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public QueryUserInfo(String typename, String id, String username, String nickName, String password,
        String promotionCode, String adTag, Boolean agreed, List<String> authorities,
        String encryptionName, Gender gender, String headImgUrl) {
      // Only __typename is enforced here; the other eleven values may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.username = username;
      this.nickName = nickName;
      this.password = password;
      this.promotionCode = promotionCode;
      this.adTag = adTag;
      this.agreed = agreed;
      this.authorities = authorities;
      this.encryptionName = encryptionName;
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

    public String promotionCode() {
      return this.promotionCode;
    }

    public String adTag() {
      return this.adTag;
    }

    public Gender gender() {
      return this.gender;
    }

    public String headImgUrl() {
      return this.headImgUrl;
    }

    /**
     * Writes all twelve fields in FIELDS index order, using the writer method that fits each
     * field's type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], username);
          writer.writeString(FIELDS[3], nickName);
          writer.writeString(FIELDS[4], password);
          writer.writeString(FIELDS[5], promotionCode);
          writer.writeString(FIELDS[6], adTag);
          writer.writeBoolean(FIELDS[7], agreed);
          // The list writer casts the raw item list back to strings and writes each element as a
          // string, matching how QueryUserInfoMapper reads it.
          writer.writeList(FIELDS[8], authorities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString(FIELDS[9], encryptionName);
          // gender is turned back into its raw string, and a null passes through so the optional
          // field stays null.
          writer.writeString(FIELDS[10], gender != null ? gender.rawValue() : null);
          writer.writeString(FIELDS[11], headImgUrl);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from all twelve fields and reused on later calls.
      if ($toString == null) {
        $toString = "QueryUserInfo{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "username=" + username + ", "
          + "nickName=" + nickName + ", "
          + "password=" + password + ", "
          + "promotionCode=" + promotionCode + ", "
          + "adTag=" + adTag + ", "
          + "agreed=" + agreed + ", "
          + "authorities=" + authorities + ", "
          + "encryptionName=" + encryptionName + ", "
          + "gender=" + gender + ", "
          + "headImgUrl=" + headImgUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryUserInfo) {
        QueryUserInfo that = (QueryUserInfo) o;
        // typename needs no null check because the constructor guarantees it. Each optional field
        // counts two nulls as equal, and authorities uses List.equals, which compares elements in
        // order.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.nickName == null) ? (that.nickName == null) : this.nickName.equals(that.nickName))
         && ((this.password == null) ? (that.password == null) : this.password.equals(that.password))
         && ((this.promotionCode == null) ? (that.promotionCode == null) : this.promotionCode.equals(that.promotionCode))
         && ((this.adTag == null) ? (that.adTag == null) : this.adTag.equals(that.adTag))
         && ((this.agreed == null) ? (that.agreed == null) : this.agreed.equals(that.agreed))
         && ((this.authorities == null) ? (that.authorities == null) : this.authorities.equals(that.authorities))
         && ((this.encryptionName == null) ? (that.encryptionName == null) : this.encryptionName.equals(that.encryptionName))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.headImgUrl == null) ? (that.headImgUrl == null) : this.headImgUrl.equals(that.headImgUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash in wrapping int arithmetic, in
      // the same order as equals. A null adds 0 but still costs a multiply, so moving a value to
      // another field changes the hash. The result is stored after the first call, and concurrent
      // first calls store the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (nickName == null) ? 0 : nickName.hashCode();
        h *= 1000003;
        h ^= (password == null) ? 0 : password.hashCode();
        h *= 1000003;
        h ^= (promotionCode == null) ? 0 : promotionCode.hashCode();
        h *= 1000003;
        h ^= (adTag == null) ? 0 : adTag.hashCode();
        h *= 1000003;
        h ^= (agreed == null) ? 0 : agreed.hashCode();
        h *= 1000003;
        h ^= (authorities == null) ? 0 : authorities.hashCode();
        h *= 1000003;
        h ^= (encryptionName == null) ? 0 : encryptionName.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (headImgUrl == null) ? 0 : headImgUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class QueryUserInfoMapper implements ResponseFieldMapper<QueryUserInfo> {
      @Override
      public QueryUserInfo map(ResponseReader reader) {
        // Values are read in FIELDS order and passed to the constructor in that same order.
        // Swapping two String arguments would still compile but would mix up the fields.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String username = reader.readString(FIELDS[2]);
        final String nickName = reader.readString(FIELDS[3]);
        final String password = reader.readString(FIELDS[4]);
        final String promotionCode = reader.readString(FIELDS[5]);
        final String adTag = reader.readString(FIELDS[6]);
        final Boolean agreed = reader.readBoolean(FIELDS[7]);
        // Each list item is read as a string through this callback.
        final List<String> authorities = reader.readList(FIELDS[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String encryptionName = reader.readString(FIELDS[9]);
        final String gender = reader.readString(FIELDS[10]);
        // Only a non-null string is converted, so an absent gender stays null and is never passed
        // to Gender.safeValueOf.
        final Gender gender1 = gender != null ? Gender.safeValueOf(gender) : null;
        final String headImgUrl = reader.readString(FIELDS[11]);
        return new QueryUserInfo(typename, id, username, nickName, password, promotionCode, adTag, agreed, authorities, encryptionName, gender1, headImgUrl);
      }
    }
  }
}
