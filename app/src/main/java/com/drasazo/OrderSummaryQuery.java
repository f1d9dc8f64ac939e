/*
 * Describes the GraphQL query OrderSummary, which takes no variables and fetches one orderSize
 * object holding three nullable integer counts. A client sends QUERY_DOCUMENT, OPERATION_ID and
 * name(), then calls responseFieldMapper() to turn the response into Data. Data.Mapper reads the
 * orderSize object and hands its body to OrderSize.Mapper, which reads the four fields by position
 * in OrderSize.$responseFields. The marshaller() methods walk the same arrays in the same order to
 * write the objects back out, so the reading and writing directions must stay in step with those
 * arrays.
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
import java.util.Collections;

/**
 * How many of the user's orders wait for payment, for use and for their reservation.
 */
public final class OrderSummaryQuery implements Query<OrderSummaryQuery.Data, OrderSummaryQuery.Data, Operation.Variables> {
  /**
   * Identifier that names this exact document; keep it paired with QUERY_DOCUMENT whenever either
   * one is edited.
   */
  public static final String OPERATION_ID = "fb1f7f855efb75260b31429198e44038c8575a91df5c46862166798abbfb2c67";

  /**
   * The selection must match the $responseFields arrays below field by field, because each name
   * the mappers read has to appear in the response this text asks for.
   */
  public static final String QUERY_DOCUMENT = "query OrderSummary {\n"
      + "  orderSize {\n"
      + "    __typename\n"
      + "    unpaidOrderSize\n"
      + "    unusedOrderSize\n"
      + "    reservedOrderSize\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OrderSummary";
    }
  };

  /**
   * There are no variables, so every instance is interchangeable and variables() returns the
   * shared empty set.
   */
  public OrderSummaryQuery() {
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
   * Nothing is wrapped: callers receive the mapped Data itself, as the matching first two type
   * arguments of Query declare.
   */
  @Override
  public OrderSummaryQuery.Data wrapData(OrderSummaryQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<OrderSummaryQuery.Data> responseFieldMapper() {
    return new OrderSummaryQuery.Data.Mapper();
  }

  public static OrderSummaryQuery.Builder builder() {
    return new OrderSummaryQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    Builder() {
    }

    public OrderSummaryQuery build() {
      return new OrderSummaryQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single entry, orderSize, with optional set to false (fourth argument), so a null object
     * from the server is rejected by checkNotNull in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("orderSize", "orderSize", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final OrderSize orderSize;

    public Data(OrderSize orderSize) {
      this.orderSize = Utils.checkNotNull(orderSize, "orderSize == null");
    }

    public OrderSize orderSize() {
      return this.orderSize;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], orderSize != null ? orderSize.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every orderSize object read through that
       * mapper.
       */
      final OrderSize.Mapper orderSizeFieldMapper = new OrderSize.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the callback a reader scoped to the orderSize object, so
        // OrderSize.Mapper sees only that object's fields.
        final OrderSize orderSize = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OrderSize>() {
          @Override
          public OrderSize read(ResponseReader reader) {
            return orderSizeFieldMapper.map(reader);
          }
        });
        return new Data(orderSize);
      }
    }
  }

  public static class OrderSize {
    /**
     * Marshaller and Mapper address these entries by position 0 to 3, so order matters. __typename
     * is required, while the three counts pass true for optional, so each may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unpaidOrderSize", "unpaidOrderSize", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unusedOrderSize", "unusedOrderSize", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reservedOrderSize", "reservedOrderSize", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer unpaidOrderSize;

    final Integer unusedOrderSize;

    final Integer reservedOrderSize;

    public OrderSize(String __typename, Integer unpaidOrderSize, Integer unusedOrderSize, Integer reservedOrderSize) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Counts are stored as given, null included; callers must check before unboxing, since int n
      // = unpaidOrderSize() throws when the server omitted that count.
      this.unpaidOrderSize = unpaidOrderSize;
      this.unusedOrderSize = unusedOrderSize;
      this.reservedOrderSize = reservedOrderSize;
    }

    public Integer unpaidOrderSize() {
      return this.unpaidOrderSize;
    }

    public Integer unusedOrderSize() {
      return this.unusedOrderSize;
    }

    public Integer reservedOrderSize() {
      return this.reservedOrderSize;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], unpaidOrderSize);
          writer.writeInt($responseFields[2], unusedOrderSize);
          writer.writeInt($responseFields[3], reservedOrderSize);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<OrderSize> {
      @Override
      public OrderSize map(ResponseReader reader) {
        // Reads follow the array order. A missing __typename makes the constructor call below
        // fail, while a missing count simply becomes null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer unpaidOrderSize = reader.readInt($responseFields[1]);
        final Integer unusedOrderSize = reader.readInt($responseFields[2]);
        final Integer reservedOrderSize = reader.readInt($responseFields[3]);
        return new OrderSize(__typename, unpaidOrderSize, unusedOrderSize, reservedOrderSize);
      }
    }
  }
}
