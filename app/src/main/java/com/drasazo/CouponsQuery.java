/*
 * Sends a paged coupon-list request built around one CouponListInput and turns the response into
 * nested value objects. A caller builds the query directly or through Builder, and
 * CouponsVariables stores the input under the key "params" and writes it with the input's own
 * marshaller. On a response, Data.DataMapper reads queryNewCoupons through QueryNewCoupons.Mapper,
 * which reads each list element through NewCoupon.Mapper, and each constructor rejects null
 * required fields. The marshaller methods walk the same tree the other way, writing by the same
 * FIELDS indexes the mappers read. Data, QueryNewCoupons and NewCoupon each cache their toString
 * text and hash code lazily in volatile fields.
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
import com.drasazo.graphql.CouponListInput;
import com.drasazo.graphql.CouponStatus;
import com.drasazo.graphql.CouponType;
import com.drasazo.graphql.OnlineStatus;
import com.drasazo.graphql.ServiceCategory;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged coupon list query taking one required CouponListInput. The result holds a hasMore flag and
 * the coupons of this page.
 */
public final class CouponsQuery implements Query<CouponsQuery.Data, CouponsQuery.Data, CouponsQuery.CouponsVariables> {
  /**
   * One shared instance returned by name(). Its "Coupons" text matches the operation name written
   * in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "Coupons";
    }
  };

  /**
   * Fixed at construction, so the query carries exactly one input object for its whole life.
   */
  private final CouponsQuery.CouponsVariables variables;

  /**
   * Delegates to getVariables, so both methods hand back the same CouponsVariables object built in
   * the constructor.
   */
  @Override public CouponsVariables variables() {
    return getVariables();
  }

  @Override
  public Data wrapData(Data data) {
    // The cast is to the type already declared, and toData returns its argument, so the response
    // data comes back unchanged.
    return toData((Data)data);
  }

  public CouponsQuery(CouponListInput params) {
    // Rejects null up front, matching the non-null CouponParam! variable declared in
    // queryDocument.
    Utils.checkNotNull(params, "params == null");
    // The input is wrapped once here, and every later call to variables() or getVariables() reuses
    // this one object.
    variables = new CouponsVariables(params);
  }

  public CouponsVariables getVariables() {
    return variables;
  }

  @Override public ResponseFieldMapper<CouponsQuery.Data> responseFieldMapper() {
    // Each call makes a new DataMapper, which makes its own QueryNewCoupons.Mapper, which in turn
    // makes its own NewCoupon.Mapper.
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until input is called, so calling build() first fails.
     */
    private CouponListInput params;

    Builder() {
    }

    /**
     * Accepts null here and defers the check to build().
     */
    public CouponsQuery.Builder input(CouponListInput params) {
      this.params = params;
      return this;
    }

    public CouponsQuery build() {
      // Throws with the message "params == null" if input was never called or was given null. The
      // constructor then repeats the same check.
      Utils.checkNotNull(params, "params == null");
      return new CouponsQuery(params);
    }
  }

  @Override public OperationName name() {
    return operationName;
  }

  /**
   * Identity mapping, because the query's data type and its wrapped type are both Data.
   */
  public Data toData(Data data) {
    return data;
  }

  @Override public String operationId() {
    // Returned as is and tied to the document text below, so editing the query text without this
    // id leaves the two out of step.
    return "4d0754ff3f1f85d3240f4e94ca50d2b6874e2d7c1c95191fcfa1865c694050c8";
  }

  @Override public String queryDocument() {
    // The variable name params, the argument couponQueryParam and every selected field must stay
    // in step with CouponsVariables and the FIELDS arrays below.
    return "query Coupons($params: CouponParam!) {\n"
        + "  queryNewCoupons(couponQueryParam: $params) {\n"
        + "    __typename\n"
        + "    hasMore\n"
        + "    content {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      subTitle\n"
        + "      couponType\n"
        + "      couponUseType\n"
        + "      scene\n"
        + "      couponStatus\n"
        + "      value\n"
        + "      leastPay\n"
        + "      validStartDate\n"
        + "      validEndDate\n"
        + "      url\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  /**
   * Holds the single input twice: as a field that marshaller writes, and in valueMap, where it can
   * be looked up by the name "params".
   */
  public static final class CouponsVariables extends Operation.Variables {
    /**
     * Insertion-ordered and transient. Callers only ever get a read-only view, and nothing writes
     * to it after the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CouponListInput params;

    CouponsVariables(CouponListInput params) {
      // Stored as given. Null is blocked earlier by the CouponsQuery constructor, which is the
      // only path shown that builds this class.
      this.params = params;
      // The key must equal the $params variable in queryDocument and the variableName in
      // Data.FIELDS.
      this.valueMap.put("params", params);
    }

    @Override public Map<String, Object> valueMap() {
      // Each call wraps the map in a fresh read-only view, and an attempt to write through that
      // view throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Any IOException from the writer or from the input's marshaller propagates to the caller.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller under the same name used as the valueMap key.
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }

  /**
   * One element of the content list. Its 13 fields take FIELDS indexes 0 to 12, and marshaller,
   * Mapper, equals and hashCode all walk them in that order.
   */
  public static class NewCoupon {
    /**
     * Only subTitle, scene and leastPay are optional (the true flag). The constructor enforces the
     * same split, so both must change together. Enum-typed fields travel as strings.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()),
      ResponseField.forString("couponType", "couponType", null, false, Collections.emptyList()),
      ResponseField.forString("couponUseType", "couponUseType", null, false, Collections.emptyList()),
      ResponseField.forString("scene", "scene", null, true, Collections.emptyList()),
      ResponseField.forString("couponStatus", "couponStatus", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forString("leastPay", "leastPay", null, true, Collections.emptyList()),
      ResponseField.forString("validStartDate", "validStartDate", null, false, Collections.emptyList()),
      ResponseField.forString("validEndDate", "validEndDate", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, as in the summary class.
     */
    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String id;

    final String title;

    final String subTitle;

    /**
     * Read as a string and converted through safeValueOf in Mapper. It is written back via
     * rawValue.
     */
    final CouponType couponType;

    /**
     * Converted from a string in Mapper the same way as couponType, and written back through
     * rawValue.
     */
    final OnlineStatus couponUseType;

    /**
     * Unlike the other three enum fields, this one may be null, so code that reads it must handle
     * that.
     */
    final ServiceCategory scene;

    final CouponStatus couponStatus;

    /**
     * Amounts are kept as the strings received. No parsing or numeric check happens anywhere in
     * this class.
     */
    final String value;

    final String leastPay;

    /**
     * Both dates are stored as raw strings, with no parsing and no check that the start comes
     * before the end.
     */
    final String validStartDate;

    final String validEndDate;

    final String url;

    public NewCoupon(String __typename, String id, String title,
        String subTitle, CouponType couponType,
        OnlineStatus couponUseType, ServiceCategory scene,
        CouponStatus couponStatus, String value, String leastPay,
        String validStartDate, String validEndDate, String url) {
      // Checks run in parameter order, so when several required fields are null, the message names
      // the first of them.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      // subTitle, scene and leastPay are stored even when null. Every other reference field throws
      // on null.
      this.subTitle = subTitle;
      this.couponType = Utils.checkNotNull(couponType, "couponType == null");
      this.couponUseType = Utils.checkNotNull(couponUseType, "couponUseType == null");
      this.scene = scene;
      this.couponStatus = Utils.checkNotNull(couponStatus, "couponStatus == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.leastPay = leastPay;
      this.validStartDate = Utils.checkNotNull(validStartDate, "validStartDate == null");
      this.validEndDate = Utils.checkNotNull(validEndDate, "validEndDate == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    /**
     * Every field except __typename has a plain accessor.
     */
    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    /**
     * May return null, as may scene() and leastPay(). The other accessors return values the
     * constructor has already checked.
     */
    public String subTitle() {
      return this.subTitle;
    }

    public CouponType couponType() {
      return this.couponType;
    }

    public OnlineStatus couponUseType() {
      return this.couponUseType;
    }

    public ServiceCategory scene() {
      return this.scene;
    }

    public CouponStatus couponStatus() {
      return this.couponStatus;
    }

    public String value() {
      return this.value;
    }

    public String leastPay() {
      return this.leastPay;
    }

    public String validStartDate() {
      return this.validStartDate;
    }

    public String validEndDate() {
      return this.validEndDate;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes in index order 0 to 12, the order Mapper reads. Enums are turned back into strings
     * with rawValue before writing.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], subTitle);
          // couponType, couponUseType and couponStatus were null-checked in the constructor, so
          // rawValue is called on them without a guard.
          writer.writeString(FIELDS[4], couponType.rawValue());
          writer.writeString(FIELDS[5], couponUseType.rawValue());
          // scene is the only enum that may be null, so it alone needs a guard before rawValue.
          writer.writeString(FIELDS[6], scene != null ? scene.rawValue() : null);
          writer.writeString(FIELDS[7], couponStatus.rawValue());
          writer.writeString(FIELDS[8], value);
          writer.writeString(FIELDS[9], leastPay);
          writer.writeString(FIELDS[10], validStartDate);
          writer.writeString(FIELDS[11], validEndDate);
          writer.writeString(FIELDS[12], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached text is labelled "Content" rather than the class name, so searches through
        // logged output must use that label.
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "subTitle=" + subTitle + ", "
          + "couponType=" + couponType + ", "
          + "couponUseType=" + couponUseType + ", "
          + "scene=" + scene + ", "
          + "couponStatus=" + couponStatus + ", "
          + "value=" + value + ", "
          + "leastPay=" + leastPay + ", "
          + "validStartDate=" + validStartDate + ", "
          + "validEndDate=" + validEndDate + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Enum fields compare with equals. Every non-null field must match, and the three optional
      // ones match when both are null or both are equal.
      if (o instanceof NewCoupon) {
        NewCoupon that = (NewCoupon) o;
        // Nullable fields compare null-safely: two nulls match, but null never matches a value.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
         && this.couponType.equals(that.couponType)
         && this.couponUseType.equals(that.couponUseType)
         && ((this.scene == null) ? (that.scene == null) : this.scene.equals(that.scene))
         && this.couponStatus.equals(that.couponStatus)
         && this.value.equals(that.value)
         && ((this.leastPay == null) ? (that.leastPay == null) : this.leastPay.equals(that.leastPay))
         && this.validStartDate.equals(that.validStartDate)
         && this.validEndDate.equals(that.validEndDate)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all 13 fields in the same order as equals, using the same multiply-then-XOR step as
      // the summary class, and then caches the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // A null optional field contributes 0 before the next multiply. This keeps hashCode
        // consistent with equals when fields are null.
        h ^= (subTitle == null) ? 0 : subTitle.hashCode();
        h *= 1000003;
        h ^= couponType.hashCode();
        h *= 1000003;
        h ^= couponUseType.hashCode();
        h *= 1000003;
        h ^= (scene == null) ? 0 : scene.hashCode();
        h *= 1000003;
        h ^= couponStatus.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= (leastPay == null) ? 0 : leastPay.hashCode();
        h *= 1000003;
        h ^= validStartDate.hashCode();
        h *= 1000003;
        h ^= validEndDate.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all 13 fields in FIELDS order before calling the constructor once, so any null check
     * fails only after the whole element has been read.
     */
    public static final class Mapper implements ResponseFieldMapper<NewCoupon> {
      @Override
      public NewCoupon map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        // Passed on even when null, because the constructor accepts a null subTitle.
        final String subTitle = reader.readString(FIELDS[3]);
        final String couponTypeStr = reader.readString(FIELDS[4]);
        // A missing string becomes a null enum, which the constructor then rejects for every enum
        // except scene.
        final CouponType couponType = couponTypeStr != null ? CouponType.safeValueOf(couponTypeStr) : null;
        final String couponUseTypeStr = reader.readString(FIELDS[5]);
        final OnlineStatus couponUseType = couponUseTypeStr != null ? OnlineStatus.safeValueOf(couponUseTypeStr) : null;
        final String sceneStr = reader.readString(FIELDS[6]);
        // A missing scene stays null and is accepted. Missing values for the other three enums are
        // rejected by the constructor.
        final ServiceCategory scene = sceneStr != null ? ServiceCategory.safeValueOf(sceneStr) : null;
        final String couponStatusStr = reader.readString(FIELDS[7]);
        final CouponStatus couponStatus = couponStatusStr != null ? CouponStatus.safeValueOf(couponStatusStr) : null;
        // Amounts and dates are read as plain strings and passed through without any conversion.
        final String value = reader.readString(FIELDS[8]);
        final String leastPay = reader.readString(FIELDS[9]);
        final String validStartDate = reader.readString(FIELDS[10]);
        final String validEndDate = reader.readString(FIELDS[11]);
        final String url = reader.readString(FIELDS[12]);
        // Argument order must match the constructor's parameter order. Several adjacent parameters
        // are Strings, so a swap would still compile.
        return new NewCoupon(__typename, id, title, subTitle, couponType, couponUseType, scene, couponStatus, value, leastPay, validStartDate, validEndDate, url);
      }
    }
  }

  /**
   * One page of results: the type name, the hasMore flag and the coupons of this page.
   */
  public static class QueryNewCoupons {
    /**
     * content is required as a list, and each item is a full NewCoupon.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasMore", "hasMore", null, false, Collections.emptyList()),
      ResponseField.forList("content", "content", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    /**
     * A primitive, so this field can never hold null, unlike content.
     */
    final boolean hasMore;

    final List<NewCoupon> content;

    public QueryNewCoupons(String __typename, boolean hasMore,
        List<NewCoupon> content) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasMore = hasMore;
      // An empty list passes the check. Only a null list is rejected.
      this.content = Utils.checkNotNull(content, "content == null");
    }

    public boolean hasMore() {
      return this.hasMore;
    }

    /**
     * Returns the same list reference that is held in the field and used by equals and hashCode.
     */
    public List<NewCoupon> content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], hasMore);
          // Each coupon is written as a nested object through its own marshaller, in list order.
          writer.writeList(FIELDS[2], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked. The items are always this object's content list, whose
              // element type is NewCoupon.
              for (NewCoupon item : (List<NewCoupon>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the list's text, which is built from each NewCoupon's cached toString.
        $toString = "QueryNewCoupons{"
          + "__typename=" + __typename + ", "
          + "hasMore=" + hasMore + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryNewCoupons) {
        QueryNewCoupons that = (QueryNewCoupons) o;
        // List equality compares the elements pairwise in order through NewCoupon.equals, so the
        // same coupons in another order are not equal.
        return this.__typename.equals(that.__typename)
         && this.hasMore == that.hasMore
         && this.content.equals(that.content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, so flipping hasMore changes the
        // result.
        h ^= Boolean.valueOf(hasMore).hashCode();
        h *= 1000003;
        // A List hash depends on element order and on each element's hash, which here comes from
        // the memoized NewCoupon.hashCode.
        h ^= content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryNewCoupons> {
      /**
       * One element mapper per QueryNewCoupons.Mapper, reused for every coupon in the list.
       */
      final NewCoupon.Mapper newCouponFieldMapper = new NewCoupon.Mapper();

      @Override
      public QueryNewCoupons map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Read straight into a primitive boolean, so no null check is needed.
        final boolean hasMore = reader.readBoolean(FIELDS[1]);
        // Each list element is read as an object through the shared newCouponFieldMapper.
        final List<NewCoupon> content = reader.readList(FIELDS[2], new ResponseReader.ListReader<NewCoupon>() {
          @Override
          public NewCoupon read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<NewCoupon>() {
              @Override
              public NewCoupon read(ResponseReader reader) {
                return newCouponFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader makes the constructor throw, while an empty list gives a
        // valid page with no coupons.
        return new QueryNewCoupons(__typename, hasMore, content);
      }
    }
  }

  /**
   * Root of the response. It holds exactly one required QueryNewCoupons.
   */
  public static class Data implements Operation.Data {
    /**
     * This argument map tells the reader that couponQueryParam takes its value from the variable
     * named params. The "Variable" kind and the name must match CouponsVariables.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("queryNewCoupons", "queryNewCoupons", new UnmodifiableMapBuilder<String, Object>(1)
        .put("couponQueryParam", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final QueryNewCoupons queryNewCoupons;

    public Data(QueryNewCoupons queryNewCoupons) {
      // A response without queryNewCoupons cannot become Data.
      this.queryNewCoupons = Utils.checkNotNull(queryNewCoupons, "queryNewCoupons == null");
    }

    /**
     * Never null once the object has been constructed.
     */
    public QueryNewCoupons queryNewCoupons() {
      return this.queryNewCoupons;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the whole subtree to QueryNewCoupons, which in turn writes each coupon.
          writer.writeObject(FIELDS[0], queryNewCoupons.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nests the cached text of QueryNewCoupons, so building it once also fills the inner
        // caches.
        $toString = "Data{"
          + "queryNewCoupons=" + queryNewCoupons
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
        return this.queryNewCoupons.equals(that.queryNewCoupons);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A single fold starting from 1, so the result is 1000003 XOR the inner hash. For an inner
        // hash of 0, for example, it is 1000003.
        h ^= queryNewCoupons.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing, obtained from responseFieldMapper().
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused across reads.
       */
      final QueryNewCoupons.Mapper queryNewCouponsFieldMapper = new QueryNewCoupons.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // FIELDS[0] carries the argument map that binds couponQueryParam to the params variable,
        // and the inner reader turns the object into QueryNewCoupons.
        final QueryNewCoupons queryNewCoupons = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<QueryNewCoupons>() {
          @Override
          public QueryNewCoupons read(ResponseReader reader) {
            return queryNewCouponsFieldMapper.map(reader);
          }
        });
        return new Data(queryNewCoupons);
      }
    }
  }
}
