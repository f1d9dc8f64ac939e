/*
 * Describes one paged GraphQL request for a list of orders and turns its JSON response into
 * immutable Java value objects. A caller fills a Builder (category required, start and size
 * optional) and builds an OrdersQuery that holds an OrdersVariables. The Apollo client sends
 * queryDocument() together with the variables' marshaller output. It then calls
 * responseFieldMapper(), whose mapper reads getOrders, each Order in its list, and each nested
 * status object through a per-class FIELDS array. Every data class can also marshal itself back
 * through the same FIELDS, so the array indexes used in mappers and marshallers must follow the
 * selection order in the query text.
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
import com.drasazo.graphql.OrderCategory;
import com.drasazo.graphql.OrderStatus;
import com.drasazo.graphql.Currency;
import com.drasazo.graphql.ServiceCategory;
import com.drasazo.graphql.VoucherType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements Apollo's Query contract: the client asks this object for the query text, the
 * identifier, the variables, the response mapper and the operation name.
 */
@SuppressWarnings("all")
public final class OrdersQuery implements Query<OrdersQuery.OrdersData, OrdersQuery.OrdersData, OrdersQuery.OrdersVariables> {
  
  /**
   * Operation name reported to the client; it matches the name after the query keyword in
   * queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Orders";
    }
  };
  
  /**
   * Created once in the constructor and returned as-is by variables(), so the arguments cannot
   * change after construction.
   */
  private final OrdersVariables variables;
  
  /**
   * Rejects a null Input wrapper, but an Input may itself be absent or carry a null value; only
   * listType must hold a real value.
   */
  public OrdersQuery(@Nonnull OrderCategory listType, @Nonnull Input<String> start,
      @Nonnull Input<Integer> size) {
    Utils.checkNotNull(listType, "listType == null");
    Utils.checkNotNull(start, "start == null");
    Utils.checkNotNull(size, "size == null");
    variables = new OrdersVariables(listType, start, size);
  }
  
  @Override
  public String operationId() {
    // Constant identifier returned for this operation; it is a literal and is not computed from
    // queryDocument() here, so editing the query text leaves it unchanged.
    return "c34b3b441b2d2e402695768964dc001eaf30e7815aaeb44b214711a8e61176f6";
  }
  
  @Override
  public String queryDocument() {
    // GraphQL text sent to the server. Only listType is declared non-null (OrderCategory!),
    // matching the constructor checks, while start and size may be omitted. Each selected object
    // also requests __typename because every data class stores it and requires it non-null. The
    // field order in each selection set is the order of the matching FIELDS array.
    return "query Orders($listType: OrderCategory!, $start: String, $size: Int) {\n"
      + "  getOrders(category: $listType, start: $start, size: $size) {\n"
      + "    __typename\n"
      + "    hasMore\n"
      + "    orders {\n"
      + "      __typename\n"
      + "      id\n"
      + "      orderNo\n"
      + "      status\n"
      + "      orderStatus {\n"
      + "        __typename\n"
      + "        description\n"
      + "      }\n"
      + "      refundStatus {\n"
      + "        __typename\n"
      + "        description\n"
      + "      }\n"
      + "      date\n"
      + "      scene\n"
      + "      orderItemType\n"
      + "      title\n"
      + "      subTitle\n"
      + "      amount\n"
      + "      unit\n"
      + "      imageUrl\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "}";
  }
  
  /**
   * Raw and wrapped data share the OrdersData type, so no conversion is needed.
   */
  @Override
  public OrdersData wrapData(OrdersData data) {
    return data;
  }
  
  @Override
  public OrdersVariables variables() {
    return variables;
  }
  
  /**
   * Returns a fresh mapper on each call; that mapper holds its nested mappers as fields, so one
   * instance reuses them across the whole list of orders.
   */
  @Override
  public ResponseFieldMapper<OrdersData> responseFieldMapper() {
    return new OrdersData.OrdersDataMapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * Entry point for callers who prefer named setters; see Builder for how unset and null optional
   * arguments differ.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Holds the three query arguments in two forms: valueMap() for lookup by name and marshaller()
   * for writing the JSON variables object. Both skip any argument whose Input is not defined, so
   * an absent start or size never appears in the request.
   */
  public static final class OrdersVariables extends Operation.Variables {
    private final OrderCategory listType;
    
    private final Input<String> start;
    
    private final Input<Integer> size;
    
    /**
     * Insertion-ordered, so listType always comes first, followed by start and size when present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    OrdersVariables(@Nonnull OrderCategory listType, @Nonnull Input<String> start,
        @Nonnull Input<Integer> size) {
      this.listType = listType;
      this.start = start;
      this.size = size;
      // listType is required, so it is stored unconditionally. For start and size, a defined Input
      // with a null value still adds a key mapped to null, while an absent Input adds no key.
      // Example: builder().start(null) yields {listType=..., start=null}, but never calling
      // start() yields only {listType=...}.
      this.valueMap.put("listType", listType);
      if (start.defined) {
        this.valueMap.put("start", start.value);
      }
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map, so callers cannot add or remove variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }
    
    /**
     * Writes the same keys as valueMap(), in the same order; listType goes out as the string from
     * rawValue().
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("listType", listType.rawValue());
          // An absent Input writes nothing, so the variable is left out of the request; a defined
          // Input whose value is null writes an explicit JSON null.
          if (OrdersVariables.this.start.defined) {
            writer.writeString("start", start.value != null ? start.value : null);
          }
          if (OrdersVariables.this.size.defined) {
            writer.writeInt("size", size.value != null ? size.value : null);
          }
        }
      };
    }
  }
  
  /**
   * Root of the response. It wraps the single getOrders field, which may be null because FIELDS
   * marks it optional.
   */
  public static class OrdersData implements Operation.Data {
    /**
     * One entry per top-level field. The argument map binds the GraphQL argument category to
     * variable listType, and start and size to variables of the same names. These variable names
     * must match the keys OrdersVariables writes.
     */
    static final ResponseField[] FIELDS = {ResponseField.forObject("getOrders", "getOrders", new UnmodifiableMapBuilder<String, Object>(3)
      .put("category", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "listType")
      .build())
      .put("start", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "start")
      .build())
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "size")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())};
    
    final GetOrders result;
    
    /**
     * Lazily filled caches for toString() and hashCode(). They are volatile, and hashCode() writes
     * $hashCode before setting $hashCodeMemoized, so a thread that sees the flag true also sees
     * the value. Two threads racing may both compute it, which only repeats the same result.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public OrdersData(GetOrders result) {
      this.result = result;
    }
    
    public GetOrders result() {
      return this.result;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Null-aware: a null result writes a null object for getOrders instead of calling
          // marshaller() on null.
          writer.writeObject(FIELDS[0], result != null ? result.marshaller() : null);
        }
      };
    }
    
    /**
     * Built once and reused; nested objects print through their own cached toString().
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getOrders=" + result
          + "}";
      }
      return $toString;
    }
    
    /**
     * Two null results compare equal, so two responses without getOrders are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrdersData) {
        OrdersData that = (OrdersData) o;
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Each field step multiplies the running value by the constant 1000003 and XORs in the
      // field's hash, with null counting as 0. Example: for a null result, h = 1 * 1000003 =
      // 1000003, then 1000003 ^ 0 = 1000003, which is returned.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Holds only its child mapper, so one instance can map many responses.
     */
    public static final class OrdersDataMapper implements ResponseFieldMapper<OrdersData> {
      final GetOrders.GetOrdersMapper getOrdersFieldMapper = new GetOrders.GetOrdersMapper();
      
      @Override
      public OrdersData map(ResponseReader reader) {
        // readObject reads the object under FIELDS[0] and hands its nested reader to the shared
        // GetOrdersMapper.
        final GetOrders result = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetOrders>() {
          @Override
          public GetOrders read(ResponseReader reader) {
            return getOrdersFieldMapper.map(reader);
          }
        });
        return new OrdersData(result);
      }
    }
  }
  
  /**
   * One page of orders with a nullable hasMore flag; the orders list itself is required and never
   * null once constructed.
   */
  public static class GetOrders {
    /**
     * Index 0 is __typename, 1 is hasMore and 2 is orders; only hasMore is optional (fourth
     * argument true), which is why the constructor checks the other two for null.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasMore", "hasMore", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("orders", "orders", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String typename;
    
    final Boolean hasMore;
    
    final List<Order> orders;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * A null typename or orders list fails at once with the given message, so a response missing
     * either field cannot produce a GetOrders.
     */
    public GetOrders(@Nonnull String typename, @Nullable Boolean hasMore,
        @Nonnull List<Order> orders) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasMore = hasMore;
      this.orders = Utils.checkNotNull(orders, "orders == null");
    }
    
    @Nullable
    public Boolean hasMore() {
      return this.hasMore;
    }
    
    public List<Order> orders() {
      return this.orders;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], hasMore);
          // Each list element is written as a nested object through its own marshaller. The cast
          // to Iterable<Order> relies on the items being this object's orders list, passed just
          // above.
          writer.writeList(FIELDS[2], orders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Order item : (Iterable<Order>)items) {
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
        $toString = "GetOrders{"
          + "__typename=" + typename + ", "
          + "hasMore=" + hasMore + ", "
          + "orders=" + orders
          + "}";
      }
      return $toString;
    }
    
    /**
     * typename and orders are compared directly because the constructor guarantees they are
     * non-null, while hasMore needs a null check. List equality goes element by element, so the
     * order of orders matters.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOrders) {
        GetOrders that = (GetOrders) o;
        return this.typename.equals(that.typename) 
         && ((this.hasMore == null) ? (that.hasMore == null) : this.hasMore.equals(that.hasMore))
         && this.orders.equals(that.orders);
      }
      return false;
    }
    
    /**
     * Uses the same multiply-then-XOR scheme as OrdersData, applied to three fields in FIELDS
     * order; reordering the steps changes every hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (hasMore == null) ? 0 : hasMore.hashCode();
        h *= 1000003;
        h ^= orders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * One OrderMapper is created per GetOrdersMapper and reused for every element of the list.
     */
    public static final class GetOrdersMapper implements ResponseFieldMapper<GetOrders> {
      final Order.OrderMapper orderFieldMapper = new Order.OrderMapper();
      
      @Override
      public GetOrders map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Boolean hasMore = reader.readBoolean(FIELDS[1]);
        // readList calls this reader once per JSON array element; each element is read as an
        // object and mapped to an Order.
        final List<Order> orders = reader.readList(FIELDS[2], new ResponseReader.ListReader<Order>() {
          @Override
          public Order read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Order>() {
              @Override
              public Order read(ResponseReader reader) {
                return orderFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetOrders(typename, hasMore, orders);
      }
    }
  }
  
  /**
   * One order row. status holds the value of an enum, while orderStatus and refundStatus are
   * separate objects carrying a description string.
   */
  public static class Order {
    /**
     * Fifteen entries in query order. The optional ones are refundStatus (5), date (6), subTitle
     * (10), amount (11) and unit (12); the rest are required and checked non-null in the
     * constructor. These indexes are hard-coded in marshaller() and OrderMapper, so inserting a
     * field means renumbering both.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("orderNo", "orderNo", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("orderStatus", "orderStatus", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("refundStatus", "refundStatus", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("scene", "scene", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("orderItemType", "orderItemType", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("subTitle", "subTitle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String typename;
    
    final String id;
    
    final String orderNo;
    
    final OrderStatus status;
    
    final OrderStatus1 orderStatus;
    
    final RefundStatus refundStatus;
    
    final String date;
    
    final ServiceCategory scene;
    
    final VoucherType orderItemType;
    
    final String title;
    
    final String subTitle;
    
    final Double amount;
    
    final Currency unit;
    
    final String imageUrl;
    
    final String url;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Argument order follows FIELDS; ten arguments are null-checked and the five nullable ones are
     * stored as given.
     */
    public Order(@Nonnull String typename, @Nonnull String id, @Nonnull String orderNo,
        @Nonnull OrderStatus status, @Nonnull OrderStatus1 orderStatus,
        @Nullable RefundStatus refundStatus, @Nullable String date, @Nonnull ServiceCategory scene,
        @Nonnull VoucherType orderItemType, @Nonnull String title, @Nullable String subTitle,
        @Nullable Double amount, @Nullable Currency unit, @Nonnull String imageUrl,
        @Nonnull String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.orderNo = Utils.checkNotNull(orderNo, "orderNo == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.orderStatus = Utils.checkNotNull(orderStatus, "orderStatus == null");
      this.refundStatus = refundStatus;
      this.date = date;
      this.scene = Utils.checkNotNull(scene, "scene == null");
      this.orderItemType = Utils.checkNotNull(orderItemType, "orderItemType == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subTitle = subTitle;
      this.amount = amount;
      this.unit = unit;
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }
    
    @Nonnull
    public String id() {
      return this.id;
    }
    
    @Nonnull
    public String orderNo() {
      return this.orderNo;
    }
    
    @Nonnull
    public OrderStatus status() {
      return this.status;
    }
    
    @Nonnull
    public OrderStatus1 orderStatus() {
      return this.orderStatus;
    }
    
    @Nullable
    public RefundStatus refundStatus() {
      return this.refundStatus;
    }
    
    @Nullable
    public String date() {
      return this.date;
    }
    
    @Nonnull
    public ServiceCategory scene() {
      return this.scene;
    }
    
    @Nonnull
    public VoucherType orderItemType() {
      return this.orderItemType;
    }
    
    @Nonnull
    public String title() {
      return this.title;
    }
    
    @Nullable
    public String subTitle() {
      return this.subTitle;
    }
    
    @Nullable
    public Double amount() {
      return this.amount;
    }
    
    @Nullable
    public Currency unit() {
      return this.unit;
    }
    
    @Nonnull
    public String imageUrl() {
      return this.imageUrl;
    }
    
    @Nonnull
    public String url() {
      return this.url;
    }
    
    /**
     * Mirrors OrderMapper field by field: enums are written as their rawValue() strings and nested
     * objects through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], orderNo);
          writer.writeString(FIELDS[3], status.rawValue());
          writer.writeObject(FIELDS[4], orderStatus.marshaller());
          // refundStatus and unit are nullable, so they are guarded; the required enums and
          // orderStatus are dereferenced directly because the constructor ruled out null.
          writer.writeObject(FIELDS[5], refundStatus != null ? refundStatus.marshaller() : null);
          writer.writeString(FIELDS[6], date);
          writer.writeString(FIELDS[7], scene.rawValue());
          writer.writeString(FIELDS[8], orderItemType.rawValue());
          writer.writeString(FIELDS[9], title);
          writer.writeString(FIELDS[10], subTitle);
          writer.writeDouble(FIELDS[11], amount);
          writer.writeString(FIELDS[12], unit != null ? unit.rawValue() : null);
          writer.writeString(FIELDS[13], imageUrl);
          writer.writeString(FIELDS[14], url);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "orderNo=" + orderNo + ", "
          + "status=" + status + ", "
          + "orderStatus=" + orderStatus + ", "
          + "refundStatus=" + refundStatus + ", "
          + "date=" + date + ", "
          + "scene=" + scene + ", "
          + "orderItemType=" + orderItemType + ", "
          + "title=" + title + ", "
          + "subTitle=" + subTitle + ", "
          + "amount=" + amount + ", "
          + "unit=" + unit + ", "
          + "imageUrl=" + imageUrl + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }
    
    /**
     * Required fields use equals directly, and the five nullable ones treat two nulls as equal.
     * amount uses Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Order) {
        Order that = (Order) o;
        return this.typename.equals(that.typename) 
         && this.id.equals(that.id)
         && this.orderNo.equals(that.orderNo)
         && this.status.equals(that.status)
         && this.orderStatus.equals(that.orderStatus)
         && ((this.refundStatus == null) ? (that.refundStatus == null) : this.refundStatus.equals(that.refundStatus))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && this.scene.equals(that.scene)
         && this.orderItemType.equals(that.orderItemType)
         && this.title.equals(that.title)
         && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && this.imageUrl.equals(that.imageUrl)
         && this.url.equals(that.url);
      }
      return false;
    }
    
    /**
     * Fifteen multiply-and-XOR steps in FIELDS order. Nullable fields contribute 0 when absent,
     * consistent with equals() treating two nulls as equal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= orderNo.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= orderStatus.hashCode();
        h *= 1000003;
        h ^= (refundStatus == null) ? 0 : refundStatus.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= scene.hashCode();
        h *= 1000003;
        h ^= orderItemType.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (subTitle == null) ? 0 : subTitle.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= imageUrl.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Holds one mapper per nested object type, created once and reused for every order in the
     * list.
     */
    public static final class OrderMapper implements ResponseFieldMapper<Order> {
      final OrderStatus1.OrderStatusMapper orderStatusFieldMapper = new OrderStatus1.OrderStatusMapper();
      
      final RefundStatus.RefundStatusMapper refundStatusFieldMapper = new RefundStatus.RefundStatusMapper();
      
      @Override
      public Order map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String orderNo = reader.readString(FIELDS[2]);
        // Enum fields arrive as strings and are converted with safeValueOf, while a missing string
        // stays null. The Order constructor then rejects null for status, scene and orderItemType,
        // which are required.
        final String statusRawValue = reader.readString(FIELDS[3]);
        final OrderStatus status = statusRawValue != null ? OrderStatus.safeValueOf(statusRawValue) : null;
        final OrderStatus1 orderStatus = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<OrderStatus1>() {
          @Override
          public OrderStatus1 read(ResponseReader reader) {
            return orderStatusFieldMapper.map(reader);
          }
        });
        // A null refundStatus is kept, since the constructor accepts it; orderStatus above is read
        // the same way, but a null there would be rejected.
        final RefundStatus refundStatus = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<RefundStatus>() {
          @Override
          public RefundStatus read(ResponseReader reader) {
            return refundStatusFieldMapper.map(reader);
          }
        });
        final String date = reader.readString(FIELDS[6]);
        final String sceneRawValue = reader.readString(FIELDS[7]);
        final ServiceCategory scene = sceneRawValue != null ? ServiceCategory.safeValueOf(sceneRawValue) : null;
        final String orderItemTypeRawValue = reader.readString(FIELDS[8]);
        final VoucherType orderItemType = orderItemTypeRawValue != null ? VoucherType.safeValueOf(orderItemTypeRawValue) : null;
        final String title = reader.readString(FIELDS[9]);
        final String subTitle = reader.readString(FIELDS[10]);
        final Double amount = reader.readDouble(FIELDS[11]);
        // unit is the only nullable enum: a null raw value leaves it null, and the constructor
        // accepts that.
        final String unitRawValue = reader.readString(FIELDS[12]);
        final Currency unit = unitRawValue != null ? Currency.safeValueOf(unitRawValue) : null;
        final String imageUrl = reader.readString(FIELDS[13]);
        final String url = reader.readString(FIELDS[14]);
        // Arguments are passed in FIELDS order to match the constructor signature.
        return new Order(typename, id, orderNo, status, orderStatus, refundStatus, date, scene, orderItemType, title, subTitle, amount, unit, imageUrl, url);
      }
    }
  }
  
  /**
   * Description object for an order's status; the trailing 1 keeps it distinct from the imported
   * OrderStatus enum used by Order.status.
   */
  public static class OrderStatus1 {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String typename;
    
    final String description;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public OrderStatus1(@Nonnull String typename, @Nonnull String description) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.description = Utils.checkNotNull(description, "description == null");
    }
    
    @Nonnull
    public String description() {
      return this.description;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], description);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is OrderStatus, not the class name OrderStatus1, so log output differs
        // from the type name.
        $toString = "OrderStatus{"
          + "__typename=" + typename + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderStatus1) {
        OrderStatus1 that = (OrderStatus1) o;
        return this.typename.equals(that.typename) 
         && this.description.equals(that.description);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads __typename and description in FIELDS order; a missing description fails in the
     * constructor.
     */
    public static final class OrderStatusMapper implements ResponseFieldMapper<OrderStatus1> {
      @Override
      public OrderStatus1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String description = reader.readString(FIELDS[1]);
        return new OrderStatus1(typename, description);
      }
    }
  }
  
  /**
   * Same shape as OrderStatus1 but for the optional refund status: Order may hold null for it,
   * while its own two fields are required.
   */
  public static class RefundStatus {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String typename;
    
    final String description;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public RefundStatus(@Nonnull String typename, @Nonnull String description) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.description = Utils.checkNotNull(description, "description == null");
    }
    
    @Nonnull
    public String description() {
      return this.description;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], description);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RefundStatus{"
          + "__typename=" + typename + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RefundStatus) {
        RefundStatus that = (RefundStatus) o;
        return this.typename.equals(that.typename) 
         && this.description.equals(that.description);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class RefundStatusMapper implements ResponseFieldMapper<RefundStatus> {
      @Override
      public RefundStatus map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String description = reader.readString(FIELDS[1]);
        return new RefundStatus(typename, description);
      }
    }
  }
  
  /**
   * Mutable and not synchronized; build() may be called repeatedly, and each call produces a new
   * query from the current settings.
   */
  public static final class Builder {
    private OrderCategory listType;
    
    /**
     * Defaults to absent, so an unset start or size is left out of the variables entirely, unlike
     * passing null to the setters.
     */
    private Input<String> start = Input.absent();
    
    private Input<Integer> size = Input.absent();
    
    Builder() {
    }
    
    /**
     * Sets listType despite the method name; it is the only value build() requires.
     */
    public Builder status(@Nonnull OrderCategory listType) {
      this.listType = listType;
      return this;
    }
    
    /**
     * Input.fromNullable marks the input as defined even for null, so start(null) sends an
     * explicit null rather than omitting start.
     */
    public Builder start(@Nullable String start) {
      this.start = Input.fromNullable(start);
      return this;
    }
    
    public Builder size(@Nullable Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }
    
    /**
     * Fails if status() was never called; start and size may stay absent.
     */
    public OrdersQuery build() {
      Utils.checkNotNull(listType, "listType == null");
      return new OrdersQuery(listType, start, size);
    }
  }
}
