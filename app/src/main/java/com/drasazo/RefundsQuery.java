/*
 * Describes a paged "refunds" GraphQL query and maps its JSON response into immutable value
 * objects: Data holds one Refunds, which holds a hasMore flag and a list of RefundItem rows.
 * Callers set the optional start and size variables through Builder or the constructor.
 * RefundsVariables turns them into a value map and a marshaller. The client then sends
 * queryDocument() with those variables and parses the reply with responseFieldMapper().
 * RefundsDataMapper hands off to RefundsMapper, which hands off to RefundItemMapper, each reading
 * fields in the order of its class's $fields array.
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
import com.drasazo.graphql.ServiceCategory;
import com.drasazo.graphql.Currency;
import com.drasazo.graphql.TransactionStatus;
import com.drasazo.graphql.VoucherType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Both the raw and wrapped data type parameters are Data, so the parsed response is returned to
 * callers unchanged. The variables are fixed at construction, so one instance always sends the
 * same start and size.
 */
public final class RefundsQuery implements Query<RefundsQuery.Data, RefundsQuery.Data, RefundsQuery.RefundsVariables> {
  private final RefundsVariables variables;

  /**
   * The Input wrappers themselves must be non-null, while their contents may be absent or null. An
   * absent Input leaves that variable out of the request entirely.
   */
  public RefundsQuery(Input<String> start, Input<Integer> size) {
    Utils.checkNotNull(start, "start == null");
    Utils.checkNotNull(size, "size == null");
    variables = new RefundsVariables(start, size);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier regardless of the variables, so every RefundsQuery
    // instance reports one id.
    return "ae1a63499c07fb1f88356adab2d587c7ea4a7543c9d8d327868d9ff813b70156";
  }

  @Override
  public RefundsVariables variables() {
    return getVariables();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is built per call, and its nested mappers are created inside it, so no
    // parsing state is shared between calls.
    return new Data.RefundsDataMapper();
  }

  @Override
  public String queryDocument() {
    // Both variables are nullable in the query signature. That is why RefundsVariables may omit
    // them. The selected fields must stay in step with the $fields arrays of Data, Refunds and
    // RefundItem, because the mappers read exactly those names.
    return "query refunds($start: String, $size: Int) {\n"
        + "  refunds(start: $start, size: $size) {\n"
        + "    __typename\n"
        + "    hasMore\n"
        + "    refundList {\n"
        + "      __typename\n"
        + "      id\n"
        + "      orderNo\n"
        + "      scene\n"
        + "      title\n"
        + "      applyDate\n"
        + "      subTitle\n"
        + "      amount\n"
        + "      unit\n"
        + "      status\n"
        + "      orderItemType\n"
        + "      imageUrl\n"
        + "      url\n"
        + "      paymentGateway\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  /**
   * The builder starts with both variables absent, so builder().build() sends a query with no
   * variables at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * No conversion is needed because the raw and wrapped data types are the same class.
   */
  public Data wrapData(Data data) {
    return data;
  }

  public RefundsVariables getVariables() {
    return variables;
  }

  /**
   * Holds one shared constant, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "refunds";
    }
  };

  /**
   * Keeps the original Input wrappers for marshalling and a plain map of only the defined values
   * for valueMap().
   */
  public static final class RefundsVariables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the map always lists start before size when both
     * are present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> start;

    private final Input<Integer> size;

    RefundsVariables(Input<String> start, Input<Integer> size) {
      this.start = start;
      this.size = size;
      // Testing defined rather than a null value separates "not set" from "set to null". An
      // explicit null is stored under its key, while an absent Input adds no key.
      if (start.defined) {
        this.valueMap.put("start", start.value);
      }
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables that the query will
      // send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys, under the same defined checks and in the same order, as valueMap, so
      // both views of the variables agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (RefundsVariables.this.start.defined) {
            writer.writeString("start", RefundsVariables.this.start.value);
          }
          if (RefundsVariables.this.size.defined) {
            writer.writeInt("size", RefundsVariables.this.size.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Input.absent() is the default, so a variable whose setter is never called is left out of the
     * request.
     */
    private Input<String> start = Input.absent();

    private Input<Integer> size = Input.absent();

    Builder() {
    }

    public Builder start(String start) {
      // Input.fromNullable marks the value as defined even when it is null. Calling start(null)
      // therefore sends an explicit null, unlike never calling start.
      this.start = Input.fromNullable(start);
      return this;
    }

    public Builder size(Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    /**
     * Each call builds a new query from the current builder values, so the builder can be reused
     * and changed between builds.
     */
    public RefundsQuery build() {
      return new RefundsQuery(start, size);
    }
  }

  /**
   * Root of the response, holding the single refunds field. It may be null because that field is
   * declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's start and size arguments to the query variables of the
     * same names. The true flag marks refunds as optional, matching the nullable constructor
     * parameter.
     */
    final static ResponseField[] $fields = {
      ResponseField.forObject("refunds", "refunds", new UnmodifiableMapBuilder<String, Object>(2)
        .put("start", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "start").build())
        .put("size", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "size").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Caches toString(). It is volatile so other threads see the finished string. A race only
     * recomputes the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used because a computed hash of 0 is valid and could not serve as a "not
     * yet computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    final Refunds refunds;

    public Data(Refunds refunds) {
      this.refunds = refunds;
    }

    public Refunds refunds() {
      return this.refunds;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When refunds is null, a null marshaller is passed, so the field is written as null
          // rather than as an empty object.
          writer.writeObject($fields[0], refunds != null ? refunds.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built only once. This is valid because refunds is final and its own toString is cached
        // too.
        $toString = "Data{"
          + "refunds=" + refunds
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
        // Two Data objects with null refunds are equal. Otherwise equality is delegated to
        // Refunds.equals.
        return ((this.refunds == null) ? (that.refunds == null) : this.refunds.equals(that.refunds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with refunds null, h goes 1, then 1 * 1000003 = 1000003, then XOR 0, so the
      // cached hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (refunds == null) ? 0 : refunds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RefundsDataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per RefundsDataMapper and reused for the refunds object that map() reads.
       */
      final Refunds.RefundsMapper refundsFieldMapper = new Refunds.RefundsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader turns the nested refunds JSON object into a Refunds through the shared
        // field mapper.
        final Refunds refunds = reader.readObject($fields[0], new ResponseReader.ObjectReader<Refunds>() {
          @Override
          public Refunds read(ResponseReader reader) {
            return refundsFieldMapper.readRefunds(reader);
          }
        });
        return new Data(refunds);
      }
    }
  }

  /**
   * One page of refund records. Its hasMore flag may be null, but its type name and list may not.
   */
  public static class Refunds {
    /**
     * The array index is the contract: the marshaller and readRefunds both access these entries as
     * 0, 1 and 2. Only hasMore is marked optional.
     */
    final static ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasMore", "hasMore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("refundList", "refundList", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    /**
     * 是否还有更多售后记录
     */
    final Boolean hasMore;

    final List<RefundItem> refundList;

    /**
     * The checkNotNull calls throw when __typename or refundList is null. This is why equals and
     * hashCode can call methods on those fields without null checks.
     */
    public Refunds(String __typename, Boolean hasMore,
        List<RefundItem> refundList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasMore = hasMore;
      this.refundList = Utils.checkNotNull(refundList, "refundList == null");
    }

    /**
     * 是否还有更多售后记录
     */
    public Boolean hasMore() {
      return this.hasMore;
    }

    public List<RefundItem> refundList() {
      return this.refundList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeBoolean($fields[1], hasMore);
          // The writer receives the items as a raw List, so each one is cast back to RefundItem to
          // get its own marshaller.
          writer.writeList($fields[2], refundList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RefundItem) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Refunds{"
          + "__typename=" + __typename + ", "
          + "hasMore=" + hasMore + ", "
          + "refundList=" + refundList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Refunds) {
        Refunds that = (Refunds) o;
        // Only hasMore needs a null-safe comparison. List equality compares the RefundItem
        // elements in order.
        return this.__typename.equals(that.__typename)
         && ((this.hasMore == null) ? (that.hasMore == null) : this.hasMore.equals(that.hasMore))
         && this.refundList.equals(that.refundList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the three fields in declaration order, multiplying by 1000003 before each XOR. A
      // null hasMore adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (hasMore == null) ? 0 : hasMore.hashCode();
        h *= 1000003;
        h ^= refundList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RefundsMapper implements ResponseFieldMapper<Refunds> {
      final RefundItem.RefundItemMapper refundItemFieldMapper = new RefundItem.RefundItemMapper();

      @Override
      public Refunds map(ResponseReader reader) {
        return readRefunds(reader);
      }

      public Refunds readRefunds(ResponseReader reader) {
        // Each field is read by its $fields entry in array order. A missing type name or list
        // reaches the constructor as null and is rejected there.
        final String __typename = reader.readString($fields[0]);
        final Boolean hasMore = reader.readBoolean($fields[1]);
        final List<RefundItem> refundList = reader.readList($fields[2], new ResponseReader.ListReader<RefundItem>() {
          @Override
          public RefundItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RefundItem>() {
              @Override
              public RefundItem read(ResponseReader reader) {
                return refundItemFieldMapper.readRefundItem(reader);
              }
            });
          }
        });
        // Throws if the response lacked __typename or refundList, so a parsed Refunds always has
        // both.
        return new Refunds(__typename, hasMore, refundList);
      }
    }
  }

  /**
   * One refund row. Each field with a null check in the constructor matches a $fields entry marked
   * non-optional. The five nullable ones, applyDate, subTitle, amount, unit and paymentGateway,
   * are the entries marked true.
   */
  public static class RefundItem {
    /**
     * Index positions are shared with the marshaller and readRefundItem, which access fields 0 to
     * 13 by number. Any insertion or reordering must be applied in all three places.
     */
    final static ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderNo", "orderNo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("scene", "scene", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("applyDate", "applyDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderItemType", "orderItemType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentGateway", "paymentGateway", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String id;

    final String orderNo;

    final ServiceCategory scene;

    /**
     * 订单标题
     */
    final String title;

    /**
     * 申请时间
     */
    final String applyDate;

    final String subTitle;

    final Double amount;

    final Currency unit;

    /**
     * 交易状态
     */
    final TransactionStatus status;

    final VoucherType orderItemType;

    final String imageUrl;

    final String url;

    /**
     * 支付渠道
     */
    final String paymentGateway;

    /**
     * Enum fields arrive already converted from their raw strings. Passing null for scene, status
     * or orderItemType throws, just as it does for the required strings.
     */
    public RefundItem(String __typename, String id, String orderNo,
        ServiceCategory scene, String title, String applyDate,
        String subTitle, Double amount, Currency unit,
        TransactionStatus status, VoucherType orderItemType,
        String imageUrl, String url, String paymentGateway) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.orderNo = Utils.checkNotNull(orderNo, "orderNo == null");
      this.scene = Utils.checkNotNull(scene, "scene == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.applyDate = applyDate;
      this.subTitle = subTitle;
      this.amount = amount;
      this.unit = unit;
      this.status = Utils.checkNotNull(status, "status == null");
      this.orderItemType = Utils.checkNotNull(orderItemType, "orderItemType == null");
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.paymentGateway = paymentGateway;
    }

    public String id() {
      return this.id;
    }

    public String orderNo() {
      return this.orderNo;
    }

    public ServiceCategory scene() {
      return this.scene;
    }

    /**
     * 订单标题
     */
    public String title() {
      return this.title;
    }

    /**
     * 申请时间
     */
    public String applyDate() {
      return this.applyDate;
    }

    public String subTitle() {
      return this.subTitle;
    }

    public Double amount() {
      return this.amount;
    }

    public Currency unit() {
      return this.unit;
    }

    /**
     * 交易状态
     */
    public TransactionStatus status() {
      return this.status;
    }

    public VoucherType orderItemType() {
      return this.orderItemType;
    }

    public String imageUrl() {
      return this.imageUrl;
    }

    public String url() {
      return this.url;
    }

    /**
     * 支付渠道
     */
    public String paymentGateway() {
      return this.paymentGateway;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], orderNo);
          // No null check is needed here, because the constructor guarantees a non-null scene. The
          // same holds for status and orderItemType below.
          writer.writeString($fields[3], scene.rawValue());
          writer.writeString($fields[4], title);
          writer.writeString($fields[5], applyDate);
          writer.writeString($fields[6], subTitle);
          writer.writeDouble($fields[7], amount);
          // unit is optional, so a null unit is written as a JSON null instead of calling
          // rawValue().
          writer.writeString($fields[8], unit != null ? unit.rawValue() : null);
          writer.writeString($fields[9], status.rawValue());
          writer.writeString($fields[10], orderItemType.rawValue());
          writer.writeString($fields[11], imageUrl);
          writer.writeString($fields[12], url);
          writer.writeString($fields[13], paymentGateway);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RefundList{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "orderNo=" + orderNo + ", "
          + "scene=" + scene + ", "
          + "title=" + title + ", "
          + "applyDate=" + applyDate + ", "
          + "subTitle=" + subTitle + ", "
          + "amount=" + amount + ", "
          + "unit=" + unit + ", "
          + "status=" + status + ", "
          + "orderItemType=" + orderItemType + ", "
          + "imageUrl=" + imageUrl + ", "
          + "url=" + url + ", "
          + "paymentGateway=" + paymentGateway
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RefundItem) {
        RefundItem that = (RefundItem) o;
        // Required fields are compared directly. Each optional field is treated as equal when both
        // sides are null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.orderNo.equals(that.orderNo)
         && this.scene.equals(that.scene)
         && this.title.equals(that.title)
         && ((this.applyDate == null) ? (that.applyDate == null) : this.applyDate.equals(that.applyDate))
         && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && this.status.equals(that.status)
         && this.orderItemType.equals(that.orderItemType)
         && this.imageUrl.equals(that.imageUrl)
         && this.url.equals(that.url)
         && ((this.paymentGateway == null) ? (that.paymentGateway == null) : this.paymentGateway.equals(that.paymentGateway));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR chain over all fourteen fields in declaration
      // order. Each null optional field contributes 0, so two rows differing only in which
      // optional field is null can collide.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.orderNo.hashCode();
        h *= 1000003;
        h ^= this.scene.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (applyDate == null) ? 0 : applyDate.hashCode();
        h *= 1000003;
        h ^= (subTitle == null) ? 0 : subTitle.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.orderItemType.hashCode();
        h *= 1000003;
        h ^= this.imageUrl.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= (paymentGateway == null) ? 0 : paymentGateway.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RefundItemMapper implements ResponseFieldMapper<RefundItem> {
      @Override
      public RefundItem map(ResponseReader reader) {
        return readRefundItem(reader);
      }

      /**
       * Reads all fourteen fields in $fields order, then builds the row in one constructor call.
       * Any null in a required field therefore surfaces as an exception from the constructor.
       */
      public RefundItem readRefundItem(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String orderNo = reader.readString($fields[2]);
        final ServiceCategory scene;
        String sceneString = reader.readString($fields[3]);
        // A null raw string stays null rather than being passed to safeValueOf. For scene, that
        // null then makes the constructor throw.
        scene = sceneString == null ? null : ServiceCategory.safeValueOf(sceneString);
        final String title = reader.readString($fields[4]);
        final String applyDate = reader.readString($fields[5]);
        final String subTitle = reader.readString($fields[6]);
        final Double amount = (Double) reader.readDouble($fields[7]);
        final Currency unit;
        String unitString = reader.readString($fields[8]);
        unit = unitString == null ? null : Currency.safeValueOf(unitString);
        final TransactionStatus status;
        String statusString = reader.readString($fields[9]);
        status = statusString == null ? null : TransactionStatus.safeValueOf(statusString);
        final VoucherType orderItemType;
        String orderItemTypeString = reader.readString($fields[10]);
        orderItemType = orderItemTypeString == null ? null : VoucherType.safeValueOf(orderItemTypeString);
        final String imageUrl = reader.readString($fields[11]);
        final String url = reader.readString($fields[12]);
        final String paymentGateway = reader.readString($fields[13]);
        // Argument order must match the constructor's parameter order. Several parameters share
        // the String type, so swapping two of them would compile but mislabel the data.
        return new RefundItem(__typename, id, orderNo, scene, title, applyDate, subTitle, amount, unit, status, orderItemType, imageUrl, url, paymentGateway);
      }
    }
  }
}
