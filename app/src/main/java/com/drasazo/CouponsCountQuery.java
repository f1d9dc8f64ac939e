/*
 * Describes the parameterless GraphQL query couponsCount for the Apollo client. It supplies the
 * query text, a fixed operation id and empty variables, and turns the response into immutable
 * value objects. On reading, Data.DataMapper reads the single root object and hands it to
 * QueryCouponCardSizeSummary.Mapper, which reads five scalars in the order of that class's FIELDS
 * array. On writing, the marshallers walk the same arrays in the same order, so FIELDS index
 * positions tie reader, writer and the selection in queryDocument together. Both value classes
 * lazily cache their toString and hashCode results in volatile fields.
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
 * Data is both the raw and the wrapped result type, so wrapData and toData pass the same object
 * through unchanged.
 */
public final class CouponsCountQuery implements Query<CouponsCountQuery.Data, CouponsCountQuery.Data, Operation.Variables> {
  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "couponsCount";
    }
  };

  /**
   * The query takes no arguments, so the shared empty variables are used and Builder has nothing
   * to set.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public Data wrapData(Data data) {
    return toData((Data)data);
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper per call; DataMapper holds only a stateless nested mapper, so this costs
    // little.
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return operationName;
  }

  public Data toData(Data data) {
    return data;
  }

  @Override public String operationId() {
    // Fixed identifier for this operation, paired with the text that queryDocument returns.
    return "b0d481847a8a065060cadef4239b49386d118e811630d025ebbfc33efa501a59";
  }

  @Override public String queryDocument() {
    // Each selected field name must match a ResponseField in the FIELDS arrays, since the mappers
    // read response keys through those entries.
    return "query couponsCount {\n"
        + "  queryCouponCardSizeSummary {\n"
        + "    __typename\n"
        + "    couponSize\n"
        + "    fuelCardSize\n"
        + "    parkingCardSize\n"
        + "    memberShipCardSize\n"
        + "  }\n"
        + "}";
  }

  public static final class Builder {
    Builder() {
    }

    public CouponsCountQuery build() {
      return new CouponsCountQuery();
    }
  }

  public static class QueryCouponCardSizeSummary {
    /**
     * Index order matters to marshaller and Mapper: 0 is __typename and 1 to 4 are the counts.
     * Each entry passes false for optional, with no arguments and no conditions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("couponSize", "couponSize", null, false, Collections.emptyList()),
      ResponseField.forInt("fuelCardSize", "fuelCardSize", null, false, Collections.emptyList()),
      ResponseField.forInt("parkingCardSize", "parkingCardSize", null, false, Collections.emptyList()),
      ResponseField.forInt("memberShipCardSize", "memberShipCardSize", null, false, Collections.emptyList())
    };

    /**
     * Null until the first toString call; a race between threads only rebuilds an equal string,
     * because every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can be 0, so $hashCode alone cannot mark
     * "not yet computed". It is set after $hashCode, and volatile ordering means a thread that
     * sees it true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final int couponSize;

    final int fuelCardSize;

    final int parkingCardSize;

    final int memberShipCardSize;

    public QueryCouponCardSizeSummary(String __typename, int couponSize, int fuelCardSize,
        int parkingCardSize, int memberShipCardSize) {
      // __typename is the only reference field; rejecting null here lets equals and hashCode
      // dereference it without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.couponSize = couponSize;
      this.fuelCardSize = fuelCardSize;
      this.parkingCardSize = parkingCardSize;
      this.memberShipCardSize = memberShipCardSize;
    }

    /**
     * Only couponSize has a public accessor; the other counts are read through package field
     * access, toString and the marshaller.
     */
    public int couponSize() {
      return this.couponSize;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes follow the FIELDS index order that Mapper reads in, so a marshalled object maps
          // back to an equal one.
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], couponSize);
          writer.writeInt(FIELDS[2], fuelCardSize);
          writer.writeInt(FIELDS[3], parkingCardSize);
          writer.writeInt(FIELDS[4], memberShipCardSize);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QueryCouponCardSizeSummary{"
          + "__typename=" + __typename + ", "
          + "couponSize=" + couponSize + ", "
          + "fuelCardSize=" + fuelCardSize + ", "
          + "parkingCardSize=" + parkingCardSize + ", "
          + "memberShipCardSize=" + memberShipCardSize
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryCouponCardSizeSummary) {
        QueryCouponCardSizeSummary that = (QueryCouponCardSizeSummary) o;
        // Value equality over all five fields; the typename is compared too, not just the counts.
        return this.__typename.equals(that.__typename)
         && this.couponSize == that.couponSize
         && this.fuelCardSize == that.fuelCardSize
         && this.parkingCardSize == that.parkingCardSize
         && this.memberShipCardSize == that.memberShipCardSize;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-xor per field, in declaration order; int overflow simply wraps, which only
        // mixes bits further.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= couponSize;
        h *= 1000003;
        h ^= fuelCardSize;
        h *= 1000003;
        h ^= parkingCardSize;
        h *= 1000003;
        h ^= memberShipCardSize;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryCouponCardSizeSummary> {
      @Override
      public QueryCouponCardSizeSummary map(ResponseReader reader) {
        // Reads follow FIELDS order; a null __typename makes the constructor throw through
        // checkNotNull.
        final String __typename = reader.readString(FIELDS[0]);
        final int couponSize = reader.readInt(FIELDS[1]);
        final int fuelCardSize = reader.readInt(FIELDS[2]);
        final int parkingCardSize = reader.readInt(FIELDS[3]);
        final int memberShipCardSize = reader.readInt(FIELDS[4]);
        return new QueryCouponCardSizeSummary(__typename, couponSize, fuelCardSize, parkingCardSize, memberShipCardSize);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single non-optional root object holding the card counts.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("queryCouponCardSizeSummary", "queryCouponCardSizeSummary", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final QueryCouponCardSizeSummary queryCouponCardSizeSummary;

    public Data(QueryCouponCardSizeSummary queryCouponCardSizeSummary) {
      // Rejecting null lets marshaller, equals and hashCode call into the summary without checks.
      this.queryCouponCardSizeSummary = Utils.checkNotNull(queryCouponCardSizeSummary, "queryCouponCardSizeSummary == null");
    }

    public QueryCouponCardSizeSummary queryCouponCardSizeSummary() {
      return this.queryCouponCardSizeSummary;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Nested writing is delegated to the summary's own marshaller, which emits the five
          // scalar fields.
          writer.writeObject(FIELDS[0], queryCouponCardSizeSummary.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queryCouponCardSizeSummary=" + queryCouponCardSizeSummary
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
        // Delegates to the summary's value equality, so two Data objects with equal counts and
        // typename are equal.
        return this.queryCouponCardSizeSummary.equals(that.queryCouponCardSizeSummary);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: if the summary hash is 5, h becomes 1000003 ^ 5 = 1000006.
        h ^= queryCouponCardSizeSummary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call; it keeps no state between calls.
       */
      final QueryCouponCardSizeSummary.Mapper queryCouponCardSizeSummaryFieldMapper = new QueryCouponCardSizeSummary.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the nested object to this callback, which delegates to the
        // summary Mapper.
        final QueryCouponCardSizeSummary queryCouponCardSizeSummary = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<QueryCouponCardSizeSummary>() {
          @Override
          public QueryCouponCardSizeSummary read(ResponseReader reader) {
            return queryCouponCardSizeSummaryFieldMapper.map(reader);
          }
        });
        // The Data constructor throws if the nested object was read back as null.
        return new Data(queryCouponCardSizeSummary);
      }
    }
  }
}
