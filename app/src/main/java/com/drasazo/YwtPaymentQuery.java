/*
 * Describes an Apollo GraphQL query that fetches the payment request data for one order and turns
 * the response into immutable value objects. A caller creates the query through the constructor or
 * Builder, and Variables carries the required orderId and the optional backToSceneUrl into the
 * request. The response is read top-down: DataMapper reads the root object, hands it to
 * YwtAppPaymentRequestDataMapper, and that mapper hands the nested object to ReqDataMapper. Each
 * mapper reads the fields listed in its class's $responseFields array, and each marshaller writes
 * them back by the same indexes. Every value class caches its toString and hashCode after the
 * first call.
 */
package com.drasazo;

import com.apollographql.apollo.api.Input;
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
 * Data is used both as the raw response type and as the wrapped result type, which is why wrapData
 * can hand its argument straight back.
 */
public final class YwtPaymentQuery implements Query<YwtPaymentQuery.Data, YwtPaymentQuery.Data, YwtPaymentQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns alongside the query text. It must stay paired with
   * QUERY_DOCUMENT, so it has to be replaced whenever the query text changes.
   */
  public static final String OPERATION_ID = "dc59f8a587eca096a20da4912fda0b6d680a6f97901ac278b9a31167e7ca1a8d";

  /**
   * The variable names in this text ($orderId, $backToSceneUrl) must match the keys Variables
   * writes, and the selected fields must match the $responseFields arrays of Data,
   * YwtAppPaymentRequestData and ReqData. Only orderId is declared non-null (String!), so it is
   * the only required variable.
   */
  public static final String QUERY_DOCUMENT = "query ywtPayment($orderId: String!, $backToSceneUrl: String) "
      + "{\n"
      + "  ywtAppPaymentRequestData(orderId: $orderId, backToSceneUrl: $backToSceneUrl) {\n"
      + "    __typename\n"
      + "    version\n"
      + "    sign\n"
      + "    signType\n"
      + "    reqData {\n"
      + "      __typename\n"
      + "      dateTime\n"
      + "      branchNo\n"
      + "      merchantNo\n"
      + "      date\n"
      + "      orderNo\n"
      + "      amount\n"
      + "      expireTimeSpan\n"
      + "      payNoticeUrl\n"
      + "      payNoticePara\n"
      + "      returnUrl\n"
      + "      clientIP\n"
      + "      cardType\n"
      + "      subMerchantNo\n"
      + "      subMerchantName\n"
      + "      subMerchantTPCode\n"
      + "      subMerchantTPName\n"
      + "      encrypType\n"
      + "      encrypData\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Single shared name instance that name() returns for every query object; it holds no
   * per-request state.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ywtPayment";
    }
  };

  /**
   * Set once in the constructor, so a query object always sends the same variable values.
   */
  private final YwtPaymentQuery.Variables variables;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public YwtPaymentQuery.Data wrapData(YwtPaymentQuery.Data data) {
    return data;
  }

  @Override
  public YwtPaymentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<YwtPaymentQuery.Data> responseFieldMapper() {
    return new YwtPaymentQuery.Data.DataMapper();
  }

  /**
   * Both arguments must be non-null objects. To leave the scene URL out, pass Input.absent()
   * rather than null, because the second check throws on null.
   */
  public YwtPaymentQuery(String orderId, Input<String> backToSceneUrl) {
    Utils.checkNotNull(orderId, "orderId == null");
    Utils.checkNotNull(backToSceneUrl, "backToSceneUrl == null");
    variables = new YwtPaymentQuery.Variables(orderId, backToSceneUrl);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder is the convenient entry point because it defaults the optional URL to absent, so a
   * caller only has to supply the order id.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not thread-safe; build() copies its current values into a new immutable query, so
   * a builder can be reused after building.
   */
  public static final class Builder {
    /**
     * Stays null until orderNo(...) is called, and build() refuses a null value.
     */
    private String orderId;

    /**
     * Starts absent, so if sceneUrl(...) is never called the variable is not sent at all.
     */
    private Input<String> backToSceneUrl = Input.absent();

    Builder() {
    }

    /**
     * Despite its name, this sets the orderId query variable.
     */
    public Builder orderNo(String orderId) {
      this.orderId = orderId;
      return this;
    }

    /**
     * Wraps the plain string with Input.fromNullable, so callers never handle Input themselves; it
     * sets the backToSceneUrl variable.
     */
    public Builder sceneUrl(String backToSceneUrl) {
      this.backToSceneUrl = Input.fromNullable(backToSceneUrl);
      return this;
    }

    /**
     * Only orderId is validated here; backToSceneUrl already holds an Input object from the field
     * default or from sceneUrl, so the constructor's check on it passes.
     */
    public YwtPaymentQuery build() {
      Utils.checkNotNull(orderId, "orderId == null");
      return new YwtPaymentQuery(orderId, backToSceneUrl);
    }
  }

  /**
   * Holds the request variables in two forms: a map for valueMap() and a marshaller that writes
   * the same entries to an InputFieldWriter. Both follow the same rule of skipping an undefined
   * backToSceneUrl.
   */
  public static final class Variables extends Operation.Variables {
    private final String orderId;

    private final Input<String> backToSceneUrl;

    /**
     * Insertion order is kept, so orderId always comes before backToSceneUrl in the map. The map
     * is transient and filled only in the constructor, so it is not restored by Java
     * deserialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final String orderId,
        final Input<String> backToSceneUrl) {
      this.orderId = orderId;
      this.backToSceneUrl = backToSceneUrl;
      this.valueMap.put("orderId", orderId);
      // When the Input is defined its value is stored, even if that value is null; an undefined
      // Input leaves the key out, which tells the server the variable was not supplied rather than
      // supplied as null.
      if (backToSceneUrl.defined) {
        this.valueMap.put("backToSceneUrl", backToSceneUrl.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map, so callers cannot add or remove variables
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // orderId is always written, which matches the String! declaration in the query text.
          writer.writeString("orderId", orderId);
          // This must mirror the check in the constructor; otherwise valueMap() and the marshalled
          // request would disagree about whether backToSceneUrl is present.
          if (backToSceneUrl.defined) {
            writer.writeString("backToSceneUrl", backToSceneUrl.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: it holds the single top-level ywtAppPaymentRequestData object, which may
   * be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The one entry describes the root field, passing both query arguments as references to the
     * variables of the same names. The true flag marks the field as optional, so a null object is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("ywtAppPaymentRequestData", "ywtAppPaymentRequestData", new UnmodifiableMapBuilder<String, Object>(2)
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
        .put("backToSceneUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "backToSceneUrl")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no payment request data; the marshaller, equals and hashCode
     * all handle that case.
     */
    final YwtAppPaymentRequestData ywtAppPaymentRequestData;

    /**
     * Lazily built toString cache. It is volatile, so a thread that sees a non-null value sees the
     * whole string; two threads racing build equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and could not otherwise be told
     * apart from "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(YwtAppPaymentRequestData ywtAppPaymentRequestData) {
      this.ywtAppPaymentRequestData = ywtAppPaymentRequestData;
    }

    public YwtAppPaymentRequestData ywtAppPaymentRequestData() {
      return this.ywtAppPaymentRequestData;
    }

    /**
     * Writes the object back through a ResponseWriter, for example to a cache. A null child is
     * written as a null marshaller instead of calling marshaller() on null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], ywtAppPaymentRequestData != null ? ywtAppPaymentRequestData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call and reused afterwards; this is correct because every field is
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "ywtAppPaymentRequestData=" + ywtAppPaymentRequestData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any Data instance, including a subclass, is compared only by its one field, with two nulls
      // counted as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.ywtAppPaymentRequestData == null) ? (that.ywtAppPaymentRequestData == null) : this.ywtAppPaymentRequestData.equals(that.ywtAppPaymentRequestData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example for a null child: h starts at 1, times 1000003 gives 1000003, and XOR with 0
      // leaves 1000003, which is the cached result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Maps null to 0 the same way equals treats null, so equal objects get equal hashes.
        h ^= (ywtAppPaymentRequestData == null) ? 0 : ywtAppPaymentRequestData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Root mapper; it keeps one child mapper and reuses it for every response it maps.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final YwtAppPaymentRequestData.YwtAppPaymentRequestDataMapper ywtAppPaymentRequestDataFieldMapper = new YwtAppPaymentRequestData.YwtAppPaymentRequestDataMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject uses the ObjectReader callback only for nested data; when the field is null
        // the result is null and Data simply holds null.
        final YwtAppPaymentRequestData ywtAppPaymentRequestData = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<YwtAppPaymentRequestData>() {
          @Override
          public YwtAppPaymentRequestData read(ResponseReader reader) {
            return ywtAppPaymentRequestDataFieldMapper.map(reader);
          }
        });
        return new Data(ywtAppPaymentRequestData);
      }
    }
  }

  /**
   * The signed payment envelope: version, sign and signType strings plus the nested reqData
   * object. Only __typename is required.
   */
  public static class YwtAppPaymentRequestData {
    /**
     * Index order is shared by the mapper and the marshaller: 0 __typename, 1 version, 2 sign, 3
     * signType, 4 reqData. Inserting a field means shifting every index after it in both places.
     * The false flag on __typename marks it as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.emptyList()),
      ResponseField.forString("sign", "sign", null, true, Collections.emptyList()),
      ResponseField.forString("signType", "signType", null, true, Collections.emptyList()),
      ResponseField.forObject("reqData", "reqData", null, true, Collections.emptyList())
    };

    /**
     * Always non-null, guaranteed by the constructor check; equals and hashCode dereference it
     * without a null test.
     */
    final String __typename;

    final String version;

    final String sign;

    final String signType;

    /**
     * Nested object that may be null; it is compared, hashed and marshalled with explicit null
     * checks.
     */
    final ReqData reqData;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null for every field except __typename, which throws when null.
     */
    public YwtAppPaymentRequestData(String __typename, String version,
        String sign, String signType, ReqData reqData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.version = version;
      this.sign = sign;
      this.signType = signType;
      this.reqData = reqData;
    }

    public String version() {
      return this.version;
    }

    public String sign() {
      return this.sign;
    }

    public String signType() {
      return this.signType;
    }

    public ReqData reqData() {
      return this.reqData;
    }

    /**
     * Writes the five fields in $responseFields order and delegates the nested object to its own
     * marshaller when present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], version);
          writer.writeString($responseFields[2], sign);
          writer.writeString($responseFields[3], signType);
          // Passing null instead of a marshaller records reqData as an explicit null.
          writer.writeObject($responseFields[4], reqData != null ? reqData.marshaller() : null);
        }
      };
    }

    /**
     * The text includes every field, sign included, and is built once, then reused.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "YwtAppPaymentRequestData{"
          + "__typename=" + __typename + ", "
          + "version=" + version + ", "
          + "sign=" + sign + ", "
          + "signType=" + signType + ", "
          + "reqData=" + reqData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof YwtAppPaymentRequestData) {
        YwtAppPaymentRequestData that = (YwtAppPaymentRequestData) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // four optional fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && ((this.sign == null) ? (that.sign == null) : this.sign.equals(that.sign))
         && ((this.signType == null) ? (that.signType == null) : this.signType.equals(that.signType))
         && ((this.reqData == null) ? (that.reqData == null) : this.reqData.equals(that.reqData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each of the five fields, multiply by 1000003 and then XOR that field's hash, with null
      // counted as 0. The order matters, so swapping two fields would change the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (sign == null) ? 0 : sign.hashCode();
        h *= 1000003;
        h ^= (signType == null) ? 0 : signType.hashCode();
        h *= 1000003;
        h ^= (reqData == null) ? 0 : reqData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mapper for the envelope; it builds the nested ReqData with a reused child mapper.
     */
    public static final class YwtAppPaymentRequestDataMapper implements ResponseFieldMapper<YwtAppPaymentRequestData> {
      final ReqData.ReqDataMapper reqDataFieldMapper = new ReqData.ReqDataMapper();

      @Override
      public YwtAppPaymentRequestData map(ResponseReader reader) {
        // The reads follow the $responseFields indexes 0 through 4, so each value lines up with
        // its constructor argument.
        final String __typename = reader.readString($responseFields[0]);
        final String version = reader.readString($responseFields[1]);
        final String sign = reader.readString($responseFields[2]);
        final String signType = reader.readString($responseFields[3]);
        final ReqData reqData = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ReqData>() {
          @Override
          public ReqData read(ResponseReader reader) {
            return reqDataFieldMapper.map(reader);
          }
        });
        // Throws here if the response lacked __typename, because the constructor rejects null for
        // it.
        return new YwtAppPaymentRequestData(__typename, version, sign, signType, reqData);
      }
    }
  }

  /**
   * The nested payment request fields, all optional strings apart from __typename. The values are
   * kept exactly as the server sent them, with no parsing of amounts, dates or URLs.
   */
  public static class ReqData {
    /**
     * Nineteen entries, from index 0 __typename through index 18 encrypData. The marshaller, the
     * mapper and the constructor argument order all depend on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("dateTime", "dateTime", null, true, Collections.emptyList()),
      ResponseField.forString("branchNo", "branchNo", null, true, Collections.emptyList()),
      ResponseField.forString("merchantNo", "merchantNo", null, true, Collections.emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.emptyList()),
      ResponseField.forString("orderNo", "orderNo", null, true, Collections.emptyList()),
      ResponseField.forString("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forString("expireTimeSpan", "expireTimeSpan", null, true, Collections.emptyList()),
      ResponseField.forString("payNoticeUrl", "payNoticeUrl", null, true, Collections.emptyList()),
      ResponseField.forString("payNoticePara", "payNoticePara", null, true, Collections.emptyList()),
      ResponseField.forString("returnUrl", "returnUrl", null, true, Collections.emptyList()),
      ResponseField.forString("clientIP", "clientIP", null, true, Collections.emptyList()),
      ResponseField.forString("cardType", "cardType", null, true, Collections.emptyList()),
      ResponseField.forString("subMerchantNo", "subMerchantNo", null, true, Collections.emptyList()),
      ResponseField.forString("subMerchantName", "subMerchantName", null, true, Collections.emptyList()),
      ResponseField.forString("subMerchantTPCode", "subMerchantTPCode", null, true, Collections.emptyList()),
      ResponseField.forString("subMerchantTPName", "subMerchantTPName", null, true, Collections.emptyList()),
      ResponseField.forString("encrypType", "encrypType", null, true, Collections.emptyList()),
      ResponseField.forString("encrypData", "encrypData", null, true, Collections.emptyList())
    };

    /**
     * Non-null by the constructor check, the same rule as in the envelope class.
     */
    final String __typename;

    final String dateTime;

    final String branchNo;

    final String merchantNo;

    final String date;

    final String orderNo;

    final String amount;

    final String expireTimeSpan;

    final String payNoticeUrl;

    final String payNoticePara;

    final String returnUrl;

    final String clientIP;

    final String cardType;

    final String subMerchantNo;

    final String subMerchantName;

    final String subMerchantTPCode;

    final String subMerchantTPName;

    final String encrypType;

    final String encrypData;

    /**
     * Same lazy toString and hashCode caching as in the other value classes, valid because all
     * nineteen data fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Argument order matches the $responseFields indexes, and ReqDataMapper relies on that when it
     * passes values positionally. Every argument except __typename may be null.
     */
    public ReqData(String __typename, String dateTime,
        String branchNo, String merchantNo, String date,
        String orderNo, String amount, String expireTimeSpan,
        String payNoticeUrl, String payNoticePara,
        String returnUrl, String clientIP,
        String cardType, String subMerchantNo,
        String subMerchantName, String subMerchantTPCode,
        String subMerchantTPName, String encrypType,
        String encrypData) {
      // Rejects a missing __typename, so a response without it fails during mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.dateTime = dateTime;
      this.branchNo = branchNo;
      this.merchantNo = merchantNo;
      this.date = date;
      this.orderNo = orderNo;
      this.amount = amount;
      this.expireTimeSpan = expireTimeSpan;
      this.payNoticeUrl = payNoticeUrl;
      this.payNoticePara = payNoticePara;
      this.returnUrl = returnUrl;
      this.clientIP = clientIP;
      this.cardType = cardType;
      this.subMerchantNo = subMerchantNo;
      this.subMerchantName = subMerchantName;
      this.subMerchantTPCode = subMerchantTPCode;
      this.subMerchantTPName = subMerchantTPName;
      this.encrypType = encrypType;
      this.encrypData = encrypData;
    }

    public String dateTime() {
      return this.dateTime;
    }

    public String branchNo() {
      return this.branchNo;
    }

    public String merchantNo() {
      return this.merchantNo;
    }

    public String date() {
      return this.date;
    }

    public String orderNo() {
      return this.orderNo;
    }

    public String amount() {
      return this.amount;
    }

    public String expireTimeSpan() {
      return this.expireTimeSpan;
    }

    public String payNoticeUrl() {
      return this.payNoticeUrl;
    }

    public String payNoticePara() {
      return this.payNoticePara;
    }

    public String returnUrl() {
      return this.returnUrl;
    }

    public String clientIP() {
      return this.clientIP;
    }

    public String cardType() {
      return this.cardType;
    }

    public String subMerchantNo() {
      return this.subMerchantNo;
    }

    public String subMerchantName() {
      return this.subMerchantName;
    }

    public String subMerchantTPCode() {
      return this.subMerchantTPCode;
    }

    public String subMerchantTPName() {
      return this.subMerchantTPName;
    }

    public String encrypType() {
      return this.encrypType;
    }

    public String encrypData() {
      return this.encrypData;
    }

    /**
     * Writes all nineteen strings in index order; null values are passed through to the writer
     * unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], dateTime);
          writer.writeString($responseFields[2], branchNo);
          writer.writeString($responseFields[3], merchantNo);
          writer.writeString($responseFields[4], date);
          writer.writeString($responseFields[5], orderNo);
          writer.writeString($responseFields[6], amount);
          writer.writeString($responseFields[7], expireTimeSpan);
          writer.writeString($responseFields[8], payNoticeUrl);
          writer.writeString($responseFields[9], payNoticePara);
          writer.writeString($responseFields[10], returnUrl);
          writer.writeString($responseFields[11], clientIP);
          writer.writeString($responseFields[12], cardType);
          writer.writeString($responseFields[13], subMerchantNo);
          writer.writeString($responseFields[14], subMerchantName);
          writer.writeString($responseFields[15], subMerchantTPCode);
          writer.writeString($responseFields[16], subMerchantTPName);
          writer.writeString($responseFields[17], encrypType);
          writer.writeString($responseFields[18], encrypData);
        }
      };
    }

    /**
     * Lists every field in declaration order and caches the string on the first call.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReqData{"
          + "__typename=" + __typename + ", "
          + "dateTime=" + dateTime + ", "
          + "branchNo=" + branchNo + ", "
          + "merchantNo=" + merchantNo + ", "
          + "date=" + date + ", "
          + "orderNo=" + orderNo + ", "
          + "amount=" + amount + ", "
          + "expireTimeSpan=" + expireTimeSpan + ", "
          + "payNoticeUrl=" + payNoticeUrl + ", "
          + "payNoticePara=" + payNoticePara + ", "
          + "returnUrl=" + returnUrl + ", "
          + "clientIP=" + clientIP + ", "
          + "cardType=" + cardType + ", "
          + "subMerchantNo=" + subMerchantNo + ", "
          + "subMerchantName=" + subMerchantName + ", "
          + "subMerchantTPCode=" + subMerchantTPCode + ", "
          + "subMerchantTPName=" + subMerchantTPName + ", "
          + "encrypType=" + encrypType + ", "
          + "encrypData=" + encrypData
          + "}";
      }
      return $toString;
    }

    /**
     * Same rule as in the other classes: an exact match on __typename, then null-safe matches on
     * the eighteen optional fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReqData) {
        ReqData that = (ReqData) o;
        return this.__typename.equals(that.__typename)
         && ((this.dateTime == null) ? (that.dateTime == null) : this.dateTime.equals(that.dateTime))
         && ((this.branchNo == null) ? (that.branchNo == null) : this.branchNo.equals(that.branchNo))
         && ((this.merchantNo == null) ? (that.merchantNo == null) : this.merchantNo.equals(that.merchantNo))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.orderNo == null) ? (that.orderNo == null) : this.orderNo.equals(that.orderNo))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.expireTimeSpan == null) ? (that.expireTimeSpan == null) : this.expireTimeSpan.equals(that.expireTimeSpan))
         && ((this.payNoticeUrl == null) ? (that.payNoticeUrl == null) : this.payNoticeUrl.equals(that.payNoticeUrl))
         && ((this.payNoticePara == null) ? (that.payNoticePara == null) : this.payNoticePara.equals(that.payNoticePara))
         && ((this.returnUrl == null) ? (that.returnUrl == null) : this.returnUrl.equals(that.returnUrl))
         && ((this.clientIP == null) ? (that.clientIP == null) : this.clientIP.equals(that.clientIP))
         && ((this.cardType == null) ? (that.cardType == null) : this.cardType.equals(that.cardType))
         && ((this.subMerchantNo == null) ? (that.subMerchantNo == null) : this.subMerchantNo.equals(that.subMerchantNo))
         && ((this.subMerchantName == null) ? (that.subMerchantName == null) : this.subMerchantName.equals(that.subMerchantName))
         && ((this.subMerchantTPCode == null) ? (that.subMerchantTPCode == null) : this.subMerchantTPCode.equals(that.subMerchantTPCode))
         && ((this.subMerchantTPName == null) ? (that.subMerchantTPName == null) : this.subMerchantTPName.equals(that.subMerchantTPName))
         && ((this.encrypType == null) ? (that.encrypType == null) : this.encrypType.equals(that.encrypType))
         && ((this.encrypData == null) ? (that.encrypData == null) : this.encrypData.equals(that.encrypData));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-XOR chain as the other classes, run over all nineteen fields in
     * declaration order. With every optional field null it depends only on __typename, so two such
     * objects with equal __typename hash alike.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (dateTime == null) ? 0 : dateTime.hashCode();
        h *= 1000003;
        h ^= (branchNo == null) ? 0 : branchNo.hashCode();
        h *= 1000003;
        h ^= (merchantNo == null) ? 0 : merchantNo.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (orderNo == null) ? 0 : orderNo.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (expireTimeSpan == null) ? 0 : expireTimeSpan.hashCode();
        h *= 1000003;
        h ^= (payNoticeUrl == null) ? 0 : payNoticeUrl.hashCode();
        h *= 1000003;
        h ^= (payNoticePara == null) ? 0 : payNoticePara.hashCode();
        h *= 1000003;
        h ^= (returnUrl == null) ? 0 : returnUrl.hashCode();
        h *= 1000003;
        h ^= (clientIP == null) ? 0 : clientIP.hashCode();
        h *= 1000003;
        h ^= (cardType == null) ? 0 : cardType.hashCode();
        h *= 1000003;
        h ^= (subMerchantNo == null) ? 0 : subMerchantNo.hashCode();
        h *= 1000003;
        h ^= (subMerchantName == null) ? 0 : subMerchantName.hashCode();
        h *= 1000003;
        h ^= (subMerchantTPCode == null) ? 0 : subMerchantTPCode.hashCode();
        h *= 1000003;
        h ^= (subMerchantTPName == null) ? 0 : subMerchantTPName.hashCode();
        h *= 1000003;
        h ^= (encrypType == null) ? 0 : encrypType.hashCode();
        h *= 1000003;
        h ^= (encrypData == null) ? 0 : encrypData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so one instance can map any number of nested objects.
     */
    public static final class ReqDataMapper implements ResponseFieldMapper<ReqData> {
      @Override
      public ReqData map(ResponseReader reader) {
        // Each read uses the descriptor at the matching index, and the values feed the constructor
        // in the same order.
        final String __typename = reader.readString($responseFields[0]);
        final String dateTime = reader.readString($responseFields[1]);
        final String branchNo = reader.readString($responseFields[2]);
        final String merchantNo = reader.readString($responseFields[3]);
        final String date = reader.readString($responseFields[4]);
        final String orderNo = reader.readString($responseFields[5]);
        final String amount = reader.readString($responseFields[6]);
        final String expireTimeSpan = reader.readString($responseFields[7]);
        final String payNoticeUrl = reader.readString($responseFields[8]);
        final String payNoticePara = reader.readString($responseFields[9]);
        final String returnUrl = reader.readString($responseFields[10]);
        final String clientIP = reader.readString($responseFields[11]);
        final String cardType = reader.readString($responseFields[12]);
        final String subMerchantNo = reader.readString($responseFields[13]);
        final String subMerchantName = reader.readString($responseFields[14]);
        final String subMerchantTPCode = reader.readString($responseFields[15]);
        final String subMerchantTPName = reader.readString($responseFields[16]);
        final String encrypType = reader.readString($responseFields[17]);
        final String encrypData = reader.readString($responseFields[18]);
        // Positional call: swapping two arguments here would compile but silently put data in the
        // wrong fields, since every parameter is a String.
        return new ReqData(__typename, dateTime, branchNo, merchantNo, date, orderNo, amount, expireTimeSpan, payNoticeUrl, payNoticePara, returnUrl, clientIP, cardType, subMerchantNo, subMerchantName, subMerchantTPCode, subMerchantTPName, encrypType, encrypData);
      }
    }
  }
}
