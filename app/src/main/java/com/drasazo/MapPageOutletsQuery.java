/*
 * Builds a GraphQL query that sends three variables (an optional search input, a boolean flag and
 * a zoom level) and turns the response into immutable objects: a root Data holding one result,
 * which holds a list of outlets, each with a location, products and coupon tags. A caller gets a
 * query from builder() or the public constructor. Both freeze the variables into a Variables
 * object, which exposes them as a map and through an input marshaller, while QUERY_DOCUMENT,
 * OPERATION_ID and OPERATION_NAME are static and shared by every instance. Responses are read
 * top-down by a tree of Mapper objects that is created eagerly when Data.Mapper is made. Each
 * response class reads and writes its fields by index into its own $responseFields array, and
 * caches toString and hashCode lazily in volatile fields.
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
import com.drasazo.graphql.CouponType;
import com.drasazo.graphql.ServiceCategory;
import com.drasazo.graphql.ShopSearchInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map-page outlet query. It sends an optional search input, a fetch flag and a zoom level, then
 * maps the response into Data, QueryMapPageOutlets, Outlet, Location, Production and
 * OutletUsableCouponTag objects with final fields.
 */
public final class MapPageOutletsQuery implements Query<MapPageOutletsQuery.Data, MapPageOutletsQuery.Data, MapPageOutletsQuery.Variables> {
    /**
     * Returned unchanged by operationId() and paired with the exact text of QUERY_DOCUMENT. The
     * two are handed out together, so an edit to the document should come with a matching new id.
     * The value is opaque and is never parsed or checked in this class.
     */
    public static final String OPERATION_ID = "da439c1149cc19b093ee83e97c7a03c72c2e9041b2e1e98fae072620906575ea";

    /**
     * Each selection set must stay in step with the $responseFields array of the class that reads
     * it: QueryMapPageOutlets, Outlet, Location, Production and OutletUsableCouponTag. __typename
     * is requested at every level because each of those classes requires it non-null.
     */
    public static final String QUERY_DOCUMENT = "query mapPageOutlets($outletQueryParam: OutletQueryParam, $shouldFetchPoiName: Boolean!, $zoomLevel: Float!) {\n"
                                                             + "  queryMapPageOutlets(outletQueryParam: $outletQueryParam, shouldFetchPoiName: $shouldFetchPoiName, zoomLevel: $zoomLevel) {\n"
                                                             + "    __typename\n"
                                                             + "    shouldFetchPoiName\n"
                                                             + "    zoomLevel\n"
                                                             + "    poiName\n"
                                                             + "    outlets {\n"
                                                             + "      __typename\n"
                                                             + "      id\n"
                                                             + "      merchantId\n"
                                                             + "      recommendable\n"
                                                             + "      code\n"
                                                             + "      name\n"
                                                             + "      outletType\n"
                                                             + "      status\n"
                                                             + "      brand\n"
                                                             + "      province\n"
                                                             + "      city\n"
                                                             + "      district\n"
                                                             + "      postcode\n"
                                                             + "      address\n"
                                                             + "      enabledSignContract\n"
                                                             + "      tags\n"
                                                             + "      briefIntroduction\n"
                                                             + "      tel\n"
                                                             + "      contactPerson\n"
                                                             + "      mobile\n"
                                                             + "      createdFrom\n"
                                                             + "      partnerOutletId\n"
                                                             + "      reserveFee\n"
                                                             + "      location {\n"
                                                             + "        __typename\n"
                                                             + "        longitude\n"
                                                             + "        latitude\n"
                                                             + "        distance\n"
                                                             + "        distanceFromSearchPoint\n"
                                                             + "      }\n"
                                                             + "      rate\n"
                                                             + "      parkingSpace\n"
                                                             + "      avgParkingPrice\n"
                                                             + "      parkingPriceUnit\n"
                                                             + "      productions {\n"
                                                             + "        __typename\n"
                                                             + "        oilCode\n"
                                                             + "        currentPrice\n"
                                                             + "      }\n"
                                                             + "      url\n"
                                                             + "      logo\n"
                                                             + "      outletUsableCouponTags {\n"
                                                             + "        __typename\n"
                                                             + "        content\n"
                                                             + "        iconUrl\n"
                                                             + "        couponType\n"
                                                             + "      }\n"
                                                             + "    }\n"
                                                             + "  }\n"
                                                             + "}";

  /**
   * A single shared instance returned by name() for every query object. The anonymous subclass
   * only supplies the name string.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name declared in QUERY_DOCUMENT, which is mapPageOutlets.
      return "mapPageOutlets";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so every call to variables() on one query
   * returns the same object.
   */
  private final MapPageOutletsQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null; pass Input.absent() to leave the variable out. The
   * Boolean! and Float! variables are Java primitives, so they can never be missing.
   */
  public MapPageOutletsQuery(@NotNull Input<ShopSearchInput> outletQueryParam, boolean shouldFetchPoiName, double zoomLevel) {
    // Checked before Variables is built because the Variables constructor reads
    // outletQueryParam.defined at once. A null wrapper would otherwise fail there with a less
    // specific error.
    Utils.checkNotNull(outletQueryParam, "outletQueryParam == null");
    // The three values are fixed from here on. The query keeps no other per-instance state, and
    // everything else it returns is static.
    variables = new MapPageOutletsQuery.Variables(outletQueryParam, shouldFetchPoiName, zoomLevel);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The same static string for every instance; only the variables differ between two queries of
    // this class.
    return QUERY_DOCUMENT;
  }

  @Override
  public MapPageOutletsQuery.Data wrapData(MapPageOutletsQuery.Data data) {
    // Both the data type and the wrapped type of this query are Data, so no conversion is needed
    // and the parsed object is passed through unchanged.
    return data;
  }

  @Override
  public MapPageOutletsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MapPageOutletsQuery.Data> responseFieldMapper() {
    // Returns a new Mapper on each call. Each Mapper creates its child mappers once and reuses
    // them for every nested object and list element.
    return new MapPageOutletsQuery.Data.Mapper();
  }

  public static MapPageOutletsQuery.Builder builder() {
    // A fresh Builder on each call. Builders are not shared, so setters called on one never affect
    // another.
    return new MapPageOutletsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable staging area for the three variables. Setters return this so calls can be chained.
   * build() may be called more than once, and each call makes a new query from the values held at
   * that moment, so later setter calls do not change queries already built.
   */
  public static final class Builder {
    /**
     * Starts as absent, so a query built without setOutletQueryParam carries no outletQueryParam
     * key at all.
     */
    private @NotNull Input<ShopSearchInput> outletQueryParam = Input.absent();

    /**
     * Defaults to false and is sent as is. The variable is non-null in the query and build never
     * checks whether the setter was called.
     */
    private boolean shouldFetchPoiName;

    /**
     * Defaults to 0.0 and is sent as is, for the same reason as shouldFetchPoiName.
     */
    private double zoomLevel;

    /**
     * Package-private, so code outside this package can only get a Builder through
     * MapPageOutletsQuery.builder().
     */
    Builder() {
    }

    public MapPageOutletsQuery.Builder setOutletQueryParam(@Nullable ShopSearchInput outletQueryParam) {
      // Input.fromNullable marks the input as defined even when the argument is null. Calling this
      // setter with null therefore sends an explicit null rather than leaving the variable out. To
      // leave it out, don't call the setter.
      this.outletQueryParam = Input.fromNullable(outletQueryParam);
      // Returns the same builder so calls chain; the last call to this setter wins.
      return this;
    }

    public MapPageOutletsQuery.Builder setShouldFetchPoiName(boolean shouldFetchPoiName) {
      this.shouldFetchPoiName = shouldFetchPoiName;
      return this;
    }

    public MapPageOutletsQuery.Builder setZoomLevel(double zoomLevel) {
      // Any double is accepted, including negative values, NaN and infinities. No range is
      // enforced before the value is sent.
      this.zoomLevel = zoomLevel;
      return this;
    }

    /**
     * Builds even if no setter was called; the unset values then go out as absent, false and 0.0.
     */
    public MapPageOutletsQuery build() {
      // Goes through the public constructor, so the not-null check on outletQueryParam runs. It
      // passes here because the field starts as Input.absent() and the setter replaces it only
      // with the result of Input.fromNullable, which is a wrapper even for a null argument.
      return new MapPageOutletsQuery(outletQueryParam, shouldFetchPoiName, zoomLevel);
    }
  }

  /**
   * Holds the query variables. The values are fixed at construction and exposed in two forms: as a
   * map and through the field marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept alongside valueMap because the marshaller writes from these fields rather than from the
     * map. Both views are built from the same constructor arguments, so they agree.
     */
    private final @NotNull Input<ShopSearchInput> outletQueryParam;

    private final boolean shouldFetchPoiName;

    private final double zoomLevel;

    /**
     * LinkedHashMap keeps insertion order, so the map lists variables in the order the query
     * declares them. It is filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and called only by the query constructor, after outletQueryParam has been
     * checked. Example: a builder with only setZoomLevel(15) gives a two-key map,
     * shouldFetchPoiName=false and zoomLevel=15.0. Adding setOutletQueryParam(null) gives three
     * keys, with outletQueryParam=null listed first.
     */
    Variables(@NotNull Input<ShopSearchInput> outletQueryParam, boolean shouldFetchPoiName, double zoomLevel) {
      this.outletQueryParam = outletQueryParam;
      this.shouldFetchPoiName = shouldFetchPoiName;
      this.zoomLevel = zoomLevel;
      // outletQueryParam is the only nullable variable, so it has three states. Absent leaves the
      // key out of the map entirely. Defined with null puts a null value. Defined with an object
      // puts that object. The two non-null variables are always present.
      if (outletQueryParam.defined) {
        // The map holds the ShopSearchInput object itself, or null, not its individual fields.
        // Only the marshaller path breaks it down into fields.
        valueMap.put("outletQueryParam", outletQueryParam.value);
      }
      // Autoboxed to Boolean, so every value in the map is an object.
      valueMap.put("shouldFetchPoiName", shouldFetchPoiName);
      // Boxed as a Double even when the number is whole, so a zoom of 15 is stored as 15.0.
      valueMap.put("zoomLevel", zoomLevel);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map, not a copy; callers cannot add, change or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller object is made on each call. It reads the final fields of this Variables,
      // so every marshaller from one instance writes the same values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the valueMap rule: an absent input writes nothing, so the server sees no such
          // variable.
          if (outletQueryParam.defined) {
            // A defined null is written as an explicit null. Otherwise the input object writes its
            // own fields through its marshaller.
            writer.writeObject("outletQueryParam", outletQueryParam.value != null ? outletQueryParam.value.marshaller() : null);
          }
          // Written after outletQueryParam, in the same order that valueMap lists the keys.
          writer.writeBoolean("shouldFetchPoiName", shouldFetchPoiName);
          // Written as a double even when the value is whole, matching the Float! type the
          // document declares for this variable.
          writer.writeDouble("zoomLevel", zoomLevel);
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single non-null queryMapPageOutlets object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds each field argument to the query variable of the same name. A
     * variable renamed in QUERY_DOCUMENT needs the same rename here. The field is marked
     * non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryMapPageOutlets", "queryMapPageOutlets", new UnmodifiableMapBuilder<String, Object>(3)
        .put("outletQueryParam", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "outletQueryParam")
        .build())
        .put("shouldFetchPoiName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "shouldFetchPoiName")
        .build())
        .put("zoomLevel", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "zoomLevel")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once the constructor returns. equals, hashCode and the marshaller all dereference
     * it without a check.
     */
    final @NotNull
    MapPageOutletsQuery.QueryMapPageOutlets queryMapPageOutlets;

    /**
     * Filled by the first toString call. Two threads may race and each build the string, but both
     * results are equal, so either write is fine, and volatile makes the stored string visible to
     * other threads.
     */
    private transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true. Before that, its default 0 is not a computed
     * hash.
     */
    private transient volatile int $hashCode;

    /**
     * Needed beside $hashCode because 0 is a valid hash value. Testing $hashCode against 0 alone
     * could not tell a computed zero from a hash not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull MapPageOutletsQuery.QueryMapPageOutlets queryMapPageOutlets) {
      // A missing result object is rejected here, so Data always holds a value.
      this.queryMapPageOutlets = Utils.checkNotNull(queryMapPageOutlets, "queryMapPageOutlets == null");
    }

    public @NotNull
    MapPageOutletsQuery.QueryMapPageOutlets queryMapPageOutlets() {
      return this.queryMapPageOutlets;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the single root field through the child's own marshaller. Each nested object does
      // the same, so writing recurses down to the products and coupon tags.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The field descriptor at index 0 also carries the argument map, so the writer sees the
          // same description the Mapper used for reading.
          writer.writeObject($responseFields[0], queryMapPageOutlets.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Only the first call concatenates. The nested object's toString is pulled in through
      // concatenation and is itself cached, so the whole tree is formatted at most once per
      // object.
      if ($toString == null) {
        $toString = "Data{"
          + "queryMapPageOutlets=" + queryMapPageOutlets
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof rather than a class comparison. Data is not final, so an instance of a
      // subclass can compare equal to a Data, and a null argument is unequal.
      if (o instanceof MapPageOutletsQuery.Data) {
        MapPageOutletsQuery.Data that = (MapPageOutletsQuery.Data) o;
        // Delegates to QueryMapPageOutlets.equals, which compares every field down through
        // outlets, locations, products and tags.
        return this.queryMapPageOutlets.equals(that.queryMapPageOutlets);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, so the first multiply gives 1000003 rather than 0 and the first field's
        // hash still moves the result.
        int h = 1;
        // Each field is mixed in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
        // silently. With this single field the result is 1000003 ^ queryMapPageOutlets.hashCode().
        h *= 1000003;
        h ^= queryMapPageOutlets.hashCode();
        $hashCode = h;
        // The hash is stored before this flag is set, and both fields are volatile, so a thread
        // that sees the flag as true also sees the finished hash. Swapping the two writes would
        // let another thread return 0. Two threads computing at once is harmless because both
        // derive the same value from the same final fields.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state except its child mapper, so one Mapper can map several responses in turn.
     */
    public static final class Mapper implements ResponseFieldMapper<MapPageOutletsQuery.Data> {
      /**
       * Creating this field builds the whole mapper tree at once: QueryMapPageOutlets.Mapper
       * creates an Outlet.Mapper, which creates the Location, Production and coupon-tag mappers.
       */
      final MapPageOutletsQuery.QueryMapPageOutlets.Mapper queryMapPageOutletsFieldMapper = new MapPageOutletsQuery.QueryMapPageOutlets.Mapper();

      @Override
      public MapPageOutletsQuery.Data map(ResponseReader reader) {
        // Reads the nested object through QueryMapPageOutlets.Mapper. The Data constructor rejects
        // a null result.
        final MapPageOutletsQuery.QueryMapPageOutlets queryMapPageOutlets = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MapPageOutletsQuery.QueryMapPageOutlets>() {
          @Override
          public @NotNull MapPageOutletsQuery.QueryMapPageOutlets read(ResponseReader reader) {
            // Hands the whole subtree to the shared child mapper. The reader passed in is the one
            // positioned on the nested object, not the root reader.
            return queryMapPageOutletsFieldMapper.map(reader);
          }
        });
        return new MapPageOutletsQuery.Data(queryMapPageOutlets);
      }
    }
  }

  /**
   * Result of queryMapPageOutlets. The server echoes shouldFetchPoiName and zoomLevel back
   * alongside poiName and the outlet list.
   */
  public static class QueryMapPageOutlets {
    /**
     * Array position is the contract. The marshaller and the Mapper both address fields by index 0
     * to 4, so reordering or inserting an entry needs the same change in both. The boolean
     * argument says whether the field may be null; here only poiName may.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldFetchPoiName", "shouldFetchPoiName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("zoomLevel", "zoomLevel", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("poiName", "poiName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("outlets", "outlets", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Read from the response like every other field. The constructor rejects null, as every
     * response class here does for its type name.
     */
    final @NotNull
    String __typename;

    final boolean shouldFetchPoiName;

    final double zoomLevel;

    /**
     * The only nullable field of this object. In equals, null matches only null, and in hashCode a
     * null contributes 0.
     */
    final @Nullable
    String poiName;

    /**
     * May be empty: an empty list passes the null check just as a full one does, and then equals
     * and hashCode treat it like any other list.
     */
    final @NotNull
    List<MapPageOutletsQuery.Outlet> outlets;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Public, so instances can be built by hand as well as by the Mapper; these checks are the
     * only guard on either path.
     */
    public QueryMapPageOutlets(@NotNull String __typename, boolean shouldFetchPoiName, double zoomLevel,
        @Nullable String poiName, @NotNull List<MapPageOutletsQuery.Outlet> outlets) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.shouldFetchPoiName = shouldFetchPoiName;
      this.zoomLevel = zoomLevel;
      this.poiName = poiName;
      // The list is stored as given, not copied. toString and hashCode are cached on first use, so
      // the list must not be changed after construction or the cached values go stale.
      this.outlets = Utils.checkNotNull(outlets, "outlets == null");
    }

    /**
     * 地图缩放级别
     */
    public double zoomLevel() {
      return this.zoomLevel;
    }

    /**
     * 当前地图中的点位的逆定位信息
     */
    public @Nullable String poiName() {
      return this.poiName;
    }

    /**
     * 网点列表
     */
    public @NotNull List<MapPageOutletsQuery.Outlet> outlets() {
      return this.outlets;
    }

    public ResponseFieldMarshaller marshaller() {
      // Fields are written in array order 0 to 4, the same order the Mapper reads them.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], shouldFetchPoiName);
          writer.writeDouble($responseFields[2], zoomLevel);
          // A null poiName is written as null. The descriptor at index 3 marks the field as
          // optional.
          writer.writeString($responseFields[3], poiName);
          // The writer passes back a raw List. Each Outlet then writes itself through its own
          // marshaller, which in turn writes its location, products and tags.
          writer.writeList($responseFields[4], outlets, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list handed back is the outlets list passed to writeList, so the cast
              // matches its element type.
              for (final MapPageOutletsQuery.Outlet item : (List<MapPageOutletsQuery.Outlet>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused. This is only correct while every field, including the outlets list,
      // stays unchanged.
      if ($toString == null) {
        $toString = "QueryMapPageOutlets{"
          + "__typename=" + __typename + ", "
          + "shouldFetchPoiName=" + shouldFetchPoiName + ", "
          + "zoomLevel=" + zoomLevel + ", "
          + "poiName=" + poiName + ", "
          + "outlets=" + outlets
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MapPageOutletsQuery.QueryMapPageOutlets) {
        MapPageOutletsQuery.QueryMapPageOutlets that = (MapPageOutletsQuery.QueryMapPageOutlets) o;
        // zoomLevel is compared by bit pattern, matching Double.hashCode below. NaN equals NaN and
        // 0.0 differs from -0.0, unlike ==.
        return this.__typename.equals(that.__typename)
         && this.shouldFetchPoiName == that.shouldFetchPoiName
         && Double.doubleToLongBits(this.zoomLevel) == Double.doubleToLongBits(that.zoomLevel)
         && ((this.poiName == null) ? (that.poiName == null) : this.poiName.equals(that.poiName))
         && this.outlets.equals(that.outlets);
      }
      // Any other type, and null, compares unequal.
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each of the five fields is folded in by multiplying by 1000003 and then XORing in the
        // field's hash. The second multiply already overflows: 1000003 * 1000003 =
        // 1,000,006,000,009, which wraps to -721379959 as an int.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean hashes are fixed: true gives 1231 and false gives 1237.
        h ^= Boolean.valueOf(shouldFetchPoiName).hashCode();
        h *= 1000003;
        // Double's hash XORs the high and low 32 bits of the bit pattern. So 0.0 gives 0 while
        // -0.0 gives -2147483648, which agrees with the bit-pattern comparison in equals.
        h ^= Double.valueOf(zoomLevel).hashCode();
        h *= 1000003;
        // A null poiName XORs in 0, so only the multiply changes h at this step.
        h ^= (poiName == null) ? 0 : poiName.hashCode();
        h *= 1000003;
        // List.hashCode folds in each Outlet's hashCode in order, so the first call walks the
        // whole outlet tree once; later calls return the cached value.
        h ^= outlets.hashCode();
        $hashCode = h;
        // Set after $hashCode is written, in the same order Data uses and for the same reason.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MapPageOutletsQuery.QueryMapPageOutlets> {
      /**
       * Created once per Mapper and reused for every element of outlets.
       */
      final MapPageOutletsQuery.Outlet.Mapper outletFieldMapper = new MapPageOutletsQuery.Outlet.Mapper();

      @Override
      public MapPageOutletsQuery.QueryMapPageOutlets map(ResponseReader reader) {
        // A null type name is not rejected here; the constructor check fails instead, after the
        // remaining fields have been read.
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into a primitive, so a null value would throw. This relies on the field being
        // non-optional.
        final boolean shouldFetchPoiName = reader.readBoolean($responseFields[1]);
        // Same as shouldFetchPoiName: a null zoomLevel would fail on unboxing.
        final double zoomLevel = reader.readDouble($responseFields[2]);
        // Optional field kept as read, so a missing poiName becomes null.
        final String poiName = reader.readString($responseFields[3]);
        // Each list element is read as an object and mapped by the shared outletFieldMapper.
        final List<MapPageOutletsQuery.Outlet> outlets = reader.readList($responseFields[4], new ResponseReader.ListReader<MapPageOutletsQuery.Outlet>() {
          // Called once for each element; the element reader then opens it as a nested object.
          @Override
          public MapPageOutletsQuery.Outlet read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MapPageOutletsQuery.Outlet>() {
              @Override
              public @NotNull MapPageOutletsQuery.Outlet read(ResponseReader reader) {
                return outletFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments follow constructor order, which here is also the array index order.
        return new MapPageOutletsQuery.QueryMapPageOutlets(__typename, shouldFetchPoiName, zoomLevel, poiName, outlets);
      }
    }
  }

  /**
   * One outlet on the map. The non-null fields are __typename, id, name, outletType, address,
   * tags, location, productions, url and outletUsableCouponTags, plus the primitive recommendable;
   * all other fields may be null.
   */
  public static class Outlet {
    /**
     * Thirty-two entries, indices 0 to 31, addressed by number in both the marshaller and the
     * Mapper, so inserting a field shifts every later index in both. There are 25 string fields, 2
     * boolean, 1 int, 1 object and 3 lists. outletType is declared as a string and becomes an enum
     * only in the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("merchantId", "merchantId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("recommendable", "recommendable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("outletType", "outletType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brand", "brand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("province", "province", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("district", "district", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabledSignContract", "enabledSignContract", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("briefIntroduction", "briefIntroduction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tel", "tel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contactPerson", "contactPerson", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mobile", "mobile", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdFrom", "createdFrom", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("partnerOutletId", "partnerOutletId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reserveFee", "reserveFee", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rate", "rate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parkingSpace", "parkingSpace", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avgParkingPrice", "avgParkingPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parkingPriceUnit", "parkingPriceUnit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("productions", "productions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("outletUsableCouponTags", "outletUsableCouponTags", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull
    String __typename;

    /**
     * Required. equals compares it alongside every other field, so two outlets with the same id
     * but any other differing field are unequal.
     */
    final @NotNull
    String id;

    /**
     * 当前网点的主体Id
     */
    final @Nullable
    String merchantId;

    /**
     * 是否可推荐
     */
    final boolean recommendable;

    /**
     * 网点编码
     */
    final @Nullable
    String code;

    final @NotNull
    String name;

    /**
     * Holds the enum parsed from the response string. The marshaller turns it back into its raw
     * string form.
     */
    final @NotNull
    ServiceCategory outletType;

    final @Nullable
    String status;

    final @Nullable
    String brand;

    final @Nullable
    String province;

    final @Nullable
    String city;

    final @Nullable
    String district;

    final @Nullable
    String postcode;

    /**
     * 当前网点的地址信息
     */
    final @NotNull
    String address;

    /**
     * 是否需要签约
     */
    final @Nullable
    Boolean enabledSignContract;

    /**
     * The list itself must be non-null, but its elements are not checked, so a null element would
     * be kept.
     */
    final @NotNull
    List<String> tags;

    final @Nullable
    String briefIntroduction;

    final @Nullable
    String tel;

    final @Nullable
    String contactPerson;

    final @Nullable
    String mobile;

    /**
     * 网点来源
     */
    final @Nullable
    String createdFrom;

    final @Nullable
    String partnerOutletId;

    /**
     * 预约金
     */
    final @Nullable
    String reserveFee;

    /**
     * A required nested object. Its own constructor has already checked its required fields by the
     * time it arrives here.
     */
    final @NotNull
    MapPageOutletsQuery.Location location;

    /**
     * Boxed, so a missing rating stays null. equals compares it with equals, not ==, so two equal
     * Integer values match even when they are different objects.
     */
    final @Nullable
    Integer rate;

    /**
     * 车位数
     */
    final @Nullable
    String parkingSpace;

    /**
     * 平均停场费
     */
    final @Nullable
    String avgParkingPrice;

    /**
     * 停场费计费单位
     */
    final @Nullable
    String parkingPriceUnit;

    /**
     * 产品信息
     */
    final @NotNull
    List<MapPageOutletsQuery.Production> productions;

    /**
     * 网点的url地址
     */
    final @NotNull
    String url;

    final @Nullable
    String logo;

    /**
     * 当前用户对该网点可用的优惠券标签列表
     */
    final @NotNull
    List<MapPageOutletsQuery.OutletUsableCouponTag> outletUsableCouponTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow the $responseFields order index for index, which is how the Mapper's
     * single constructor call lines up with its reads.
     */
    public Outlet(@NotNull String __typename, @NotNull String id, @Nullable String merchantId,
        boolean recommendable, @Nullable String code, @NotNull String name,
        @NotNull ServiceCategory outletType, @Nullable String status, @Nullable String brand,
        @Nullable String province, @Nullable String city, @Nullable String district,
        @Nullable String postcode, @NotNull String address, @Nullable Boolean enabledSignContract,
        @NotNull List<String> tags, @Nullable String briefIntroduction, @Nullable String tel,
        @Nullable String contactPerson, @Nullable String mobile, @Nullable String createdFrom,
        @Nullable String partnerOutletId, @Nullable String reserveFee,
        @NotNull MapPageOutletsQuery.Location location, @Nullable Integer rate,
        @Nullable String parkingSpace, @Nullable String avgParkingPrice,
        @Nullable String parkingPriceUnit, @NotNull List<MapPageOutletsQuery.Production> productions,
        @NotNull String url, @Nullable String logo,
        @NotNull List<MapPageOutletsQuery.OutletUsableCouponTag> outletUsableCouponTags) {
      // Required fields are checked in declaration order, so when several are null the error names
      // the first one in that order.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Nullable fields are stored without any check.
      this.merchantId = merchantId;
      this.recommendable = recommendable;
      this.code = code;
      this.name = Utils.checkNotNull(name, "name == null");
      // This check also catches an outlet whose outletType string was missing from the response,
      // because the Mapper passes null through instead of choosing a value.
      this.outletType = Utils.checkNotNull(outletType, "outletType == null");
      this.status = status;
      this.brand = brand;
      this.province = province;
      this.city = city;
      this.district = district;
      this.postcode = postcode;
      this.address = Utils.checkNotNull(address, "address == null");
      this.enabledSignContract = enabledSignContract;
      // tags, productions and outletUsableCouponTags are stored by reference, not copied. Because
      // toString and hashCode are cached, none of these lists may change after construction.
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.briefIntroduction = briefIntroduction;
      this.tel = tel;
      this.contactPerson = contactPerson;
      this.mobile = mobile;
      this.createdFrom = createdFrom;
      this.partnerOutletId = partnerOutletId;
      this.reserveFee = reserveFee;
      // Only the reference is checked here; the location's own fields were checked when it was
      // built.
      this.location = Utils.checkNotNull(location, "location == null");
      this.rate = rate;
      this.parkingSpace = parkingSpace;
      this.avgParkingPrice = avgParkingPrice;
      this.parkingPriceUnit = parkingPriceUnit;
      this.productions = Utils.checkNotNull(productions, "productions == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.logo = logo;
      this.outletUsableCouponTags = Utils.checkNotNull(outletUsableCouponTags, "outletUsableCouponTags == null");
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String merchantId() {
      return this.merchantId;
    }

    /**
     * 是否可推荐
     */
    public boolean isRecommendable() {
      return this.recommendable;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull ServiceCategory outletType() {
      return this.outletType;
    }

    /**
     * 当前网点的地址信息
     */
    public @NotNull String address() {
      return this.address;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public @NotNull List<String> tags() {
      return this.tags;
    }

    public @Nullable String briefIntroduction() {
      return this.briefIntroduction;
    }

    /**
     * 预约金
     */
    public @Nullable String reserveFee() {
      return this.reserveFee;
    }

    public @NotNull MapPageOutletsQuery.Location location() {
      return this.location;
    }

    public @Nullable Integer rate() {
      return this.rate;
    }

    /**
     * 车位数
     */
    public @Nullable String parkingSpace() {
      return this.parkingSpace;
    }

    /**
     * 平均停场费
     */
    public @Nullable String avgParkingPrice() {
      return this.avgParkingPrice;
    }

    /**
     * 停场费计费单位
     */
    public @Nullable String parkingPriceUnit() {
      return this.parkingPriceUnit;
    }

    /**
     * 产品信息
     */
    public @NotNull List<MapPageOutletsQuery.Production> productions() {
      return this.productions;
    }

    /**
     * 网点的url地址
     */
    public @NotNull String url() {
      return this.url;
    }

    public @Nullable String logo() {
      return this.logo;
    }

    /**
     * 当前用户对该网点可用的优惠券标签列表
     */
    public @NotNull List<MapPageOutletsQuery.OutletUsableCouponTag> outletUsableCouponTags() {
      return this.outletUsableCouponTags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in index order 0 to 31, the same order the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], merchantId);
          writer.writeBoolean($responseFields[3], recommendable);
          writer.writeString($responseFields[4], code);
          writer.writeString($responseFields[5], name);
          // Writes the enum back as its raw string, the same form the Mapper reads. outletType
          // cannot be null here because the constructor checks it.
          writer.writeString($responseFields[6], outletType.rawValue());
          writer.writeString($responseFields[7], status);
          writer.writeString($responseFields[8], brand);
          writer.writeString($responseFields[9], province);
          writer.writeString($responseFields[10], city);
          writer.writeString($responseFields[11], district);
          writer.writeString($responseFields[12], postcode);
          writer.writeString($responseFields[13], address);
          // enabledSignContract is a Boolean, so null is written as null. recommendable is
          // primitive and always has a value.
          writer.writeBoolean($responseFields[14], enabledSignContract);
          // Each tag is written as a plain string, one list item per element.
          writer.writeList($responseFields[15], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[16], briefIntroduction);
          writer.writeString($responseFields[17], tel);
          writer.writeString($responseFields[18], contactPerson);
          writer.writeString($responseFields[19], mobile);
          writer.writeString($responseFields[20], createdFrom);
          writer.writeString($responseFields[21], partnerOutletId);
          writer.writeString($responseFields[22], reserveFee);
          // The nested location writes its own five fields through its marshaller.
          writer.writeObject($responseFields[23], location.marshaller());
          // rate is a boxed Integer, so a null rate stays distinct from 0.
          writer.writeInt($responseFields[24], rate);
          writer.writeString($responseFields[25], parkingSpace);
          writer.writeString($responseFields[26], avgParkingPrice);
          writer.writeString($responseFields[27], parkingPriceUnit);
          // Each product writes its three fields through its own marshaller.
          writer.writeList($responseFields[28], productions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final MapPageOutletsQuery.Production item : (List<MapPageOutletsQuery.Production>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[29], url);
          writer.writeString($responseFields[30], logo);
          // Each coupon tag writes its four fields through its own marshaller, including
          // couponType as a raw string or null.
          writer.writeList($responseFields[31], outletUsableCouponTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final MapPageOutletsQuery.OutletUsableCouponTag item : (List<MapPageOutletsQuery.OutletUsableCouponTag>) items) {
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
        // Includes every field and the nested lists, so the first call formats the full outlet
        // subtree, and the cached string can be long.
        $toString = "Outlet{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "merchantId=" + merchantId + ", "
          + "recommendable=" + recommendable + ", "
          + "code=" + code + ", "
          + "name=" + name + ", "
          + "outletType=" + outletType + ", "
          + "status=" + status + ", "
          + "brand=" + brand + ", "
          + "province=" + province + ", "
          + "city=" + city + ", "
          + "district=" + district + ", "
          + "postcode=" + postcode + ", "
          + "address=" + address + ", "
          + "enabledSignContract=" + enabledSignContract + ", "
          + "tags=" + tags + ", "
          + "briefIntroduction=" + briefIntroduction + ", "
          + "tel=" + tel + ", "
          + "contactPerson=" + contactPerson + ", "
          + "mobile=" + mobile + ", "
          + "createdFrom=" + createdFrom + ", "
          + "partnerOutletId=" + partnerOutletId + ", "
          + "reserveFee=" + reserveFee + ", "
          + "location=" + location + ", "
          + "rate=" + rate + ", "
          + "parkingSpace=" + parkingSpace + ", "
          + "avgParkingPrice=" + avgParkingPrice + ", "
          + "parkingPriceUnit=" + parkingPriceUnit + ", "
          + "productions=" + productions + ", "
          + "url=" + url + ", "
          + "logo=" + logo + ", "
          + "outletUsableCouponTags=" + outletUsableCouponTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MapPageOutletsQuery.Outlet) {
        MapPageOutletsQuery.Outlet that = (MapPageOutletsQuery.Outlet) o;
        // Required fields use equals directly, nullable ones go through the null-safe ternary, and
        // the primitive recommendable uses ==.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.merchantId == null) ? (that.merchantId == null) : this.merchantId.equals(that.merchantId))
         && this.recommendable == that.recommendable
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && this.name.equals(that.name)
         && this.outletType.equals(that.outletType)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
         && ((this.province == null) ? (that.province == null) : this.province.equals(that.province))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.district == null) ? (that.district == null) : this.district.equals(that.district))
         && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
         && this.address.equals(that.address)
         && ((this.enabledSignContract == null) ? (that.enabledSignContract == null) : this.enabledSignContract.equals(that.enabledSignContract))
         && this.tags.equals(that.tags)
         && ((this.briefIntroduction == null) ? (that.briefIntroduction == null) : this.briefIntroduction.equals(that.briefIntroduction))
         && ((this.tel == null) ? (that.tel == null) : this.tel.equals(that.tel))
         && ((this.contactPerson == null) ? (that.contactPerson == null) : this.contactPerson.equals(that.contactPerson))
         && ((this.mobile == null) ? (that.mobile == null) : this.mobile.equals(that.mobile))
         && ((this.createdFrom == null) ? (that.createdFrom == null) : this.createdFrom.equals(that.createdFrom))
         && ((this.partnerOutletId == null) ? (that.partnerOutletId == null) : this.partnerOutletId.equals(that.partnerOutletId))
         && ((this.reserveFee == null) ? (that.reserveFee == null) : this.reserveFee.equals(that.reserveFee))
         && this.location.equals(that.location)
         && ((this.rate == null) ? (that.rate == null) : this.rate.equals(that.rate))
         && ((this.parkingSpace == null) ? (that.parkingSpace == null) : this.parkingSpace.equals(that.parkingSpace))
         && ((this.avgParkingPrice == null) ? (that.avgParkingPrice == null) : this.avgParkingPrice.equals(that.avgParkingPrice))
         && ((this.parkingPriceUnit == null) ? (that.parkingPriceUnit == null) : this.parkingPriceUnit.equals(that.parkingPriceUnit))
         && this.productions.equals(that.productions)
         && this.url.equals(that.url)
         && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
         && this.outletUsableCouponTags.equals(that.outletUsableCouponTags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same multiply-and-XOR chain as the other classes, run over all 32 fields in
        // declaration order; each null field contributes 0 at its step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (merchantId == null) ? 0 : merchantId.hashCode();
        h *= 1000003;
        // Contributes 1231 when recommendable is true and 1237 when it is false.
        h ^= Boolean.valueOf(recommendable).hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= outletType.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (province == null) ? 0 : province.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (district == null) ? 0 : district.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        // A boxed Boolean hashes like the primitive: true gives 1231 and false gives 1237, while
        // null gives 0 through the ternary.
        h ^= (enabledSignContract == null) ? 0 : enabledSignContract.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= (briefIntroduction == null) ? 0 : briefIntroduction.hashCode();
        h *= 1000003;
        h ^= (tel == null) ? 0 : tel.hashCode();
        h *= 1000003;
        h ^= (contactPerson == null) ? 0 : contactPerson.hashCode();
        h *= 1000003;
        h ^= (mobile == null) ? 0 : mobile.hashCode();
        h *= 1000003;
        h ^= (createdFrom == null) ? 0 : createdFrom.hashCode();
        h *= 1000003;
        h ^= (partnerOutletId == null) ? 0 : partnerOutletId.hashCode();
        h *= 1000003;
        h ^= (reserveFee == null) ? 0 : reserveFee.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        // An Integer hashes to its own value, so a rate of 4 contributes 4. A null rate
        // contributes 0, the same as a rate of 0 at this step, although equals still tells the two
        // apart.
        h ^= (rate == null) ? 0 : rate.hashCode();
        h *= 1000003;
        h ^= (parkingSpace == null) ? 0 : parkingSpace.hashCode();
        h *= 1000003;
        h ^= (avgParkingPrice == null) ? 0 : avgParkingPrice.hashCode();
        h *= 1000003;
        h ^= (parkingPriceUnit == null) ? 0 : parkingPriceUnit.hashCode();
        h *= 1000003;
        h ^= productions.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= outletUsableCouponTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MapPageOutletsQuery.Outlet> {
      /**
       * Child mappers are created once per Outlet.Mapper and reused for every outlet, production
       * and coupon tag.
       */
      final MapPageOutletsQuery.Location.Mapper locationFieldMapper = new MapPageOutletsQuery.Location.Mapper();

      final MapPageOutletsQuery.Production.Mapper productionFieldMapper = new MapPageOutletsQuery.Production.Mapper();

      final MapPageOutletsQuery.OutletUsableCouponTag.Mapper outletUsableCouponTagFieldMapper = new MapPageOutletsQuery.OutletUsableCouponTag.Mapper();

      @Override
      public MapPageOutletsQuery.Outlet map(ResponseReader reader) {
        // Reads go in index order 0 to 31, matching the marshaller's write order.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String merchantId = reader.readString($responseFields[2]);
        // readBoolean yields a Boolean that is unboxed here, so a null would throw on unboxing.
        // This relies on recommendable being non-optional.
        final boolean recommendable = reader.readBoolean($responseFields[3]);
        final String code = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        // Read as a plain string first; the enum is built from it only when it is non-null.
        final String outletTypeStr = reader.readString($responseFields[6]);
        // A null string gives a null outletType, which the Outlet constructor rejects. An outlet
        // without outletType therefore fails to map instead of being built with a missing
        // category.
        final ServiceCategory outletType = outletTypeStr != null ? ServiceCategory.safeValueOf(outletTypeStr) : null;
        final String status = reader.readString($responseFields[7]);
        final String brand = reader.readString($responseFields[8]);
        final String province = reader.readString($responseFields[9]);
        final String city = reader.readString($responseFields[10]);
        final String district = reader.readString($responseFields[11]);
        final String postcode = reader.readString($responseFields[12]);
        final String address = reader.readString($responseFields[13]);
        // Kept boxed, unlike recommendable, so a null in the response survives as null.
        final Boolean enabledSignContract = reader.readBoolean($responseFields[14]);
        // The tags list itself is non-null. Each element is read as a plain string.
        final List<String> tags = reader.readList($responseFields[15], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each element is returned as read, with no null check.
            return listItemReader.readString();
          }
        });
        final String briefIntroduction = reader.readString($responseFields[16]);
        final String tel = reader.readString($responseFields[17]);
        final String contactPerson = reader.readString($responseFields[18]);
        final String mobile = reader.readString($responseFields[19]);
        final String createdFrom = reader.readString($responseFields[20]);
        final String partnerOutletId = reader.readString($responseFields[21]);
        final String reserveFee = reader.readString($responseFields[22]);
        // location is non-optional. A null that reaches the Outlet constructor is rejected there.
        final MapPageOutletsQuery.Location location = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<MapPageOutletsQuery.Location>() {
          @Override
          public @NotNull MapPageOutletsQuery.Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // Kept boxed so a null rate is not turned into 0.
        final Integer rate = reader.readInt($responseFields[24]);
        final String parkingSpace = reader.readString($responseFields[25]);
        final String avgParkingPrice = reader.readString($responseFields[26]);
        final String parkingPriceUnit = reader.readString($responseFields[27]);
        // Every product of every outlet this Mapper reads is mapped by the one
        // productionFieldMapper.
        final List<MapPageOutletsQuery.Production> productions = reader.readList($responseFields[28], new ResponseReader.ListReader<MapPageOutletsQuery.Production>() {
          @Override
          public MapPageOutletsQuery.Production read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MapPageOutletsQuery.Production>() {
              @Override
              public @NotNull MapPageOutletsQuery.Production read(ResponseReader reader) {
                return productionFieldMapper.map(reader);
              }
            });
          }
        });
        final String url = reader.readString($responseFields[29]);
        final String logo = reader.readString($responseFields[30]);
        // Every coupon tag is mapped by the one shared outletUsableCouponTagFieldMapper, in the
        // same way as the products.
        final List<MapPageOutletsQuery.OutletUsableCouponTag> outletUsableCouponTags = reader.readList($responseFields[31], new ResponseReader.ListReader<MapPageOutletsQuery.OutletUsableCouponTag>() {
          @Override
          public MapPageOutletsQuery.OutletUsableCouponTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MapPageOutletsQuery.OutletUsableCouponTag>() {
              @Override
              public @NotNull MapPageOutletsQuery.OutletUsableCouponTag read(ResponseReader reader) {
                return outletUsableCouponTagFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments line up one to one with the constructor parameters and the array indices.
        return new MapPageOutletsQuery.Outlet(__typename, id, merchantId, recommendable, code, name, outletType, status, brand, province, city, district, postcode, address, enabledSignContract, tags, briefIntroduction, tel, contactPerson, mobile, createdFrom, partnerOutletId, reserveFee, location, rate, parkingSpace, avgParkingPrice, parkingPriceUnit, productions, url, logo, outletUsableCouponTags);
      }
    }
  }

  /**
   * Outlet position. Coordinates are doubles, while both distances are strings.
   */
  public static class Location {
    /**
     * Indices 0 to 4 are shared with the marshaller and the Mapper. Only distanceFromSearchPoint
     * is marked nullable, matching the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("distance", "distance", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("distanceFromSearchPoint", "distanceFromSearchPoint", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull
    String __typename;

    /**
     * A primitive read by unboxing, so a coordinate has no null state.
     */
    final double longitude;

    final double latitude;

    /**
     * 对网点的逆定位距离
     */
    final @NotNull
    String distance;

    /**
     * 当前网点离搜索点的距离
     */
    final @Nullable
    String distanceFromSearchPoint;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and distance are checked. distanceFromSearchPoint may be null and the
     * coordinates are primitives.
     */
    public Location(@NotNull String __typename, double longitude, double latitude,
        @NotNull String distance, @Nullable String distanceFromSearchPoint) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.longitude = longitude;
      this.latitude = latitude;
      this.distance = Utils.checkNotNull(distance, "distance == null");
      this.distanceFromSearchPoint = distanceFromSearchPoint;
    }

    public double longitude() {
      return this.longitude;
    }

    public double latitude() {
      return this.latitude;
    }

    /**
     * 对网点的逆定位距离
     */
    public @NotNull String distance() {
      return this.distance;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes in index order 0 to 4. A null distanceFromSearchPoint is written as null.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], longitude);
          writer.writeDouble($responseFields[2], latitude);
          writer.writeString($responseFields[3], distance);
          writer.writeString($responseFields[4], distanceFromSearchPoint);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "longitude=" + longitude + ", "
          + "latitude=" + latitude + ", "
          + "distance=" + distance + ", "
          + "distanceFromSearchPoint=" + distanceFromSearchPoint
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MapPageOutletsQuery.Location) {
        MapPageOutletsQuery.Location that = (MapPageOutletsQuery.Location) o;
        // Coordinates are compared by bit pattern, consistent with Double.hashCode: NaN equals NaN
        // and 0.0 differs from -0.0.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && this.distance.equals(that.distance)
         && ((this.distanceFromSearchPoint == null) ? (that.distanceFromSearchPoint == null) : this.distanceFromSearchPoint.equals(that.distanceFromSearchPoint));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // When distanceFromSearchPoint is null, the final XOR leaves h as the result of the last
        // multiply.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Example: a longitude of 0.0 contributes 0, while -0.0 contributes -2147483648.
        h ^= Double.valueOf(longitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= distance.hashCode();
        h *= 1000003;
        h ^= (distanceFromSearchPoint == null) ? 0 : distanceFromSearchPoint.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MapPageOutletsQuery.Location> {
      @Override
      public MapPageOutletsQuery.Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // longitude and latitude are unboxed into primitives, so neither may be null in the
        // response.
        final double longitude = reader.readDouble($responseFields[1]);
        final double latitude = reader.readDouble($responseFields[2]);
        // distance is required and the constructor rejects null. distanceFromSearchPoint, read
        // next, is kept as null when missing.
        final String distance = reader.readString($responseFields[3]);
        final String distanceFromSearchPoint = reader.readString($responseFields[4]);
        return new MapPageOutletsQuery.Location(__typename, longitude, latitude, distance, distanceFromSearchPoint);
      }
    }
  }

  /**
   * A coupon tag shown for an outlet. Only __typename is required.
   */
  public static class OutletUsableCouponTag {
    /**
     * Indices 0 to 3 are shared with the marshaller and the Mapper. Every field except __typename
     * may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("couponType", "couponType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull
    String __typename;

    /**
     * 优惠券标签内容
     */
    final @Nullable
    String content;

    /**
     * 图标URL
     */
    final @Nullable
    String iconUrl;

    /**
     * 优惠券类型
     */
    final @Nullable
    CouponType couponType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other three fields may be null.
     */
    public OutletUsableCouponTag(@NotNull String __typename, @Nullable String content,
        @Nullable String iconUrl, @Nullable CouponType couponType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.iconUrl = iconUrl;
      this.couponType = couponType;
    }

    /**
     * 优惠券标签内容
     */
    public @Nullable String content() {
      return this.content;
    }

    /**
     * 图标URL
     */
    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    /**
     * 优惠券类型
     */
    public @Nullable CouponType couponType() {
      return this.couponType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in index order 0 to 3, the same order the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], iconUrl);
          // couponType may be null, so it is guarded before getRawValue is called.
          writer.writeString($responseFields[3], couponType != null ? couponType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OutletUsableCouponTag{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "iconUrl=" + iconUrl + ", "
          + "couponType=" + couponType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MapPageOutletsQuery.OutletUsableCouponTag) {
        MapPageOutletsQuery.OutletUsableCouponTag that = (MapPageOutletsQuery.OutletUsableCouponTag) o;
        // couponType is compared with equals, and a null couponType matches only another null.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.couponType == null) ? (that.couponType == null) : this.couponType.equals(that.couponType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For a tag with only __typename set, h works out to (1000003 ^ t) * 1000003 * 1000003 *
        // 1000003 in wrapped int arithmetic, where t is the type name's hash, because each null
        // field XORs in 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (couponType == null) ? 0 : couponType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MapPageOutletsQuery.OutletUsableCouponTag> {
      @Override
      public MapPageOutletsQuery.OutletUsableCouponTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String iconUrl = reader.readString($responseFields[2]);
        // Read as a string; it is turned into the enum only when present.
        final String couponTypeStr = reader.readString($responseFields[3]);
        // couponType is nullable, so a missing string stays null and the constructor accepts it.
        final CouponType couponType = couponTypeStr != null ? CouponType.safeValueOf(couponTypeStr) : null;
        return new MapPageOutletsQuery.OutletUsableCouponTag(__typename, content, iconUrl, couponType);
      }
    }
  }

  /**
   * A product entry for an outlet. Only __typename is required.
   */
  public static class Production {
    /**
     * Indices 0 to 2 are shared with the marshaller and the Mapper. oilCode and currentPrice may
     * be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("oilCode", "oilCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentPrice", "currentPrice", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull
    String __typename;

    final @Nullable
    String oilCode;

    /**
     * 当前价格
     */
    final @Nullable
    String currentPrice;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. oilCode and currentPrice are kept as plain strings and may be
     * null.
     */
    public Production(@NotNull String __typename, @Nullable String oilCode,
        @Nullable String currentPrice) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.oilCode = oilCode;
      this.currentPrice = currentPrice;
    }

    public @Nullable String oilCode() {
      return this.oilCode;
    }

    /**
     * 当前价格
     */
    public @Nullable String currentPrice() {
      return this.currentPrice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in index order 0 to 2, the same order the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], oilCode);
          writer.writeString($responseFields[2], currentPrice);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Production{"
          + "__typename=" + __typename + ", "
          + "oilCode=" + oilCode + ", "
          + "currentPrice=" + currentPrice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MapPageOutletsQuery.Production) {
        MapPageOutletsQuery.Production that = (MapPageOutletsQuery.Production) o;
        return this.__typename.equals(that.__typename)
         && ((this.oilCode == null) ? (that.oilCode == null) : this.oilCode.equals(that.oilCode))
         && ((this.currentPrice == null) ? (that.currentPrice == null) : this.currentPrice.equals(that.currentPrice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Three fields give three multiply-and-XOR steps. With both optional fields null, h =
        // (1000003 ^ t) * 1000003 * 1000003 in wrapped int arithmetic, where t is the type name's
        // hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (oilCode == null) ? 0 : oilCode.hashCode();
        h *= 1000003;
        h ^= (currentPrice == null) ? 0 : currentPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MapPageOutletsQuery.Production> {
      @Override
      public MapPageOutletsQuery.Production map(ResponseReader reader) {
        // Reads the three fields in index order; only __typename is then checked, by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String oilCode = reader.readString($responseFields[1]);
        final String currentPrice = reader.readString($responseFields[2]);
        return new MapPageOutletsQuery.Production(__typename, oilCode, currentPrice);
      }
    }
  }
}
