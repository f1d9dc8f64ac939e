/*
 * Describes a GraphQL query that asks the server for the payment request data of one order, and
 * turns the reply into immutable value objects. A caller creates the query with an order id,
 * either directly or through Builder. OrderIdVariables then supplies that id both as a map and as
 * a marshaller that writes it out. On the way back, Data.DataMapper reads the single top-level
 * object and hands it to PolyPayWeChatPayOnlineRequestDataMapper, which reads eight string fields.
 * Each class's static $responseFields array is shared by its reader and writer paths, so both must
 * use the same index for each field.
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

public final class WxPaymentQuery implements Query<WxPaymentQuery.Data, WxPaymentQuery.Data, WxPaymentQuery.OrderIdVariables> {
  /**
   * One shared instance backs every name() call, and its value matches the operation name written
   * in queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "wxPayment";
    }
  };

  /**
   * Built once in the constructor and never replaced; it carries the query's only input.
   */
  private final OrderIdVariables variables;

  public WxPaymentQuery(String orderId) {
    // Throws before any variables exist, so every constructed query holds a non-null order id.
    Utils.checkNotNull(orderId, "orderId == null");
    variables = new OrderIdVariables(orderId);
  }

  @Override public String operationId() {
    return "c67d2e96c5489e37e6a1603b38277f73b60a2e475f34e5018bb1cc0dd4fcbaef";
  }

  @Override public String queryDocument() {
    // The document declares $orderId as a non-null String!. The fields it selects, with __typename
    // first, appear in the same order as the entries of
    // PolyPayWeChatPayOnlineRequestData.$responseFields.
    return "query wxPayment($orderId: String!) {\n"
        + "  polyPayWeChatPayOnlineRequestData(orderId: $orderId) {\n"
        + "    __typename\n"
        + "    appId\n"
        + "    partnerId\n"
        + "    prepayId\n"
        + "    packageValue\n"
        + "    nonceStr\n"
        + "    timeStamp\n"
        + "    sign\n"
        + "  }\n"
        + "}";
  }

  @Override public OrderIdVariables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh mapper, and each mapper builds its own nested-object mapper once.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is used as both the raw and the wrapped result type, so it is passed through unchanged.
    return data;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until orderId(...) is called; nothing here gives it a default.
     */
    private String orderId;

    Builder() {
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public WxPaymentQuery build() {
      // Reports a missing id when build() is called, with the same message the constructor would
      // give.
      Utils.checkNotNull(orderId, "orderId == null");
      return new WxPaymentQuery(orderId);
    }
  }

  /**
   * Keeps the one input in two forms: a key/value map for lookups and a marshaller for writing the
   * request.
   */
  public static final class OrderIdVariables extends Operation.Variables {
    private final String orderId;

    /**
     * A LinkedHashMap keeps keys in insertion order; here it only ever holds the single "orderId"
     * key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    OrderIdVariables(String orderId) {
      this.orderId = orderId;
      this.valueMap.put("orderId", orderId);
    }

    @Override public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view, so callers cannot add or change entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same "orderId" key that the constructor put into valueMap.
          writer.writeString("orderId", orderId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry binds the field's orderId argument to the query variable named orderId
     * (kind "Variable") rather than to a literal. The true flag marks the object as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("polyPayWeChatPayOnlineRequestData", "polyPayWeChatPayOnlineRequestData", new UnmodifiableMapBuilder<String, Object>(1)
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null, because the field is declared optional and the mapper keeps whatever the reader
     * returns.
     */
    final PolyPayWeChatPayOnlineRequestData polyPayWeChatPayOnlineRequestData;

    /**
     * These cache fields start empty and are filled on first use. Because they are volatile, other
     * threads see the stored values; if two threads race, both compute the same result, since the
     * data fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PolyPayWeChatPayOnlineRequestData polyPayWeChatPayOnlineRequestData) {
      this.polyPayWeChatPayOnlineRequestData = polyPayWeChatPayOnlineRequestData;
    }

    /**
     * 微信支付返回数据
     */
    public PolyPayWeChatPayOnlineRequestData polyPayWeChatPayOnlineRequestData() {
      return this.polyPayWeChatPayOnlineRequestData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is absent, null is written in place of calling its marshaller,
          // which would otherwise throw.
          writer.writeObject($responseFields[0], polyPayWeChatPayOnlineRequestData != null ? polyPayWeChatPayOnlineRequestData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and reused; it embeds the nested object's own toString.
        $toString = "Data{"
          + "polyPayWeChatPayOnlineRequestData=" + polyPayWeChatPayOnlineRequestData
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
        // Two Data objects are equal when both nested objects are null or when the nested objects
        // are equal.
        return ((this.polyPayWeChatPayOnlineRequestData == null) ? (that.polyPayWeChatPayOnlineRequestData == null) : this.polyPayWeChatPayOnlineRequestData.equals(that.polyPayWeChatPayOnlineRequestData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because 0 could be a real hash value. For example, with a null
      // nested object, h becomes 1 × 1000003 ^ 0 = 1000003, and that value is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (polyPayWeChatPayOnlineRequestData == null) ? 0 : polyPayWeChatPayOnlineRequestData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused across all of its map calls.
       */
      final PolyPayWeChatPayOnlineRequestData.PolyPayWeChatPayOnlineRequestDataMapper polyPayWeChatPayOnlineRequestDataFieldMapper = new PolyPayWeChatPayOnlineRequestData.PolyPayWeChatPayOnlineRequestDataMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object at $responseFields[0], passing a reader that hands the nested content
        // to the shared field mapper.
        final PolyPayWeChatPayOnlineRequestData polyPayWeChatPayOnlineRequestData = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PolyPayWeChatPayOnlineRequestData>() {
          @Override
          public PolyPayWeChatPayOnlineRequestData read(ResponseReader reader) {
            return polyPayWeChatPayOnlineRequestDataFieldMapper.map(reader);
          }
        });
        return new Data(polyPayWeChatPayOnlineRequestData);
      }
    }
  }

  /**
   * 微信支付请求数据
   */
  public static class PolyPayWeChatPayOnlineRequestData {
    /**
     * Holds eight entries, and both the marshaller and the mapper refer to them by position. Only
     * __typename is marked non-optional (false); the other seven may be null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("appId", "appId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("partnerId", "partnerId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("prepayId", "prepayId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("packageValue", "packageValue", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("nonceStr", "nonceStr", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("timeStamp", "timeStamp", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("sign", "sign", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String appId;

    final String partnerId;

    final String prepayId;

    final String packageValue;

    final String nonceStr;

    final String timeStamp;

    final String sign;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PolyPayWeChatPayOnlineRequestData(String __typename, String appId,
        String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp,
        String sign) {
      // Only __typename is checked for null; the other seven values are stored as given and may be
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.appId = appId;
      this.partnerId = partnerId;
      this.prepayId = prepayId;
      this.packageValue = packageValue;
      this.nonceStr = nonceStr;
      this.timeStamp = timeStamp;
      this.sign = sign;
    }

    /**
     * appId
     */
    public String appId() {
      return this.appId;
    }

    /**
     * partnerId
     */
    public String partnerId() {
      return this.partnerId;
    }

    /**
     * prepay_id
     */
    public String prepayId() {
      return this.prepayId;
    }

    /**
     * package
     */
    public String packageValue() {
      return this.packageValue;
    }

    /**
     * nonceStr
     */
    public String nonceStr() {
      return this.nonceStr;
    }

    /**
     * timeStamp
     */
    public String timeStamp() {
      return this.timeStamp;
    }

    /**
     * sign
     */
    public String sign() {
      return this.sign;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the order of $responseFields, index 0 through 7, which is the
          // same order the mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], appId);
          writer.writeString($responseFields[2], partnerId);
          writer.writeString($responseFields[3], prepayId);
          writer.writeString($responseFields[4], packageValue);
          writer.writeString($responseFields[5], nonceStr);
          writer.writeString($responseFields[6], timeStamp);
          writer.writeString($responseFields[7], sign);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Null fields appear as the text "null", because string concatenation prints null values
        // that way.
        $toString = "PolyPayWeChatPayOnlineRequestData{"
          + "__typename=" + __typename + ", "
          + "appId=" + appId + ", "
          + "partnerId=" + partnerId + ", "
          + "prepayId=" + prepayId + ", "
          + "packageValue=" + packageValue + ", "
          + "nonceStr=" + nonceStr + ", "
          + "timeStamp=" + timeStamp + ", "
          + "sign=" + sign
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PolyPayWeChatPayOnlineRequestData) {
        PolyPayWeChatPayOnlineRequestData that = (PolyPayWeChatPayOnlineRequestData) o;
        // __typename is compared directly, since the constructor guarantees it is not null. The
        // other fields use a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.appId == null) ? (that.appId == null) : this.appId.equals(that.appId))
         && ((this.partnerId == null) ? (that.partnerId == null) : this.partnerId.equals(that.partnerId))
         && ((this.prepayId == null) ? (that.prepayId == null) : this.prepayId.equals(that.prepayId))
         && ((this.packageValue == null) ? (that.packageValue == null) : this.packageValue.equals(that.packageValue))
         && ((this.nonceStr == null) ? (that.nonceStr == null) : this.nonceStr.equals(that.nonceStr))
         && ((this.timeStamp == null) ? (that.timeStamp == null) : this.timeStamp.equals(that.timeStamp))
         && ((this.sign == null) ? (that.sign == null) : this.sign.equals(that.sign));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field's hash,
        // with a null field adding 0. Because the steps run in a fixed order, the same values in
        // different fields give different results.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (appId == null) ? 0 : appId.hashCode();
        h *= 1000003;
        h ^= (partnerId == null) ? 0 : partnerId.hashCode();
        h *= 1000003;
        h ^= (prepayId == null) ? 0 : prepayId.hashCode();
        h *= 1000003;
        h ^= (packageValue == null) ? 0 : packageValue.hashCode();
        h *= 1000003;
        h ^= (nonceStr == null) ? 0 : nonceStr.hashCode();
        h *= 1000003;
        h ^= (timeStamp == null) ? 0 : timeStamp.hashCode();
        h *= 1000003;
        h ^= (sign == null) ? 0 : sign.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PolyPayWeChatPayOnlineRequestDataMapper implements ResponseFieldMapper<PolyPayWeChatPayOnlineRequestData> {
      @Override
      public PolyPayWeChatPayOnlineRequestData map(ResponseReader reader) {
        // Each field is read by its index in $responseFields. If __typename comes back null, the
        // constructor's null check fails.
        final String __typename = reader.readString($responseFields[0]);
        final String appId = reader.readString($responseFields[1]);
        final String partnerId = reader.readString($responseFields[2]);
        final String prepayId = reader.readString($responseFields[3]);
        final String packageValue = reader.readString($responseFields[4]);
        final String nonceStr = reader.readString($responseFields[5]);
        final String timeStamp = reader.readString($responseFields[6]);
        final String sign = reader.readString($responseFields[7]);
        // The argument order must match the constructor's parameter order, because all eight
        // parameters are Strings and a swap would not be caught at compile time.
        return new PolyPayWeChatPayOnlineRequestData(__typename, appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
      }
    }
  }
}
