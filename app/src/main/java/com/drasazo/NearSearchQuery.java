/*
 * Sends a GraphQL query with one optional search variable and maps the response into immutable
 * objects: one result holding a list of points of interest and a list of outlets, each outlet with
 * a nested location. A caller builds the query through Builder, and SearchVariables turns the
 * wrapped input into both a key/value map and a marshaller that writes it. On response,
 * Data.Mapper reads the single root field and hands off to SearchOutletAndPOI.Mapper, which reads
 * both lists item by item through PoiList.Mapper and OutletList.Mapper; the latter reads each
 * Location. Every model class pairs a $fields array with a marshaller that writes the same fields,
 * by the same indices, that its Mapper reads.
 */
package com.drasazo;

import static com.apollographql.apollo.api.ResponseField.forDouble;
import static com.apollographql.apollo.api.ResponseField.forList;
import static com.apollographql.apollo.api.ResponseField.forObject;
import static com.apollographql.apollo.api.ResponseField.forString;
import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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
import com.drasazo.graphql.SearchInput;
import com.drasazo.graphql.ServiceCategory;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The response data type and the wrapped data type are both Data, which is why wrapData can pass
 * its argument through. The client obtains the document, id, variables and mapper from the
 * accessors below, so those four must stay consistent with each other.
 */
public final class NearSearchQuery implements Query<NearSearchQuery.Data, NearSearchQuery.Data, NearSearchQuery.SearchVariables> {
    /**
     * This is a static constant returned as-is by operationId(), so every instance of this query
     * reports the same id no matter what variables it carries.
     */
    public static final String OPERATION_ID =
            "5729d17665b2ff13187a582be11eb5602f65730eb7662bab376f793117bf7fc2";

    /**
     * Every field selected here must line up with the $fields array of the matching class.
     * __typename is requested at each level because each class reads it as a required string.
     */
    public static final String QUERY_DOCUMENT = "query nearSearch($param: SearchParam) {\n"
            + "  searchOutletAndPOI(searchParam: $param) {\n"
            + "    __typename\n"
            + "    poiList {\n"
            + "      __typename\n"
            + "      name\n"
            + "      address\n"
            + "      distance\n"
            + "      latitude\n"
            + "      longitude\n"
            + "      cityName\n"
            + "      cityCode\n"
            + "    }\n"
            + "    outletList {\n"
            + "      __typename\n"
            + "      id\n"
            + "      merchantId\n"
            + "      location {\n"
            + "        __typename\n"
            + "        longitude\n"
            + "        latitude\n"
            + "        distance\n"
            + "      }\n"
            + "      name\n"
            + "      address\n"
            + "      city\n"
            + "      outletType\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * One shared anonymous instance, returned by name() for every query object, so the name never
     * varies with the variables.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Must match the operation name declared in QUERY_DOCUMENT.
            return "nearSearch";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() returns the same object for
     * the life of the query.
     */
    private final SearchVariables variables;

    /**
     * Builder passes an absent Input unless setSearchParam was called, so this constructor is
     * where the absent/null/value distinction first enters SearchVariables.
     */
    public NearSearchQuery(Input<SearchInput> param) {
        // Only the Input wrapper must be non-null; its value may be absent or null.
        checkNotNull(param, "param == null");
        variables = new SearchVariables(param);
    }

    /**
     * Returns the shared constant, not a value computed from this instance's variables.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public SearchVariables variables() {
        return variables;
    }

    /**
     * A new Data.Mapper is created on each call, and it creates its own child mappers in turn, so
     * two parses never share mapper objects.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The data type and the wrapped type are both Data, so the value is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns the shared OPERATION_NAME instance.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The Builder constructor is package-private, so code outside this package obtains a builder
     * only through this factory.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds one mutable field. build() reads it at call time, so a builder can be changed between
     * calls and produce several different queries.
     */
    public static final class Builder {
        /**
         * The param starts absent, so build() without a call to param() sends no variable.
         */
        private Input<SearchInput> param = Input.absent();

        Builder() {
        }

        /**
         * Passing null gives a defined Input that holds null, so the variable is still sent, as an
         * explicit null. Never calling this leaves the Input absent, and the variable is left out
         * entirely.
         */
        public Builder setSearchParam(SearchInput param) {
            this.param = Input.fromNullable(param);
            return this;
        }

        /**
         * Builds a query from whatever Input the builder holds now. The result keeps no reference
         * back to the builder.
         */
        public NearSearchQuery build() {
            return new NearSearchQuery(param);
        }
    }

    /**
     * The same Input is kept in two forms. valueMap serves map-style lookups, and param serves the
     * marshaller, which needs the SearchInput's own marshaller rather than the raw value. Both are
     * fixed in the constructor.
     */
    public static final class SearchVariables extends Operation.Variables {
        /**
         * Marked transient, so Java serialization skips it. The key set holds at most one entry,
         * "param".
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Kept so the marshaller can tell absent from defined-null. The map alone could only show
         * that by whether the key is present.
         */
        private final Input<SearchInput> param;

        /**
         * The "param" key is added only when the Input is defined. An absent Input yields an empty
         * map, while a defined null yields a "param" entry whose value is null.
         */
        SearchVariables(Input<SearchInput> param) {
            this.param = param;
            if (param.defined) {
                this.valueMap.put("param", param.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, and insertion order from the LinkedHashMap is kept.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new marshaller is returned on each call. It reads the final param field, so
            // repeated marshalling of the same variables writes identical output.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // This mirrors valueMap: nothing is written for an absent Input, and a defined
                    // null is written as a null object rather than skipped.
                    if (param.defined) {
                        // A non-null value delegates writing of its fields to the SearchInput's
                        // own marshaller. Nothing here inspects what it contains.
                        writer.writeObject("param", param.value != null ? param.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response. It holds exactly one child, which is read, written and compared
     * through $fields[0].
     */
    public static class Data implements Operation.Data {
        /**
         * The searchParam argument is bound to the variable named "param". That name must match
         * both $param in QUERY_DOCUMENT and the key used in SearchVariables. The field is flagged
         * non-optional, so every response is expected to contain it.
         */
        static final ResponseField[] $fields = {
                forObject("searchOutletAndPOI", "searchOutletAndPOI", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("searchParam", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "param")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null after construction, so equals, hashCode and marshal dereference it without a
         * check.
         */
        final SearchOutletAndPOI searchOutletAndPOI;

        /**
         * Cache for toString. It is transient, so Java serialization skips it, and volatile, so a
         * string stored by one thread is seen by others.
         */
        private transient volatile String $toString;

        /**
         * Cached hash. It is read only after $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Guard for $hashCode. Its default of false makes the first hashCode call compute the
         * value.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(SearchOutletAndPOI searchOutletAndPOI) {
            // The search result is required; a response that lacks it fails here.
            this.searchOutletAndPOI = checkNotNull(searchOutletAndPOI, "searchOutletAndPOI == null");
        }

        public SearchOutletAndPOI searchOutletAndPOI() {
            return this.searchOutletAndPOI;
        }

        /**
         * Writes the single root field by handing it the child's marshaller. Writing therefore
         * recurses down the same tree, and in the same field order, as Mapper.map reads it.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($fields[0], searchOutletAndPOI.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once and cached. Two threads may both build it on first use and
            // store equal strings.
            if ($toString == null) {
                $toString = "Data{"
                        + "searchOutletAndPOI=" + searchOutletAndPOI
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut. It skips the field comparison when an object is compared with
            // itself.
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false. Data is not final, so a
            // subclass instance with an equal child also compares equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.searchOutletAndPOI.equals(that.searchOutletAndPOI));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before the volatile flag is set, so a thread that sees the flag
            // also sees the stored hash. Two threads may both compute it on first use, but they
            // store the same value. Example: h = 1 * 1000003 = 1000003, then XOR with the child
            // hash; a child hash of 0 leaves 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= searchOutletAndPOI.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one child mapper, which every call to map reuses. The mapper keeps no per-response
         * state of its own.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final SearchOutletAndPOI.Mapper searchOutletAndPOIFieldMapper = new SearchOutletAndPOI.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader only forwards the nested reader to the child mapper.
                // Whatever readObject returns goes straight into the Data constructor, which
                // rejects null.
                final SearchOutletAndPOI searchOutletAndPOI = reader.readObject($fields[0], new ResponseReader.ObjectReader<SearchOutletAndPOI>() {
                    @Override
                    public SearchOutletAndPOI read(ResponseReader reader) {
                        return searchOutletAndPOIFieldMapper.map(reader);
                    }
                });
                return new Data(searchOutletAndPOI);
            }
        }
    }

    /**
     * Container for the two result lists. $fields, marshal and Mapper.map all use index 0 for
     * __typename, 1 for poiList and 2 for outletList.
     */
    public static class SearchOutletAndPOI {
        /**
         * marshal and Mapper.map address these entries by index, so the order here must stay
         * fixed. Adding or moving a field means updating both by position.
         */
        static final ResponseField[] $fields = {
                forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                forList("poiList", "poiList", null, false, Collections.<ResponseField.Condition>emptyList()),
                forList("outletList", "outletList", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Has no accessor. It is still read by marshal, equals, hashCode and toString, and it is
         * always non-null.
         */
        final String __typename;

        final List<PoiList> poiList;

        final List<OutletList> outletList;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * hashCode and toString cache their first result. The lists must therefore not be modified
         * once passed in, or the cached values no longer match their contents.
         */
        public SearchOutletAndPOI(String __typename, List<PoiList> poiList, List<OutletList> outletList) {
            // All three arguments are required. An empty list passes the check, so a search with
            // no matches still builds a valid object.
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.poiList = checkNotNull(poiList, "poiList == null");
            this.outletList = checkNotNull(outletList, "outletList == null");
        }

        /**
         * Returns the very list given to the constructor, not a copy. Changes made through it
         * would leave the cached hash and string out of date.
         */
        public List<PoiList> poiList() {
            return this.poiList;
        }

        public List<OutletList> outletList() {
            return this.outletList;
        }

        /**
         * Writes index 0, then 1, then 2. This is the same order Mapper.map reads them, so a
         * marshalled object reads back into an equal one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeList($fields[1], poiList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item is cast to PoiList, so the list may hold only PoiList
                            // instances. Anything else throws ClassCastException during
                            // marshalling.
                            for (Object item : items) {
                                listItemWriter.writeObject(((PoiList) item).marshaller());
                            }
                        }
                    });
                    // The outlet list follows the same cast rule as the POI list, with OutletList
                    // in place of PoiList.
                    writer.writeList($fields[2], outletList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((OutletList) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Appending the lists calls each item's toString, which also fills in each item's own
            // cache.
            if ($toString == null) {
                $toString = "SearchOutletAndPOI{"
                        + "__typename=" + __typename + ", "
                        + "poiList=" + poiList + ", "
                        + "outletList=" + outletList
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SearchOutletAndPOI) {
                SearchOutletAndPOI that = (SearchOutletAndPOI) o;
                // List.equals compares items position by position, so two results with the same
                // items in a different order are not equal.
                return (this.__typename.equals(that.__typename))
                        && (this.poiList.equals(that.poiList))
                        && (this.outletList.equals(that.outletList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs the next field's hash, so reordering
            // fields changes the result. Int overflow wraps without error: after 1000003 ^
            // hash(__typename), the next multiplication usually exceeds the int range and wraps
            // modulo 2^32.
            if (!$hashCodeMemoized) {
                // List.hashCode is built from each item's hashCode. Here that means each PoiList
                // and OutletList computes and caches its own hash during this step.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= poiList.hashCode();
                h *= 1000003;
                h ^= outletList.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the three fields in index order and builds the object only after all three are
         * read.
         */
        public static final class Mapper implements ResponseFieldMapper<SearchOutletAndPOI> {
            /**
             * Both child mappers are created once per Mapper and reused for every list item it
             * reads.
             */
            final PoiList.Mapper poiListFieldMapper = new PoiList.Mapper();

            final OutletList.Mapper outletListFieldMapper = new OutletList.Mapper();

            @Override
            public SearchOutletAndPOI map(ResponseReader reader) {
                // A null __typename is passed on to the constructor, which rejects it.
                final String __typename = reader.readString($fields[0]);
                // readList calls this ListReader once per element. Each element is opened as an
                // object and handed to the shared PoiList mapper.
                final List<PoiList> poiList = reader.readList($fields[1], new ResponseReader.ListReader<PoiList>() {
                    @Override
                    public PoiList read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<PoiList>() {
                            @Override
                            public PoiList read(ResponseReader reader) {
                                return poiListFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Same pattern as the POI list, using the shared OutletList mapper. A null list
                // reaching the constructor is rejected there.
                final List<OutletList> outletList = reader.readList($fields[2], new ResponseReader.ListReader<OutletList>() {
                    @Override
                    public OutletList read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<OutletList>() {
                            @Override
                            public OutletList read(ResponseReader reader) {
                                return outletListFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The argument order matches the constructor. It differs from $fields only in that
                // __typename is passed first there too.
                return new SearchOutletAndPOI(__typename, poiList, outletList);
            }
        }
    }

    /**
     * One point-of-interest entry. Text fields are strings and coordinates are primitive doubles.
     * Indices 0 to 7 in $fields line up with the marshal and Mapper.map calls.
     */
    public static class PoiList {
        /**
         * The same ordering rule applies. Only distance is flagged optional, so it is the one
         * string the constructor accepts as null.
         */
        static final ResponseField[] $fields = {
                forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList()),
                forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("cityName", "cityName", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("cityCode", "cityCode", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Required like every field here except distance. Like the other class-level __typename
         * fields, it has no accessor.
         */
        final String __typename;

        final String name;

        final String address;

        /**
         * May be null. equals and hashCode both handle null explicitly, and toString prints it as
         * "null".
         */
        final String distance;

        /**
         * Primitive double fields can never hold null, which fits their non-optional flag in
         * $fields.
         */
        final double latitude;

        final double longitude;

        final String cityName;

        final String cityCode;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The argument order follows $fields exactly, with latitude before longitude. Seven of the
         * eight are required: six strings are null-checked, and the two doubles cannot be null.
         */
        public PoiList(String __typename, String name, String address, String distance, double latitude, double longitude, String cityName, String cityCode) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.name = checkNotNull(name, "name == null");
            this.address = checkNotNull(address, "address == null");
            this.distance = distance;
            this.latitude = latitude;
            this.longitude = longitude;
            this.cityName = checkNotNull(cityName, "cityName == null");
            this.cityCode = checkNotNull(cityCode, "cityCode == null");
        }

        public String name() {
            return this.name;
        }

        public String address() {
            return this.address;
        }

        public String distance() {
            return this.distance;
        }

        public double latitude() {
            return this.latitude;
        }

        public double longitude() {
            return this.longitude;
        }

        public String cityName() {
            return this.cityName;
        }

        public String cityCode() {
            return this.cityCode;
        }

        /**
         * Writes all eight fields in index order. Index 3 may be written as null because that
         * field is flagged optional.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeString($fields[1], name);
                    writer.writeString($fields[2], address);
                    writer.writeString($fields[3], distance);
                    writer.writeDouble($fields[4], latitude);
                    writer.writeDouble($fields[5], longitude);
                    writer.writeString($fields[6], cityName);
                    writer.writeString($fields[7], cityCode);
                }
            };
        }

        @Override
        public String toString() {
            // Doubles are appended in Java's default form, so a latitude of 1 prints as "1.0". A
            // null distance prints as "null".
            if ($toString == null) {
                $toString = "PoiList{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "address=" + address + ", "
                        + "distance=" + distance + ", "
                        + "latitude=" + latitude + ", "
                        + "longitude=" + longitude + ", "
                        + "cityName=" + cityName + ", "
                        + "cityCode=" + cityCode
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PoiList) {
                PoiList that = (PoiList) o;
                // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0. This keeps
                // equals consistent with the Double hash used in hashCode.
                return (this.__typename.equals(that.__typename))
                        && (this.name.equals(that.name))
                        && (this.address.equals(that.address))
                        && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
                        && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude))
                        && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude))
                        && (this.cityName.equals(that.cityName))
                        && (this.cityCode.equals(that.cityCode));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Double.valueOf(x).hashCode folds the 64 bits of doubleToLongBits into 32. For
                // 0.0 the bits are 0, giving 0. For -0.0 the bits are 0x8000000000000000, giving
                // -2147483648. So the two zeros hash differently, in step with equals.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= address.hashCode();
                h *= 1000003;
                // A null distance contributes 0. This matches equals, which treats two null
                // distances as equal.
                h ^= (distance == null) ? 0 : distance.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(latitude).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(longitude).hashCode();
                h *= 1000003;
                h ^= cityName.hashCode();
                h *= 1000003;
                h ^= cityCode.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps no child mappers, because every field is a scalar. It reads the eight indices in
         * order and passes them to the constructor unchanged.
         */
        public static final class Mapper implements ResponseFieldMapper<PoiList> {
            @Override
            public PoiList map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String name = reader.readString($fields[1]);
                final String address = reader.readString($fields[2]);
                // May come back null because this field is flagged optional. The constructor
                // stores it without a check.
                final String distance = reader.readString($fields[3]);
                final double latitude = reader.readDouble($fields[4]);
                final double longitude = reader.readDouble($fields[5]);
                final String cityName = reader.readString($fields[6]);
                final String cityCode = reader.readString($fields[7]);
                // A null in any required string fails here in the constructor, so one bad entry
                // fails the whole list read.
                return new PoiList(__typename, name, address, distance, latitude, longitude, cityName, cityCode);
            }
        }
    }

    /**
     * One outlet entry. It nests a Location object and carries a category typed as
     * ServiceCategory. Index 3 is the only object field, and index 7 is the only one converted on
     * read and write.
     */
    public static class OutletList {
        /**
         * merchantId and city are flagged optional and may be null. Every other field is required
         * and checked in the constructor.
         */
        static final ResponseField[] $fields = {
                forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("merchantId", "merchantId", null, true, Collections.<ResponseField.Condition>emptyList()),
                forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
                forString("outletType", "outletType", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        /**
         * May be null and has no accessor. It is still included in marshal, equals, hashCode and
         * toString.
         */
        final String merchantId;

        /**
         * Required nested object. Its own marshaller writes it, and its own mapper reads it.
         */
        final Location location;

        final String name;

        final String address;

        final String city;

        /**
         * Stored as a typed value, not a string. It is converted on read through
         * ServiceCategory.safeValueOf and written back through rawValue().
         */
        final ServiceCategory outletType;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Six arguments are null-checked. merchantId and city are stored unchecked because they
         * are flagged optional.
         */
        public OutletList(String __typename, String id, String merchantId, Location location, String name, String address, String city, ServiceCategory outletType) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.id = checkNotNull(id, "id == null");
            this.merchantId = merchantId;
            this.location = checkNotNull(location, "location == null");
            this.name = checkNotNull(name, "name == null");
            this.address = checkNotNull(address, "address == null");
            this.city = city;
            this.outletType = checkNotNull(outletType, "outletType == null");
        }

        public String id() {
            return this.id;
        }

        public Location location() {
            return this.location;
        }

        public String name() {
            return this.name;
        }

        public String address() {
            return this.address;
        }

        public String city() {
            return this.city;
        }

        public ServiceCategory outletType() {
            return this.outletType;
        }

        /**
         * location is written through its own marshaller at index 3, between merchantId and name,
         * in the same place Mapper.map reads it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeString($fields[1], id);
                    writer.writeString($fields[2], merchantId);
                    writer.writeObject($fields[3], location.marshaller());
                    writer.writeString($fields[4], name);
                    writer.writeString($fields[5], address);
                    writer.writeString($fields[6], city);
                    // The category is written as its getValue() string, the form that Mapper.map
                    // reads back through safeValueOf.
                    writer.writeString($fields[7], outletType.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // location is appended through Location.toString, which caches its own string as a
                // side effect.
                $toString = "OutletList{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "merchantId=" + merchantId + ", "
                        + "location=" + location + ", "
                        + "name=" + name + ", "
                        + "address=" + address + ", "
                        + "city=" + city + ", "
                        + "outletType=" + outletType
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OutletList) {
                OutletList that = (OutletList) o;
                // The two optional fields are compared null-safely, so two outlets that both lack
                // a merchantId or city still compare equal. outletType is compared with equals.
                return (this.__typename.equals(that.__typename))
                        && (this.id.equals(that.id))
                        && ((this.merchantId == null) ? (that.merchantId == null) : this.merchantId.equals(that.merchantId))
                        && (this.location.equals(that.location))
                        && (this.name.equals(that.name))
                        && (this.address.equals(that.address))
                        && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
                        && (this.outletType.equals(that.outletType));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The two optional fields contribute 0 when null. That XOR leaves h unchanged, so
                // it stays at its value after the preceding multiplication by 1000003.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (merchantId == null) ? 0 : merchantId.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= address.hashCode();
                h *= 1000003;
                h ^= (city == null) ? 0 : city.hashCode();
                h *= 1000003;
                h ^= outletType.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Each map call reads the eight indices in order. The single location is delegated to the
         * shared locationFieldMapper.
         */
        public static final class Mapper implements ResponseFieldMapper<OutletList> {
            /**
             * One Location.Mapper is shared by every outlet this mapper reads.
             */
            final Location.Mapper locationFieldMapper = new Location.Mapper();

            @Override
            public OutletList map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String id = reader.readString($fields[1]);
                final String merchantId = reader.readString($fields[2]);
                // The anonymous ObjectReader forwards the nested reader to the shared Location
                // mapper. A null result reaches the constructor, which rejects it.
                final Location location = reader.readObject($fields[3], new ResponseReader.ObjectReader<Location>() {
                    @Override
                    public Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final String name = reader.readString($fields[4]);
                final String address = reader.readString($fields[5]);
                final String city = reader.readString($fields[6]);
                final ServiceCategory outletType;
                // Read as a plain string first so that null can be told apart before any
                // conversion is tried.
                String value = reader.readString($fields[7]);
                // A missing outletType leaves null here, and the OutletList constructor rejects
                // that null through checkNotNull. So one outlet without a category fails the
                // mapping rather than carrying a null. A present string goes through
                // ServiceCategory.safeValueOf.
                outletType = value != null ? ServiceCategory.safeValueOf(value) : null;
                return new OutletList(__typename, id, merchantId, location, name, address, city, outletType);
            }
        }
    }

    /**
     * Coordinates and distance for one outlet. The order in $fields is __typename, longitude,
     * latitude, distance, and marshal and Mapper.map both follow it.
     */
    public static class Location {
        /**
         * Unlike in PoiList, distance is required here, so a null distance is rejected by the
         * constructor.
         */
        static final ResponseField[] $fields = {
                forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                forString("distance", "distance", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * A primitive like latitude, so it is never null. Its position before latitude here is the
         * reverse of PoiList.
         */
        final double longitude;

        final double latitude;

        /**
         * Required here. That is why equals and hashCode dereference it directly, without the null
         * handling used in PoiList.
         */
        final String distance;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Longitude comes before latitude here, the reverse of PoiList's constructor, following
         * the order the query document selects them. Both are double, so swapped arguments still
         * compile.
         */
        public Location(String __typename, double longitude, double latitude, String distance) {
            // Only the two strings need checking. The doubles are primitives and accept any value,
            // NaN included.
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.longitude = longitude;
            this.latitude = latitude;
            this.distance = checkNotNull(distance, "distance == null");
        }

        public double longitude() {
            return this.longitude;
        }

        public double latitude() {
            return this.latitude;
        }

        public String distance() {
            return this.distance;
        }

        /**
         * Writes longitude at index 1 and latitude at index 2, the same positions Mapper.map reads
         * them from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeDouble($fields[1], longitude);
                    writer.writeDouble($fields[2], latitude);
                    writer.writeString($fields[3], distance);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Fields appear in the same order as $fields, with longitude before latitude.
                $toString = "Location{"
                        + "__typename=" + __typename + ", "
                        + "longitude=" + longitude + ", "
                        + "latitude=" + latitude + ", "
                        + "distance=" + distance
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location) {
                Location that = (Location) o;
                // Coordinates are compared through doubleToLongBits, as in PoiList. A location at
                // 0.0 therefore does not equal one at -0.0.
                return (this.__typename.equals(that.__typename))
                        && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude))
                        && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude))
                        && (this.distance.equals(that.distance));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // longitude is hashed before latitude. Swapping the two values between locations
                // usually changes the hash, because each value is multiplied a different number of
                // times.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(longitude).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(latitude).hashCode();
                h *= 1000003;
                h ^= distance.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads index 1 as longitude and index 2 as latitude, then passes them in that order to
         * the constructor, which also takes longitude first.
         */
        public static final class Mapper implements ResponseFieldMapper<Location> {
            @Override
            public Location map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final double longitude = reader.readDouble($fields[1]);
                final double latitude = reader.readDouble($fields[2]);
                final String distance = reader.readString($fields[3]);
                // A null __typename or distance from the reader is rejected here by the
                // constructor's checks.
                return new Location(__typename, longitude, latitude, distance);
            }
        }
    }
}
