/*
 * Defines one GraphQL query, HomepageDisplayOutlet, for the Apollo runtime: it holds the query
 * text, a fixed operation id, the single params variable and the mappers that turn a response into
 * typed objects. A caller supplies a ShopSearchInput through the constructor or through Builder,
 * and Variables wraps it so the runtime can list it via valueMap and serialize it through its
 * marshaller. When a response arrives, responseFieldMapper supplies DataMapper, which reads the
 * queryHomepageDisplayOutlet list and passes each element to HomepageOutletMapper. Data and
 * HomepageOutlet can also write themselves back out through marshallers that use the same FIELDS
 * arrays the mappers read, so reading and writing follow one field order.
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
import com.drasazo.graphql.ServiceCategory;
import com.drasazo.graphql.ShopSearchInput;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The raw and wrapped data types are both Data, so wrapData can hand its argument back through
 * asData unchanged.
 */
public final class HomepageDisplayOutletQuery implements Query<HomepageDisplayOutletQuery.Data, HomepageDisplayOutletQuery.Data, HomepageDisplayOutletQuery.Variables> {
    /**
     * A single static instance is shared by every query object, and name() returns it.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "HomepageDisplayOutlet";
        }
    };
    /**
     * Set once in the constructor from a params value already checked for null, so it is never
     * null afterwards.
     */
    private final Variables variablesHolder;

    @Override
    public String operationId() {
        // A fixed identifier that the runtime can send in place of, or alongside, the text
        // returned by queryDocument.
        return "bc53b083a7543145a909617f2174fcac2649260bddf00b78fe7dd5fe406b21b7";
    }

    @Override
    public String queryDocument() {
        // The selected names must match HomepageOutlet.FIELDS, because the mappers look up
        // response values by those names. The $params declaration must match the "params" key used
        // in Variables and in Data.FIELDS.
        return "query HomepageDisplayOutlet($params: OutletQueryParam!) {\n  " +
                "queryHomepageDisplayOutlet(outletQueryParam: $params) {\n    " +
                "__typename\n    " +
                "id\n    " +
                "name\n    " +
                "scene\n    " +
                "tag\n    " +
                "distance\n    " +
                "recommendable\n    " +
                "briefIntroduction\n  " +
                "}\n}";
    }

    @Override
    public Variables variables() {
        return this.getVariables();
    }

    @Override
    public Data wrapData(Data data) {
        // The cast and the asData call pass the object through unchanged.
        return this.asData((Data) data);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call creates a new mapper, and that mapper carries its own HomepageOutletMapper.
        return new Data.DataMapper();
    }

    public HomepageDisplayOutletQuery(ShopSearchInput params) {
        // A null params throws NullPointerException with this message before any Variables object
        // is built.
        Utils.checkNotNull(params, "params == null");
        this.variablesHolder = new Variables(params);
    }

    public Variables getVariables() {
        return this.variablesHolder;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    public Data asData(Data data) {
        return data;
    }

    public static class Data implements Operation.Data {
        /**
         * The hash, its flag and the text form are cached lazily. They are transient and volatile,
         * and two threads that race here each compute the same value from final fields.
         */
        private transient volatile boolean hashCodeCalculated;
        private transient volatile int hashCode;
        private transient volatile String toString;
        final List<HomepageOutlet> queryHomepageDisplayOutlet;
        /**
         * Declares one required list field whose outletQueryParam argument is bound to the
         * variable named params. This binding is how the $params value reaches the field.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("queryHomepageDisplayOutlet", "queryHomepageDisplayOutlet", (new UnmodifiableMapBuilder(1)).put("outletQueryParam", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "params").build()).build(), false, Collections.emptyList())};

        public Data(List<HomepageOutlet> queryHomepageDisplayOutlet) {
            // Only the list reference is checked for null here; the elements themselves are not
            // checked.
            this.queryHomepageDisplayOutlet = Utils.checkNotNull(queryHomepageDisplayOutlet, "queryHomepageDisplayOutlet == null");
        }

        public List<HomepageOutlet> queryHomepageDisplayOutlet() {
            return this.queryHomepageDisplayOutlet;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The ListWriter visits each element in order and writes it as a nested object
                    // through that element's own marshaller.
                    writer.writeList(HomepageDisplayOutletQuery.Data.FIELDS[0], HomepageDisplayOutletQuery.Data.this.queryHomepageDisplayOutlet, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while (iterator.hasNext()) {
                                HomepageOutlet $item = (HomepageOutlet) iterator.next();
                                listItemWriter.writeObject($item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                // The string is built once on first use. Later calls reuse it, which works because
                // the list reference is final.
                this.toString = "Data{queryHomepageDisplayOutlet=" + this.queryHomepageDisplayOutlet + "}";
            }

            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                // List equality compares the elements pairwise with HomepageOutlet.equals, so
                // order matters.
                return this.queryHomepageDisplayOutlet.equals(that.queryHomepageDisplayOutlet);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // XOR-ing the list hash with 1000003 keeps the seed consistent with the per-field
                // scheme used in HomepageOutlet.
                this.hashCode = 1000003 ^ this.queryHomepageDisplayOutlet.hashCode();
                this.hashCodeCalculated = true;
            }

            return this.hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One outlet mapper is created per DataMapper and reused for every list element.
             */
            final HomepageOutlet.HomepageOutletMapper outletMapper = new HomepageOutlet.HomepageOutletMapper();

            public DataMapper() {
            }

            @Override
            public Data map(ResponseReader reader) {
                return this.readData(reader);
            }

            public Data readData(ResponseReader reader) {
                // readList calls the ListReader once per element. readObject then hands the inner
                // read a reader positioned inside that element's object.
                List<HomepageOutlet> queryHomepageDisplayOutlet =
                        reader.readList(FIELDS[0], new ResponseReader.ListReader<HomepageOutlet>() {
                            @Override
                            public HomepageOutlet read(ResponseReader.ListItemReader listItemReader) {
                                return (HomepageOutlet) listItemReader.readObject(new ResponseReader.ObjectReader<HomepageOutlet>() {
                                    @Override
                                    public HomepageOutlet read(ResponseReader reader) {
                                        return DataMapper.this.outletMapper.readOutlet(reader);
                                    }
                                });
                            }
                        });
                // A null list from the reader makes the Data constructor throw.
                return new Data(queryHomepageDisplayOutlet);
            }
        }
    }

    public static class HomepageOutlet {
        private transient volatile boolean hashCodeCalculated;
        private transient volatile int hashCode;
        private transient volatile String toString;
        final String typename;
        final String id;
        final String name;
        final ServiceCategory scene;
        final String tag;
        final String distance;
        final boolean recommendable;
        final String briefIntroduction;
        /**
         * The order here is the order of reading and writing. Index 4 (tag) and index 7
         * (briefIntroduction) are optional; every other field is required. scene is carried as a
         * string and converted to ServiceCategory.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("scene", "scene", null, false, Collections.emptyList()), ResponseField.forString("tag", "tag", null, true, Collections.emptyList()), ResponseField.forString("distance", "distance", null, false, Collections.emptyList()), ResponseField.forBoolean("recommendable", "recommendable", null, false, Collections.emptyList()), ResponseField.forString("briefIntroduction", "briefIntroduction", null, true, Collections.emptyList())};


        public HomepageOutlet(String typename, String id, String name, ServiceCategory scene,
                              String tag, String distance, boolean recommendable, String briefIntroduction) {
            // Each required field is null-checked with its response name in the message, while tag
            // and briefIntroduction may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            // readOutlet passes null here when the response has no scene, so construction fails at
            // this point rather than later.
            this.scene = Utils.checkNotNull(scene, "scene == null");
            this.tag = tag;
            this.distance = Utils.checkNotNull(distance, "distance == null");
            this.recommendable = recommendable;
            this.briefIntroduction = briefIntroduction;
        }


        public String id() {
            return id;
        }


        public String name() {
            return name;
        }


        public String tag() {
            return tag;
        }


        public String distance() {
            return distance;
        }


        public boolean isRecommendable() {
            return recommendable;
        }

        public String briefIntroduction() {
            return briefIntroduction;
        }

        /**
         * Fields are written in FIELDS order. scene goes out as its rawValue string, which is the
         * form readOutlet converts back with safeValueOf.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[0], HomepageDisplayOutletQuery.HomepageOutlet.this.typename);
                    writer.writeString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[1], HomepageDisplayOutletQuery.HomepageOutlet.this.id);
                    writer.writeString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[2], HomepageDisplayOutletQuery.HomepageOutlet.this.name);
                    writer.writeString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[3], HomepageDisplayOutletQuery.HomepageOutlet.this.scene.rawValue());
                    writer.writeString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[4], HomepageDisplayOutletQuery.HomepageOutlet.this.tag);
                    writer.writeString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[5], HomepageDisplayOutletQuery.HomepageOutlet.this.distance);
                    writer.writeBoolean(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[6], HomepageDisplayOutletQuery.HomepageOutlet.this.recommendable);
                    writer.writeString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[7], HomepageDisplayOutletQuery.HomepageOutlet.this.briefIntroduction);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                // The text includes every field except briefIntroduction and is cached after the
                // first call.
                this.toString = "QueryHomepageDisplayOutlet{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", scene=" + this.scene + ", tag=" + this.tag + ", distance=" + this.distance + ", recommendable=" + this.recommendable + "}";
            }

            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof HomepageOutlet) {
                HomepageOutlet that = (HomepageOutlet) o;
                // tag and briefIntroduction use null-aware comparisons. The other fields call
                // equals directly because the constructor guaranteed they are non-null.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name) && this.scene.equals(that.scene) && (this.tag == null ? that.tag == null : this.tag.equals(that.tag)) && this.distance.equals(that.distance) && this.recommendable == that.recommendable && (this.briefIntroduction == null ? that.briefIntroduction == null : this.briefIntroduction.equals(that.briefIntroduction));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // Each step multiplies the running value by 1000003 and XORs in the next field
                // hash, and int overflow wraps silently. A null tag contributes 0, so that step
                // reduces to h * 1000003. The hash covers a subset of the fields equals compares,
                // so equal outlets always get equal hashes.
                int h = 1000003 ^ this.typename.hashCode();
                h = h * 1000003 ^ this.id.hashCode();
                h = h * 1000003 ^ this.name.hashCode();
                h = h * 1000003 ^ this.scene.hashCode();
                h = h * 1000003 ^ (this.tag == null ? 0 : this.tag.hashCode());
                h = h * 1000003 ^ this.distance.hashCode();
                // Boolean.hashCode gives 1231 for true and 1237 for false.
                h = h * 1000003 ^ Boolean.valueOf(this.recommendable).hashCode();
                this.hashCode = h;
                this.hashCodeCalculated = true;
            }

            return this.hashCode;
        }

        public static final class HomepageOutletMapper implements ResponseFieldMapper<HomepageOutlet> {
            public HomepageOutletMapper() {
            }

            @Override
            public HomepageOutlet map(ResponseReader reader) {
                return this.readOutlet(reader);
            }

            public HomepageOutlet readOutlet(ResponseReader reader) {
                // Values are read in FIELDS order using the same descriptors the marshaller writes
                // with.
                String typename = reader.readString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[0]);
                String id = reader.readString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[1]);
                String name = reader.readString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[2]);
                String $scene = reader.readString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[3]);
                // A missing scene stays null instead of being converted, and the constructor then
                // rejects it.
                ServiceCategory scene = $scene != null ? ServiceCategory.safeValueOf($scene) : null;
                String tag = reader.readString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[4]);
                String distance = reader.readString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[5]);
                // The reader's Boolean is unboxed into a primitive, so a null value would throw
                // NullPointerException on this line.
                boolean recommendable = reader.readBoolean(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[6]);
                String briefIntroduction = reader.readString(HomepageDisplayOutletQuery.HomepageOutlet.FIELDS[7]);
                // Construction applies the required-field checks, so one malformed element makes
                // the whole readData call fail.
                return new HomepageOutlet(typename, id, name, scene, tag, distance, recommendable, briefIntroduction);
            }
        }
    }

    public static final class Builder {
        /**
         * Starts as null until setParams is called. Repeated calls overwrite it, and the last
         * value wins.
         */
        private ShopSearchInput params;

        Builder() {
        }

        public Builder setParams(ShopSearchInput params) {
            this.params = params;
            return this;
        }

        public HomepageDisplayOutletQuery build() {
            // build throws NullPointerException if setParams was never called or was given null.
            Utils.checkNotNull(this.params, "params == null");
            return new HomepageDisplayOutletQuery(this.params);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final ShopSearchInput params;
        /**
         * A LinkedHashMap keeps insertion order for valueMap. It only ever holds the single
         * "params" entry, and being transient it is skipped by Java serialization.
         */
        private final transient Map<String, Object> values = new LinkedHashMap<>();

        Variables(ShopSearchInput params) {
            this.params = params;
            values.put("params", params);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the map, so they cannot add or replace variables
            // through it.
            return Collections.unmodifiableMap(this.values);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The value is written under the name "params" to match $params in the query
                    // text, and the nested fields are left to ShopSearchInput's own marshaller.
                    // Any IOException from the writer propagates to the caller.
                    writer.writeObject("params", params.marshaller());
                }
            };
        }
    }
}
