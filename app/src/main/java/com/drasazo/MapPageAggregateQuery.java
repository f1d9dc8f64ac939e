/*
 * Defines a GraphQL query for the Apollo client: one optional input variable goes out, and a
 * result comes back with a city name, zoom level, coordinates, an outletCounts object and a list
 * of Aggregate items. The outer class supplies the query text, the operation name and id, and
 * builds its Variables, which write the input only when it is defined. Responses are parsed
 * top-down: DataMapper reads the root field, QueryMapPageAggregateMapper reads the scalars and
 * then the nested objects, and the Aggregate and counts mappers fill the leaves. Each model's
 * marshaller writes the same fields back in the order of its $responseFields array, and equals,
 * hashCode and toString give value semantics with cached results.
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
import com.drasazo.graphql.MapPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query<D, T, V> uses Data for both the parsed and the wrapped type, so the client receives the
 * parsed Data unchanged through wrapData. An instance holds only its Variables, which are set once
 * in the constructor.
 */
public final class MapPageAggregateQuery implements Query<MapPageAggregateQuery.Data, MapPageAggregateQuery.Data, MapPageAggregateQuery.Variables> {
    /**
     * Shared constant returned by name(); its string equals the name written after the query
     * keyword in queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "mapPageAggregate";
        }
    };

    /**
     * Built once in the constructor and returned by both variables() and getVariables(), so every
     * caller sees the same instance.
     */
    private final MapPageAggregateQuery.Variables variables;

    /**
     * Fixed identifier returned as is; it does not depend on the variables, so every instance
     * reports the same value.
     */
    @Override
    public String operationId() {
        return "b287e8b914d499647f22ed8e1a30525f5ef5a12c8954dbd70d2f25e4fc320de0";
    }

    /**
     * Query text sent to the server. Each selection set lines up with a $responseFields array
     * below: the root object with QueryMapPageAggregate's seven entries, its outletCounts with
     * OutletCounts, each aggregates item with Aggregate, and that item's outletCounts with
     * OutletCounts1. Adding or removing a field here without changing the matching array,
     * marshaller and mapper puts reads and writes out of step.
     */
    @Override
    public String queryDocument() {
        return "query mapPageAggregate($outletAggregateParam: MapPageAggregateParam) {\n"
                + "  queryMapPageAggregate(outletAggregateParam: $outletAggregateParam) {\n"
                + "    __typename\n"
                + "    cityName\n"
                + "    zoomLevel\n"
                + "    longitude\n"
                + "    latitude\n"
                + "    outletCounts {\n"
                + "      __typename\n"
                + "      recommend\n"
                + "      park\n"
                + "      beauty\n"
                + "      maintenance\n"
                + "      fillingStation\n"
                + "      reserpark\n"
                + "    }\n"
                + "    aggregates {\n"
                + "      __typename\n"
                + "      id\n"
                + "      name\n"
                + "      longitude\n"
                + "      latitude\n"
                + "      outletCounts {\n"
                + "        __typename\n"
                + "        recommend\n"
                + "        park\n"
                + "        beauty\n"
                + "        maintenance\n"
                + "        fillingStation\n"
                + "        reserpark\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}";
    }

    @Override
    public MapPageAggregateQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new DataMapper on every call; each mapper creates its own nested child mappers, so
     * mapper instances are not shared between calls.
     */
    @NotNull
    @Override
    public ResponseFieldMapper<MapPageAggregateQuery.Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Identity conversion, because both type parameters are Data; a null argument comes back as
     * null.
     */
    @Override
    public Data wrapData(@Nullable Data data) {
        return data;
    }

    /**
     * Requires a non-null Input wrapper but not a non-null value: Input.absent() leaves the
     * variable out entirely, while a defined Input holding null sends an explicit null.
     * Utils.checkNotNull throws NullPointerException with the given message when the wrapper
     * itself is null.
     */
    public MapPageAggregateQuery(@NotNull Input<MapPosition> outletAggregateParam) {
        Utils.checkNotNull(outletAggregateParam, "outletAggregateParam == null");
        this.variables = new Variables(outletAggregateParam);
    }

    /**
     * Returns the same instance as variables().
     */
    @NotNull
    public Variables getVariables() {
        return variables;
    }

    /**
     * Entry point for the fluent builder; a builder whose setter is never called produces a query
     * whose parameter is absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the shared constant rather than a new object, so every instance reports the same
     * OperationName.
     */
    @NotNull
    @Override
    public OperationName name() {
            return com.drasazo.MapPageAggregateQuery.OPERATION_NAME;
        }

    /**
     * Holds the single operation variable in two forms: a plain map for valueMap() and a
     * marshaller that writes it into the request. Both test the same defined flag, so they agree
     * on whether the variable is present.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled only in the constructor; LinkedHashMap keeps insertion order, and callers get a
         * read-only view from valueMap().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final Input<MapPosition> outletAggregateParam;

        Variables(Input<MapPosition> outletAggregateParam) {
            this.outletAggregateParam = outletAggregateParam;
            // Absent input adds no key, so the map stays empty. A defined input adds the key even
            // when its value is null; for example, Builder with setOutletAggregateParam(null)
            // yields {outletAggregateParam=null}.
            if (outletAggregateParam.defined) {
                valueMap.put("outletAggregateParam", outletAggregateParam.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the internal map in an unmodifiable view on each call; writes through the view
            // throw UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Creates a new marshaller on each call. It reads the final field when marshal runs,
            // so the output always reflects the input given at construction.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Repeats the constructor's check: absent input writes nothing, so the request
                    // carries no value for this variable.
                    if (outletAggregateParam.defined) {
                        // A defined null value is written as an explicit null object, with no call
                        // to marshaller() on it. A non-null MapPosition supplies its own
                        // marshaller for its nested fields.
                        writer.writeObject("outletAggregateParam",
                                outletAggregateParam.value != null ? outletAggregateParam.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Mutable helper that collects the optional parameter before build(). Each build() call
     * creates a new query from the current setting, so one builder can produce several queries.
     */
    public static final class Builder {
        /**
         * Starts absent, so a query built without calling the setter sends no variable.
         */
        private Input<MapPosition> outletAggregateParam = Input.absent();

        /**
         * Package-private, so code outside this package obtains a builder through
         * MapPageAggregateQuery.builder().
         */
        Builder() {
        }

        /**
         * Input.fromNullable marks the input as defined even for null. Calling this with null
         * therefore differs from never calling it: the variable is sent as an explicit null
         * instead of being left out. Returns this for chaining.
         */
        public Builder setOutletAggregateParam(@Nullable MapPosition  outletAggregateParam) {
            this.outletAggregateParam = Input.fromNullable(outletAggregateParam);
            return this;
        }

        /**
         * Passes the current Input to the constructor. Its null check cannot fail here, because
         * the field always holds a wrapper, either the initial absent one or one from
         * fromNullable.
         */
        public MapPageAggregateQuery build() {
            return new MapPageAggregateQuery(outletAggregateParam);
        }
    }

    /**
     * Root of the parsed response, holding exactly one required object under the
     * queryMapPageAggregate field.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the root field for both reading and writing. The arguments map binds the
         * outletAggregateParam argument to the operation variable of the same name through a
         * kind/variableName pair, and the false flag marks the field as not optional.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("queryMapPageAggregate", "queryMapPageAggregate",
                new UnmodifiableMapBuilder(1).put("outletAggregateParam", new UnmodifiableMapBuilder(2)
                        .put("kind", "Variable")
                        .put("variableName", "outletAggregateParam")
                        .build()).build(), false, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * Lazily built caches for toString and hashCode. Volatile makes a value written by one
         * thread visible to others; if two threads race, each computes the same result from the
         * immutable fields.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set only after $hashCode is stored, so a true flag means the cached hash is ready; the
         * flag also tells a computed hash of 0 apart from one not yet computed.
         */
        private transient volatile boolean $hashCodeMemoized;
        @NotNull
        final QueryMapPageAggregate queryMapPageAggregate;

        /**
         * Rejects a null child with NullPointerException, so the other methods can dereference the
         * field without checks.
         */
        public Data(@NotNull QueryMapPageAggregate queryMapPageAggregate) {
            this.queryMapPageAggregate = Utils.checkNotNull(queryMapPageAggregate, "queryMapPageAggregate == null");
        }

        @NotNull
        public QueryMapPageAggregate queryMapPageAggregate() {
            return queryMapPageAggregate;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the single root field with the same ResponseField that DataMapper reads, and
            // leaves the nested content to the child's own marshaller.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], queryMapPageAggregate.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that; the text embeds the child's toString,
            // which is cached the same way.
            if ($toString == null) {
                $toString = "Data{"
                        + "queryMapPageAggregate=" + queryMapPageAggregate
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut first, then field comparison for any other Data; instanceof is
            // false for null, so null returns false.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality rests entirely on the child, whose equals compares every one of its
                // fields.
                return this.queryMapPageAggregate.equals(that.queryMapPageAggregate);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked value: h starts at 1, and multiplying by 1000003 gives 1000003; it is then
            // XORed with the child hash. A child hash of 5 gives 1000003 ^ 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= queryMapPageAggregate.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for every map call on that mapper.
             */
            final MapPageAggregateQuery.QueryMapPageAggregate.QueryMapPageAggregateMapper queryMapPageAggregateFieldMapper = new QueryMapPageAggregate.QueryMapPageAggregateMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes a reader scoped to the root field to the callback, which hands
                // off to the child mapper. If null came back, the Data constructor below throws
                // NullPointerException.
                final QueryMapPageAggregate queryMapPageAggregate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryMapPageAggregate>() {
                    @Override
                    public QueryMapPageAggregate read(ResponseReader reader) {
                        return queryMapPageAggregateFieldMapper.map(reader);
                    }
                });
                return new Data(queryMapPageAggregate);
            }
        }
    }

    /**
     * Top-level result holding a city name, zoom level, coordinates, an OutletCounts object and a
     * list of Aggregate items. Its field array, marshaller and mapper all use indices 0 to 6 in
     * the same order.
     */
    public static class QueryMapPageAggregate {
        /**
         * The index order is a contract shared by the marshaller and the mapper: 0 __typename, 1
         * cityName, 2 zoomLevel, 3 longitude, 4 latitude, 5 outletCounts, 6 aggregates. Every
         * entry is marked non-optional and takes no arguments.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cityName", "cityName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("zoomLevel", "zoomLevel", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("outletCounts", "outletCounts", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("aggregates", "aggregates", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * Read from index 0; used by equals, hashCode, toString and the marshaller.
         */
        @NotNull
        final String __typename;
        @NotNull
        final String cityName;
        /**
         * Primitive doubles cannot hold null; the mapper unboxes whatever readDouble returns
         * before calling the constructor.
         */
        final double zoomLevel;
        final double longitude;
        final double latitude;
        @NotNull
        final OutletCounts outletCounts;
        /**
         * The constructor stores the list reference from the mapper without copying it, and the
         * accessor returns that same reference.
         */
        @NotNull
        final List<Aggregate> aggregates;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null checks apply only to the reference fields; the three doubles accept any value,
         * including NaN.
         */
        public QueryMapPageAggregate(@NotNull String __typename, @NotNull String cityName, double zoomLevel,
                                            double longitude, double latitude, @NotNull OutletCounts outletCounts,
                                            @NotNull List<Aggregate> aggregates) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.cityName = Utils.checkNotNull(cityName, "cityName == null");
            this.zoomLevel = zoomLevel;
            this.longitude = longitude;
            this.latitude = latitude;
            this.outletCounts = Utils.checkNotNull(outletCounts, "outletCounts == null");
            this.aggregates = Utils.checkNotNull(aggregates, "aggregates == null");
        }

        @NotNull
        public String cityName() {
            return cityName;
        }

        public double zoomLevel() {
            return zoomLevel;
        }

        public double longitude() {
            return longitude;
        }

        public double latitude() {
            return latitude;
        }

        @NotNull
        public OutletCounts outletCounts() {
            return outletCounts;
        }

        @NotNull
        public List<Aggregate> aggregates() {
            return aggregates;
        }

        /**
         * Writes the fields in array order. The aggregates list goes through a ListWriter that
         * asks each Aggregate for its own marshaller, so an empty list makes no item writes.
         */
        public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeString($responseFields[1], cityName);
                        writer.writeDouble($responseFields[2], zoomLevel);
                        writer.writeDouble($responseFields[3], longitude);
                        writer.writeDouble($responseFields[4], latitude );
                        writer.writeObject($responseFields[5], outletCounts.marshaller());
                        writer.writeList($responseFields[6], aggregates, new ResponseWriter.ListWriter() {
                            @Override
                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                // The raw List from the callback is cast back to the element type,
                                // so each item's marshaller can be called.
                                for (Aggregate item : (List<Aggregate>) items) {
                                    listItemWriter.writeObject(item.marshaller());
                                }
                            }
                        });
                    }
                };
            }

            @Override
        public String toString() {
            // Cached after the first call; the nested counts and the aggregates list print through
            // their own toString.
            if ($toString == null) {
                $toString = "QueryMapPageAggregate{"
                        + "__typename=" + __typename + ", "
                        + "cityName=" + cityName + ", "
                        + "zoomLevel=" + zoomLevel + ", "
                        + "longitude=" + longitude + ", "
                        + "latitude=" + latitude + ", "
                        + "outletCounts=" + outletCounts + ", "
                        + "aggregates=" + aggregates
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof QueryMapPageAggregate) {
                QueryMapPageAggregate that = (QueryMapPageAggregate) o;
                // Doubles are compared by bit pattern through doubleToLongBits, so NaN equals NaN
                // and 0.0 differs from -0.0. This keeps equals consistent with the Double hash
                // values used in hashCode. The list is compared element by element using
                // Aggregate.equals.
                return this.__typename.equals(that.__typename)
                        && this.cityName.equals(that.cityName)
                        && Double.doubleToLongBits(this.zoomLevel) == Double.doubleToLongBits(that.zoomLevel)
                        && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
                        && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
                        && this.outletCounts.equals(that.outletCounts)
                        && this.aggregates.equals(that.aggregates);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // in field order; the int wraps on overflow. Starting from 1, after the first step h =
            // 1000003 ^ hash(__typename), which is multiplied again before cityName is mixed in.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.cityName.hashCode();
                h *= 1000003;
                // Double.valueOf(x).hashCode() folds the 64 bits of x into 32 by XORing the high
                // and low halves. For 0.0 it is 0, so this step leaves h as the multiplied value
                // alone.
                h ^= Double.valueOf(this.zoomLevel).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.longitude).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.latitude).hashCode();
                h *= 1000003;
                h ^= this.outletCounts.hashCode();
                h *= 1000003;
                h ^= this.aggregates.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds one QueryMapPageAggregate per call and reuses the two child mappers held as
         * fields.
         */
        public static final class QueryMapPageAggregateMapper implements ResponseFieldMapper<QueryMapPageAggregate> {
            final OutletCounts.OutletCountsMapper outletCountsFieldMapper = new OutletCounts.OutletCountsMapper();

            final MapPageAggregateQuery.Aggregate.AggregateAggregateMapper aggregatesFieldMapper = new Aggregate.AggregateAggregateMapper();

            @Override
            public QueryMapPageAggregate map(ResponseReader reader) {
                // Reads follow the $responseFields order: scalars first, then the nested object
                // and the list. The values feed the constructor, which throws NullPointerException
                // if any required reference came back null.
                final String __typename = reader.readString($responseFields[0]);
                final String cityName = reader.readString($responseFields[1]);
                // readDouble returns a boxed Double that is unboxed into the primitive here, so a
                // null would throw NullPointerException on this line rather than in the
                // constructor.
                final double zoomLevel = reader.readDouble($responseFields[2]);
                final double longitude = reader.readDouble($responseFields[3]);
                final double latitude = reader.readDouble($responseFields[4]);
                // The callback receives a reader scoped to the outletCounts object, so the child
                // mapper's field indices refer to that object, not to this one.
                final OutletCounts outletCounts = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<OutletCounts>() {
                    @Override
                    public OutletCounts read(ResponseReader reader) {
                        return outletCountsFieldMapper.map(reader);
                    }
                });
                // Each list element is read as an object by aggregatesFieldMapper, one item per
                // reader callback, in the order the reader yields them.
                final List<Aggregate> aggregates = reader.readList($responseFields[6], new ResponseReader.ListReader<Aggregate>() {
                    @Override
                    public Aggregate read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Aggregate>() {
                            @Override
                            public Aggregate read(ResponseReader reader) {
                                return aggregatesFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new QueryMapPageAggregate(__typename, cityName, zoomLevel, longitude, latitude, outletCounts, aggregates);
            }
        }

    }

    /**
     * One entry inside aggregates: an id, a name, coordinates and an OutletCounts1 object. Its
     * field array is indexed 0 to 5 and shared by the marshaller and the mapper.
     */
    public static class Aggregate {
        /**
         * Index contract: 0 __typename, 1 id, 2 name, 3 longitude, 4 latitude, 5 outletCounts. The
         * nested counts use the OutletCounts1 class, not OutletCounts.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("outletCounts", "outletCounts", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        @NotNull
        final String __typename;
        @NotNull
        final String id;
        @NotNull
        final String name;
        final double longitude;
        final double latitude;
        @NotNull
        final OutletCounts1 outletCounts;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The first parameter fills __typename; the null-check message names the field, not the
         * parameter.
         */
        public Aggregate(@NotNull String __type, @NotNull String id, @NotNull String name,
                                double longitude, double latitude, @NotNull OutletCounts1 outletCounts) {
            this.__typename = Utils.checkNotNull(__type, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.longitude = longitude;
            this.latitude = latitude;
            this.outletCounts = Utils.checkNotNull(outletCounts, "outletCounts == null");
        }

        @NotNull
        public String id() {
            return id;
        }

        @NotNull
        public String name() {
            return name;
        }

        public double longitude() {
            return longitude;
        }

        public double latitude() {
            return latitude;
        }

        public OutletCounts1 outletCounts() {
            return outletCounts;
        }

        /**
         * Writes the six fields in index order and hands the nested counts to OutletCounts1's
         * marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeDouble($responseFields[3], longitude);
                    writer.writeDouble($responseFields[4], latitude);
                    writer.writeObject($responseFields[5], outletCounts.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Aggregate{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "longitude=" + longitude + ", "
                        + "latitude=" + latitude + ", "
                        + "outletCounts=" + outletCounts
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Aggregate) {
                Aggregate that = (Aggregate) o;
            // Coordinates use the same bit-pattern comparison as the parent; the nested
            // OutletCounts1 compares all seven of its own fields.
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.name.equals(that.name)
                    && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
                    && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
                    && this.outletCounts.equals(that.outletCounts);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-by-1000003-then-XOR scheme as the other models, over all six
            // fields in declaration order. Every field that equals compares also feeds the hash,
            // so equal Aggregates get equal hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(longitude).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(latitude).hashCode();
                h *= 1000003;
                h ^= outletCounts.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one OutletCounts1 mapper that is reused for every item in the aggregates list
         * during a parse.
         */
        public static final class AggregateAggregateMapper implements ResponseFieldMapper<Aggregate> {
            final OutletCounts1.OutletCounts1Mapper outletCountsFieldMapper = new OutletCounts1.OutletCounts1Mapper();

            @Override
            public Aggregate map(ResponseReader reader) {
                // Reads follow Aggregate's array order; the nested reader for index 5 is scoped to
                // this item's outletCounts object.
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final double longitude = reader.readDouble($responseFields[3]);
                final double latitude = reader.readDouble($responseFields[4]);
                final OutletCounts1 outletCounts = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<OutletCounts1>() {
                    @Override
                    public OutletCounts1 read(ResponseReader reader) {
                        return outletCountsFieldMapper.map(reader);
                    }
                });
                return new Aggregate(__typename, id, name, longitude, latitude, outletCounts);
            }
        }
    }

    /**
     * Counts at the top level: six int counters plus __typename, matching the outletCounts
     * selection directly under queryMapPageAggregate. It has the same structure as OutletCounts1,
     * but the two types never compare equal, because each equals checks its own class.
     */
    public static class OutletCounts {
        /**
         * Index contract 0 to 6: __typename, then recommend, park, beauty, maintenance,
         * fillingStation and reserpark. It is shared by the marshaller and OutletCountsMapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("recommend", "recommend", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("park", "park", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("beauty", "beauty", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("maintenance", "maintenance", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("fillingStation", "fillingStation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("reserpark", "reserpark", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        @NotNull
        final String __typename;
        /**
         * Primitive ints, so no counter can be null once the object is built.
         */
        final int recommend;
        final int park;
        final int beauty;
        final int maintenance;
        final int fillingStation;
        final int reserpark;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked; the counters accept any int, including negative values.
         */
        public OutletCounts(@NotNull String __typename, int recommend, int park, int beauty,
         int maintenance, int fillingStation, int reserpark) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.recommend = recommend;
            this.park = park;
            this.beauty = beauty;
            this.maintenance = maintenance;
            this.fillingStation = fillingStation;
            this.reserpark = reserpark;
        }

        public int recommend() {
            return recommend;
        }

        public int park() {
            return park;
        }

        public int beauty() {
            return beauty;
        }

        public int maintenance() {
            return maintenance;
        }

        public int fillingStation() {
            return fillingStation;
        }

        public int reserpark() {
            return reserpark;
        }

        /**
         * Writes the string and then the six ints, in index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], recommend);
                    writer.writeInt($responseFields[2], park);
                    writer.writeInt($responseFields[3], beauty);
                    writer.writeInt($responseFields[4], maintenance);
                    writer.writeInt($responseFields[5], fillingStation);
                    writer.writeInt($responseFields[6], reserpark);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Produces text such as OutletCounts{__typename=T, recommend=1, park=2, beauty=0,
                // maintenance=0, fillingStation=0, reserpark=0}; it is cached after the first
                // call.
                $toString = "OutletCounts{"
                        + "__typename=" + __typename + ", "
                        + "recommend=" + recommend + ", "
                        + "park=" + park + ", "
                        + "beauty=" + beauty + ", "
                        + "maintenance=" + maintenance + ", "
                        + "fillingStation=" + fillingStation + ", "
                        + "reserpark=" + reserpark
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OutletCounts) {
                OutletCounts that = (OutletCounts) o;
                return this.__typename.equals(that.__typename)
                        && this.recommend == that.recommend
                        && this.park == that.park
                        && this.beauty == that.beauty
                        && this.maintenance == that.maintenance
                        && this.fillingStation == that.fillingStation
                        && this.reserpark == that.reserpark;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Ints are XORed in directly, with no hashCode call. After the __typename step, each
            // counter is applied as h = (h * 1000003) ^ count, and overflow wraps.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= recommend;
                h *= 1000003;
                h ^= park;
                h *= 1000003;
                h ^= beauty;
                h *= 1000003;
                h ^= maintenance;
                h *= 1000003;
                h ^= fillingStation;
                h *= 1000003;
                h ^= reserpark;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless mapper that reads the seven fields in index order from a reader scoped to one
         * counts object.
         */
        public static final class OutletCountsMapper implements ResponseFieldMapper<OutletCounts> {
            @Override
            public OutletCounts map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readInt yields a boxed Integer that is unboxed into an int here, so a null
                // counter throws NullPointerException at this point.
                final int recommend = reader.readInt($responseFields[1]);
                final int park = reader.readInt($responseFields[2]);
                final int beauty = reader.readInt($responseFields[3]);
                final int maintenance = reader.readInt($responseFields[4]);
                final int fillingStation = reader.readInt($responseFields[5]);
                final int reserpark = reader.readInt($responseFields[6]);
                return new OutletCounts(__typename, recommend, park, beauty, maintenance, fillingStation, reserpark);
            }
        }
    }

    /**
     * Counts attached to each Aggregate, with the same fields, order and behaviour as
     * OutletCounts. Because it is a distinct class, it never equals an OutletCounts holding the
     * same numbers.
     */
    public static class OutletCounts1 {
        /**
         * Same index contract as OutletCounts.$responseFields. Each array must stay aligned with
         * its own selection set in queryDocument: the other one with the top level, this one with
         * the items in aggregates.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false,
                Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("recommend", "recommend", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("park", "park", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("beauty", "beauty", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("maintenance", "maintenance", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("fillingStation", "fillingStation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("reserpark", "reserpark", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        @NotNull
        final String __typename;
        final int recommend;
        final int park;
        final int beauty;
        final int maintenance;
        final int fillingStation;
        final int reserpark;

        /**
         * Lazy caches, as in the other models, with the flag set only after the hash is stored.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public OutletCounts1(@NotNull String __typename,int recommend, int park, int beauty,
         int maintenance, int fillingStation, int reserpark) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.recommend = recommend;
            this.park = park;
            this.beauty = beauty;
            this.maintenance = maintenance;
            this.fillingStation = fillingStation;
            this.reserpark = reserpark;
        }

        public int recommend() {
            return recommend;
        }

        public int park() {
            return park;
        }

        public int beauty() {
                return beauty;
            }

        public int maintenance() {
            return maintenance;
        }

        public int fillingStation() {
            return fillingStation;
        }

        public int reserpark() {
            return reserpark;
        }

        /**
         * Writes the fields in the same order in which OutletCounts1Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], recommend);
                    writer.writeInt($responseFields[2], park);
                    writer.writeInt($responseFields[3], beauty);
                    writer.writeInt($responseFields[4], maintenance);
                    writer.writeInt($responseFields[5], fillingStation);
                    writer.writeInt($responseFields[6], reserpark);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "OutletCounts1{"
                        + "__typename=" + __typename + ", "
                        + "recommend=" + recommend + ", "
                        + "park=" + park + ", "
                        + "beauty=" + beauty + ", "
                        + "maintenance=" + maintenance + ", "
                        + "fillingStation=" + fillingStation + ", "
                        + "reserpark=" + reserpark
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OutletCounts1) {
                OutletCounts1 that = (OutletCounts1) o;
                // Compares __typename by value and the counters with ==; an OutletCounts argument
                // goes to the false branch because it is a different class.
                return this.__typename.equals(that.__typename)
                        && this.recommend == that.recommend
                        && this.park == that.park
                        && this.beauty == that.beauty
                        && this.maintenance == that.maintenance
                        && this.fillingStation == that.fillingStation
                        && this.reserpark == that.reserpark;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR scheme as OutletCounts, so equal field values give the same
            // hash in both classes, even though equals between them returns false.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= recommend;
                h *= 1000003;
                h ^= park;
                h *= 1000003;
                h ^= beauty;
                h *= 1000003;
                h ^= maintenance;
                h *= 1000003;
                h ^= fillingStation;
                h *= 1000003;
                h ^= reserpark;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds one OutletCounts1 per Aggregate item; it holds no state beyond the shared static
         * field array.
         */
        public static final class OutletCounts1Mapper implements ResponseFieldMapper<OutletCounts1> {
            @Override
            public OutletCounts1 map(ResponseReader reader) {
                // The reader passed in is scoped to one aggregate's outletCounts object, so these
                // indices address that object's fields.
                final String __typename = reader.readString($responseFields[0]);
                final int recommend = reader.readInt($responseFields[1]);
                final int park = reader.readInt($responseFields[2]);
                final int beauty = reader.readInt($responseFields[3]);
                final int maintenance = reader.readInt($responseFields[4]);
                final int fillingStation = reader.readInt($responseFields[5]);
                final int reserpark = reader.readInt($responseFields[6]);
                return new OutletCounts1(__typename, recommend, park, beauty, maintenance, fillingStation, reserpark);
            }
        }
    }
}
