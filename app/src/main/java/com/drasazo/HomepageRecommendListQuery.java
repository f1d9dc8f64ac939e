/*
 * Models one read-only GraphQL query that fetches a recommended-outlet list for a homepage and
 * turns the JSON response into immutable Java objects. A caller builds the query through Builder,
 * which wraps an optional CityPlaceInput as the $param variable; HomepageRecommendListVariables
 * then exposes it both as a map and through a marshaller. The response is parsed top-down:
 * DataMapper reads the root field and hands the nested reader to QueryDataMapper, then
 * OutletMapper, then the LogoTag, Tag and Promo mappers. Each model class pairs a static FIELDS
 * array with a marshaller that writes the same fields back in the same index order.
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
import com.drasazo.graphql.CityPlaceInput;
import com.drasazo.graphql.ServiceCategory;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only the variables; everything else is fixed text or constant metadata. Data serves as
 * both the raw and the wrapped result type, so no conversion step sits between parsing and the
 * caller.
 */
public final class HomepageRecommendListQuery implements Query<HomepageRecommendListQuery.Data, HomepageRecommendListQuery.Data, HomepageRecommendListQuery.HomepageRecommendListVariables> {
    /**
     * One shared instance is returned by name(), so every query object reports the same operation
     * name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "homepageRecommendList";
        }
    };

    private final HomepageRecommendListVariables variables;

    /**
     * Returns a fixed identifier string unchanged on every call; nothing in this class computes it
     * from queryDocument.
     */
    @Override public String operationId() {
        return "fe94681c27d86707ed93b36ae6eca5e34005491f5fdb44f589fda51b72a64467";
    }

    /**
     * The selection set here must line up with the FIELDS arrays below: each object level asks for
     * __typename because every mapper reads it and every constructor rejects it when null. Adding
     * a field here without adding it to the matching FIELDS array, constructor and mapper leaves
     * it unread.
     */
    @Override public String queryDocument() {
        return "query homepageRecommendList($param: RecommendOutletParam) {\n"
                + "  queryHomepageRecommendList(recommendOutletParam: $param) {\n"
                + "    __typename\n"
                + "    more\n"
                + "    list {\n"
                + "      __typename\n"
                + "      id\n"
                + "      title\n"
                + "      subtitle\n"
                + "      outletType\n"
                + "      logoTag {\n"
                + "        __typename\n"
                + "        frontColor\n"
                + "        bgColor\n"
                + "        text\n"
                + "      }\n"
                + "      distanceText\n"
                + "      logoUrl\n"
                + "      tags {\n"
                + "        __typename\n"
                + "        frontColor\n"
                + "        bgColor\n"
                + "        text\n"
                + "      }\n"
                + "      promo {\n"
                + "        __typename\n"
                + "        iconUrl\n"
                + "        text\n"
                + "      }\n"
                + "      url\n"
                + "    }\n"
                + "  }\n"
                + "}";
    }

    /**
     * Identity, because the first two type parameters of Query are both Data.
     */
    @Override public Data wrapData(Data data) {
        return data;
    }

    @Override public HomepageRecommendListVariables variables() {
        return variables;
    }

    /**
     * A new mapper tree is built on each call; each mapper holds its child mappers in final fields
     * and keeps no per-response state.
     */
    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * The check rejects a null Input wrapper, not a null CityPlaceInput inside it, so an absent or
     * null-valued input still gets through; Builder always passes a non-null wrapper.
     */
    public HomepageRecommendListQuery(Input<CityPlaceInput> param) {
        Utils.checkNotNull(param, "param == null");
        variables = new HomepageRecommendListVariables(param);
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Same identity as wrapData.
     */
    public Data castData(Data data) {
        return data;
    }

    /**
     * Returns the same object as variables().
     */
    public HomepageRecommendListVariables getVariables() {
        return variables;
    }

    /**
     * The usual way to create the query, since Builder starts param as an absent input instead of
     * requiring the caller to build an Input.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps the single optional variable in two views that must agree: valueMap for map-based
     * consumers and marshaller() for writing the variables out. Both consult param.defined, so an
     * absent input appears in neither.
     */
    public static final class HomepageRecommendListVariables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order; with one key that only matters if more variables
         * are added later in the same style. Marked transient so it is left out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<CityPlaceInput> param;

        /**
         * The key is put only when the input is defined, so valueMap() is empty for an absent
         * param, yet holds a null value for a defined input whose value is null.
         */
        HomepageRecommendListVariables(Input<CityPlaceInput> param) {
            this.param = param;
            if (param.defined) {
                valueMap.put("param", param.value);
            }
        }

        /**
         * A read-only view over the internal map, so callers cannot add or remove variables after
         * construction.
         */
        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new marshaller that reads param when marshal runs, not when
         * marshaller() is called.
         */
        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    if (param.defined) {
                        // A defined but null-valued input is written as an explicit null object
                        // instead of being skipped, which differs from the absent case where
                        // nothing is written.
                        writer.writeObject("param", param.value != null ? param.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response, wrapping the single queryHomepageRecommendList object; that
     * field is required, so a Data always has a non-null queryData.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map tells the response machinery that recommendOutletParam takes the value
         * of variable $param instead of a literal; the false flag marks the field as not optional,
         * matching the null check in the constructor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("queryHomepageRecommendList", "queryHomepageRecommendList", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("recommendOutletParam", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "param")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Package-visible and final; queryHomepageRecommendList() is the public accessor.
         */
        final QueryData queryData;

        /**
         * Caches for toString and hashCode; transient keeps them out of serialized form and
         * volatile makes a value written by one thread visible to others.
         */
        private transient volatile String toString;

        private transient volatile int hashCode;

        /**
         * Separate from hashCode because 0 is a legal hash value and cannot serve as the "not yet
         * computed" marker.
         */
        private transient volatile boolean hashCodeMemoized;

        /**
         * The null check's message names the response field, not the parameter, so a failure
         * points at the missing JSON key.
         */
        public Data(QueryData queryData) {
            this.queryData = Utils.checkNotNull(queryData, "queryHomepageRecommendList == null");
        }

        /**
         * C端首页推荐网点列表
         */
        public QueryData queryHomepageRecommendList() {
            return this.queryData;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the whole tree by delegating to QueryData's marshaller under FIELDS[0],
            // mirroring how DataMapper reads it.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], queryData.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily once; two threads racing here may each build the string, but both get
            // the same text because every field it uses is final.
            if (toString == null) {
                toString = "Data{"
                        + "queryHomepageRecommendList=" + queryData
                        + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            // Equality rests entirely on queryData, which in turn compares every nested field, so
            // two Data objects from identical responses are equal.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.queryData.equals(that.queryData);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is written before the flag, so a thread that sees hashCodeMemoized true
            // also sees the stored hash. Example: if queryData.hashCode() were 5, h goes 1, then
            // 1000003, then 1000003 ^ 5 = 1000006.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= queryData.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        /**
         * Entry point of parsing; reuses one QueryDataMapper for every map call.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final QueryData.QueryDataMapper queryDataMapper = new QueryData.QueryDataMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands a nested reader scoped to the queryHomepageRecommendList object
                // to the callback; the result then goes through the Data constructor, which throws
                // if it came back null.
                final QueryData queryData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<QueryData>() {
                    @Override
                    public QueryData read(ResponseReader reader) {
                        return queryDataMapper.map(reader);
                    }
                });
                return new Data(queryData);
            }
        }
    }

    /**
     * C端首页推荐网点列表
     */
    public static class QueryData {
        /**
         * Index order is load-bearing: the marshaller and mapper address fields as FIELDS[0], [1],
         * [2], so reordering this array without updating those indices mixes up the fields.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("more", "more", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("list", "list", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * 是否有更多门店
         */
        final boolean more;

        /**
         * 网点列表
         */
        final java.util.List<Outlet> list;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * more is a primitive, so it cannot be null; list must be non-null but may be empty.
         */
        public QueryData(String __typename, boolean more, java.util.List<Outlet> list) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.more = more;
            this.list = Utils.checkNotNull(list, "list == null");
        }

        /**
         * 是否有更多门店
         */
        public boolean hasMore() {
            return this.more;
        }

        /**
         * 网点列表
         */
        public java.util.List<Outlet> list() {
            return this.list;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeBoolean(FIELDS[1], more);
                    // The raw ListWriter callback receives an untyped list, so each item is cast
                    // back to Outlet; the list only ever holds Outlets built by the constructor,
                    // which keeps the cast valid.
                    writer.writeList(FIELDS[2], list, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Outlet) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (toString == null) {
                // The label uses the response field name, not the class name.
                toString = "QueryHomepageRecommendList{"
                        + "__typename=" + __typename + ", "
                        + "more=" + more + ", "
                        + "list=" + list
                        + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof QueryData) {
                QueryData that = (QueryData) o;
                // Compares __typename first, so objects reported under different type names are
                // never equal even with matching data.
                return this.__typename.equals(that.__typename)
                        && this.more == that.more
                        && this.list.equals(that.list);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying by 1000003 and XOR-ing; int overflow wraps
            // silently. more contributes Boolean's hash, 1231 for true and 1237 for false.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(more).hashCode();
                h *= 1000003;
                h ^= list.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        /**
         * Holds one OutletMapper reused for every list element of every response.
         */
        public static final class QueryDataMapper implements ResponseFieldMapper<QueryData> {
            final Outlet.OutletMapper outletMapper = new Outlet.OutletMapper();

            @Override
            public QueryData map(ResponseReader reader) {
                // Reads the fields in FIELDS order; readBoolean gives a boxed value, and unboxing
                // into the primitive more would throw if the reader returned null.
                final String __typename = reader.readString(FIELDS[0]);
                final boolean more = reader.readBoolean(FIELDS[1]);
                // Each element is read by opening it as an object and passing that nested reader
                // to outletMapper, so every list item becomes one Outlet.
                final java.util.List<Outlet> list = reader.readList(FIELDS[2], new ResponseReader.ListReader<Outlet>() {
                    @Override
                    public Outlet read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Outlet>() {
                            @Override
                            public Outlet read(ResponseReader reader) {
                                return outletMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null __typename or list, so a response missing either
                // fails here instead of producing a half-filled object.
                return new QueryData(__typename, more, list);
            }
        }
    }

    /**
     * One outlet entry in the recommended list; five fields may be null (subtitle, logoTag,
     * distanceText, logoUrl, url) and the rest are required.
     */
    public static class Outlet {
        /**
         * The boolean in each entry marks the field optional; the true entries are exactly the
         * constructor parameters it stores without a null check. tags and promo are required
         * lists, though either may be empty.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("outletType", "outletType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("logoTag", "logoTag", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("distanceText", "distanceText", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("promo", "promo", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String title;

        final String subtitle;

        final ServiceCategory outletType;

        final LogoTag logoTag;

        final String distanceText;

        final String logoUrl;

        final java.util.List<Tag> tags;

        final java.util.List<Promo> promo;

        final String url;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * outletType arrives already converted to ServiceCategory; OutletMapper does that
         * conversion from the raw string.
         */
        public Outlet(String __typename, String id, String title,
                      String subtitle, ServiceCategory outletType, LogoTag logoTag,
                      String distanceText, String logoUrl, java.util.List<Tag> tags,
                      java.util.List<Promo> promo, String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.subtitle = subtitle;
            this.outletType = Utils.checkNotNull(outletType, "outletType == null");
            this.logoTag = logoTag;
            this.distanceText = distanceText;
            this.logoUrl = logoUrl;
            this.tags = Utils.checkNotNull(tags, "tags == null");
            this.promo = Utils.checkNotNull(promo, "promo == null");
            this.url = url;
        }

        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public String subtitle() {
            return this.subtitle;
        }

        public ServiceCategory outletType() {
            return this.outletType;
        }

        public LogoTag logoTag() {
            return this.logoTag;
        }

        public String distanceText() {
            return this.distanceText;
        }

        public String logoUrl() {
            return this.logoUrl;
        }

        public java.util.List<Tag> tags() {
            return this.tags;
        }

        public java.util.List<Promo> promo() {
            return this.promo;
        }

        public String url() {
            return this.url;
        }

        /**
         * Writes fields in FIELDS order, turning outletType back into its raw string so the
         * written form matches what OutletMapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], subtitle);
                    // outletType is never null here because the constructor rejects null.
                    writer.writeString(FIELDS[4], outletType.rawValue());
                    // A missing logo tag is written as null, since logoTag is the one optional
                    // object field.
                    writer.writeObject(FIELDS[5], logoTag != null ? logoTag.marshaller() : null);
                    writer.writeString(FIELDS[6], distanceText);
                    writer.writeString(FIELDS[7], logoUrl);
                    // Same cast pattern as QueryData: the list holds only Tag instances.
                    writer.writeList(FIELDS[8], tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Tag) item).marshaller());
                            }
                        }
                    });
                    // Promos are written as a list of objects, each through its own marshaller.
                    writer.writeList(FIELDS[9], promo, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Promo) item).marshaller());
                            }
                        }
                    });
                    writer.writeString(FIELDS[10], url);
                }
            };
        }

        @Override
        public String toString() {
            if (toString == null) {
                // The label reads "List", taken from the response field name, not from the class
                // name.
                toString = "List{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "subtitle=" + subtitle + ", "
                        + "outletType=" + outletType + ", "
                        + "logoTag=" + logoTag + ", "
                        + "distanceText=" + distanceText + ", "
                        + "logoUrl=" + logoUrl + ", "
                        + "tags=" + tags + ", "
                        + "promo=" + promo + ", "
                        + "url=" + url
                        + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Outlet) {
                Outlet that = (Outlet) o;
                // The optional fields use a null-aware comparison, so two outlets both lacking,
                // say, a subtitle still compare equal; the required fields call equals directly
                // because the constructor guarantees they are non-null.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.title.equals(that.title)
                        && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
                        && this.outletType.equals(that.outletType)
                        && ((this.logoTag == null) ? (that.logoTag == null) : this.logoTag.equals(that.logoTag))
                        && ((this.distanceText == null) ? (that.distanceText == null) : this.distanceText.equals(that.distanceText))
                        && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl))
                        && this.tags.equals(that.tags)
                        && this.promo.equals(that.promo)
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Null optional fields contribute 0 before the next multiply, keeping the result
            // consistent with equals, which treats two nulls as equal.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= (subtitle == null) ? 0 : subtitle.hashCode();
                h *= 1000003;
                h ^= outletType.hashCode();
                h *= 1000003;
                h ^= (logoTag == null) ? 0 : logoTag.hashCode();
                h *= 1000003;
                h ^= (distanceText == null) ? 0 : distanceText.hashCode();
                h *= 1000003;
                h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
                h *= 1000003;
                h ^= tags.hashCode();
                h *= 1000003;
                h ^= promo.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        /**
         * Holds one child mapper each for the logo tag, tags and promos, all reused across
         * outlets.
         */
        public static final class OutletMapper implements ResponseFieldMapper<Outlet> {
            final LogoTag.LogoTagMapper logoTagMapper = new LogoTag.LogoTagMapper();

            final Tag.TagMapper tagMapper = new Tag.TagMapper();

            final Promo.PromoMapper promoMapper = new Promo.PromoMapper();

            @Override
            public Outlet map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String id = reader.readString(FIELDS[1]);
                final String title = reader.readString(FIELDS[2]);
                final String subtitle = reader.readString(FIELDS[3]);
                // Read as a plain string first; conversion to the enum happens only in the
                // constructor call below.
                final String outletType = reader.readString(FIELDS[4]);
                // readObject is given the optional logoTag field; a null result is passed through
                // as a null logoTag.
                final LogoTag logoTag = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<LogoTag>() {
                    @Override
                    public LogoTag read(ResponseReader reader) {
                        return logoTagMapper.map(reader);
                    }
                });
                final String distanceText = reader.readString(FIELDS[6]);
                final String logoUrl = reader.readString(FIELDS[7]);
                // Each tag element is opened as a nested object and mapped by tagMapper; the promo
                // list below follows the same pattern.
                final java.util.List<Tag> tags = reader.readList(FIELDS[8], new ResponseReader.ListReader<Tag>() {
                    @Override
                    public Tag read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
                            @Override
                            public Tag read(ResponseReader reader) {
                                return tagMapper.map(reader);
                            }
                        });
                    }
                });
                final java.util.List<Promo> promo = reader.readList(FIELDS[9], new ResponseReader.ListReader<Promo>() {
                    @Override
                    public Promo read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Promo>() {
                            @Override
                            public Promo read(ResponseReader reader) {
                                return promoMapper.map(reader);
                            }
                        });
                    }
                });
                final String url = reader.readString(FIELDS[10]);
                // A missing outletType string becomes null and the constructor's null check then
                // throws; a present string goes through ServiceCategory.safeValueOf.
                return new Outlet(__typename, id, title, subtitle, outletType != null ? ServiceCategory.safeValueOf(outletType) : null, logoTag, distanceText, logoUrl, tags, promo, url);
            }
        }
    }

    /**
     * 标签
     */
    public static class Promo {
        /**
         * All three fields are required, matching the three null checks in the constructor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("iconUrl", "iconUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * 图标url
         */
        final String iconUrl;

        /**
         * 内容
         */
        final String text;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Any missing field aborts construction, so a Promo always carries an icon URL and text.
         */
        public Promo(String __typename, String iconUrl, String text) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.iconUrl = Utils.checkNotNull(iconUrl, "iconUrl == null");
            this.text = Utils.checkNotNull(text, "text == null");
        }

        /**
         * 图标url
         */
        public String iconUrl() {
            return this.iconUrl;
        }

        /**
         * 内容
         */
        public String text() {
            return this.text;
        }

        /**
         * Writes the three strings in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], iconUrl);
                    writer.writeString(FIELDS[2], text);
                }
            };
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Promo{"
                        + "__typename=" + __typename + ", "
                        + "iconUrl=" + iconUrl + ", "
                        + "text=" + text
                        + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof Promo means a Tag or LogoTag with similar content is never equal to a
            // Promo.
            if (o instanceof Promo) {
                Promo that = (Promo) o;
                return this.__typename.equals(that.__typename)
                        && this.iconUrl.equals(that.iconUrl)
                        && this.text.equals(that.text);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with field hashes a, b and c, h = ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^
            // c, computed in wrapping int arithmetic.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= iconUrl.hashCode();
                h *= 1000003;
                h ^= text.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        /**
         * Stateless, so one instance per OutletMapper is enough.
         */
        public static final class PromoMapper implements ResponseFieldMapper<Promo> {
            @Override
            public Promo map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String iconUrl = reader.readString(FIELDS[1]);
                final String text = reader.readString(FIELDS[2]);
                return new Promo(__typename, iconUrl, text);
            }
        }
    }

    /**
     * 标签
     */
    public static class Tag {
        /**
         * Four required strings; the same shape as LogoTag but a separate class, so instances of
         * the two never compare equal.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("frontColor", "frontColor", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("bgColor", "bgColor", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * 字体颜色
         */
        final String frontColor;

        /**
         * 背景颜色
         */
        final String bgColor;

        /**
         * 内容
         */
        final String text;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Every field is checked, so a tag missing a color or text fails at construction.
         */
        public Tag(String __typename, String frontColor, String bgColor, String text) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.frontColor = Utils.checkNotNull(frontColor, "frontColor == null");
            this.bgColor = Utils.checkNotNull(bgColor, "bgColor == null");
            this.text = Utils.checkNotNull(text, "text == null");
        }

        /**
         * 字体颜色
         */
        public String frontColor() {
            return this.frontColor;
        }

        /**
         * 背景颜色
         */
        public String bgColor() {
            return this.bgColor;
        }

        /**
         * 内容
         */
        public String text() {
            return this.text;
        }

        /**
         * Writes the four strings in FIELDS order, the order TagMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], frontColor);
                    writer.writeString(FIELDS[2], bgColor);
                    writer.writeString(FIELDS[3], text);
                }
            };
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Tag{"
                        + "__typename=" + __typename + ", "
                        + "frontColor=" + frontColor + ", "
                        + "bgColor=" + bgColor + ", "
                        + "text=" + text
                        + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tag) {
                Tag that = (Tag) o;
                // Every field is non-null by construction, so plain equals calls are used without
                // null guards.
                return this.__typename.equals(that.__typename)
                        && this.frontColor.equals(that.frontColor)
                        && this.bgColor.equals(that.bgColor)
                        && this.text.equals(that.text);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same fold as Promo with one extra step for the fourth field.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= frontColor.hashCode();
                h *= 1000003;
                h ^= bgColor.hashCode();
                h *= 1000003;
                h ^= text.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        /**
         * Reads the four strings in FIELDS order and passes them straight to the constructor.
         */
        public static final class TagMapper implements ResponseFieldMapper<Tag> {
            @Override
            public Tag map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String frontColor = reader.readString(FIELDS[1]);
                final String bgColor = reader.readString(FIELDS[2]);
                final String text = reader.readString(FIELDS[3]);
                return new Tag(__typename, frontColor, bgColor, text);
            }
        }
    }

    /**
     * 标签
     */
    public static class LogoTag {
        /**
         * Same four required fields as Tag, but the single logoTag value of an outlet, which may
         * itself be absent.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("frontColor", "frontColor", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("bgColor", "bgColor", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * 字体颜色
         */
        final String frontColor;

        /**
         * 背景颜色
         */
        final String bgColor;

        /**
         * 内容
         */
        final String text;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Only the logoTag reference on Outlet may be null; once a LogoTag exists all its fields
         * are present.
         */
        public LogoTag(String __typename, String frontColor, String bgColor, String text) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.frontColor = Utils.checkNotNull(frontColor, "frontColor == null");
            this.bgColor = Utils.checkNotNull(bgColor, "bgColor == null");
            this.text = Utils.checkNotNull(text, "text == null");
        }

        /**
         * 字体颜色
         */
        public String frontColor() {
            return this.frontColor;
        }

        /**
         * 背景颜色
         */
        public String bgColor() {
            return this.bgColor;
        }

        /**
         * 内容
         */
        public String text() {
            return this.text;
        }

        /**
         * Outlet writes null in place of calling this when logoTag is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], frontColor);
                    writer.writeString(FIELDS[2], bgColor);
                    writer.writeString(FIELDS[3], text);
                }
            };
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "LogoTag{"
                        + "__typename=" + __typename + ", "
                        + "frontColor=" + frontColor + ", "
                        + "bgColor=" + bgColor + ", "
                        + "text=" + text
                        + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Type check against LogoTag only, so a Tag with identical strings is not equal.
            if (o instanceof LogoTag) {
                LogoTag that = (LogoTag) o;
                return this.__typename.equals(that.__typename)
                        && this.frontColor.equals(that.frontColor)
                        && this.bgColor.equals(that.bgColor)
                        && this.text.equals(that.text);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Identical arithmetic to Tag.hashCode; a Tag and a LogoTag with the same strings
            // produce the same hash while staying unequal, which the equals/hashCode contract
            // allows.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= frontColor.hashCode();
                h *= 1000003;
                h ^= bgColor.hashCode();
                h *= 1000003;
                h ^= text.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        /**
         * Called by OutletMapper only when the logoTag object is present in the response.
         */
        public static final class LogoTagMapper implements ResponseFieldMapper<LogoTag> {
            @Override
            public LogoTag map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String frontColor = reader.readString(FIELDS[1]);
                final String bgColor = reader.readString(FIELDS[2]);
                final String text = reader.readString(FIELDS[3]);
                return new LogoTag(__typename, frontColor, bgColor, text);
            }
        }
    }

    /**
     * Collects the optional parameter before building; may be reused, and each build() creates a
     * new query from the current param.
     */
    public static final class Builder {
        /**
         * Starts absent, so build() without setParam leaves the param key out of both the variable
         * map and the marshalled variables.
         */
        private Input<CityPlaceInput> param = Input.absent();

        Builder() {
        }

        /**
         * Replaces any earlier value and returns this so calls can be chained.
         */
        public Builder setParam(CityPlaceInput param) {
            this.param = Input.fromNullable(param);
            return this;
        }

        /**
         * Passes the current Input to the query constructor, which stores it in a new variables
         * object.
         */
        public HomepageRecommendListQuery build() {
            return new HomepageRecommendListQuery(param);
        }
    }
}
