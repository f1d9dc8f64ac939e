/*
 * Builds a GraphQL query that asks for one recommended outlet and turns the server's answer into
 * immutable Java objects. The constructor or the Builder checks the CoordinateInput and wraps it
 * in Variables. Variables then exposes it under the name request, both as a map and through an
 * InputFieldMarshaller that writes it as a nested object. For the response, responseFieldMapper
 * hands back a DataMapper, which reads the optional recommendedOutlet object through a
 * RecommendedOutletMapper. That mapper reads seven strings by their position in $fields and turns
 * outletType into a ServiceCategory. The marshaller methods go the other way, writing the same
 * positions back out.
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
import com.drasazo.graphql.CoordinateInput;
import com.drasazo.graphql.ServiceCategory;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for one recommended outlet. Its single variable is sent as request, and the result goes
 * into Data.recommendedOutlet, which may be null.
 */
public final class RecommendedOutletQuery implements Query<RecommendedOutletQuery.Data, RecommendedOutletQuery.Data, RecommendedOutletQuery.Variables> {
    /**
     * One shared anonymous instance is created when the class loads, and name() returns it for
     * every query object of this class.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            // Must match the operation name inside queryDocument.
            return "RecommendedOutlet";
        }
        
    };

    /**
     * Set once in the constructor and final, so getVariables() and variables() return the same
     * object for the whole life of the query.
     */
    private final Variables variables;

    @Override
    public Variables variables() {
        // Delegates so that the interface method and the public getter can never disagree.
        return getVariables();
    }

    @Override
    public Data wrapData(Data data) {
        // The parameter is already this class's Data, so the cast cannot fail here, and castData
        // hands the same object back unchanged.
        return castData((Data) data);
    }



    /**
     * Null is rejected here so the marshaller can call request.marshaller() without a guard.
     */
    public RecommendedOutletQuery(CoordinateInput request) {
        // Utils.checkNotNull throws NullPointerException with this message, so no query object is
        // ever built around a null input.
        Utils.checkNotNull(request, "request == null");
        variables = new Variables(request);
    }

    public Variables getVariables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new DataMapper is built on each call, and each one creates its own nested
        // RecommendedOutletMapper, so separate parses share no mapper objects.
        return new Data.DataMapper();
    }

    public static Builder builder() {
        // The builder starts with request unset, so build() fails unless request(...) has been
        // given a non-null value first.
        return new Builder();
    }


    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Identity method: it performs no conversion and no copy.
     */
    public Data castData(Data data) {
        return data;
    }

    @Override
    public String operationId() {
        // A fixed 64-character hex string, returned the same on every call; nothing in this class
        // computes or checks it against queryDocument.
        return "e36a0611820b6ffc81b658abc01f16d7298cde6c47116c7ba616ac659f710edc";
    }

    @Override
    public String queryDocument() {
        // The argument is named outletRequest while the variable is named request, and
        // Data.$fields links the two. Renaming either means updating queryDocument, $fields and
        // Variables together.
        return "query RecommendedOutlet($request: OutletRequest!) {\n" +
                "  recommendedOutlet(outletRequest: $request) {\n" +
                "    __typename\n" +
                "    outletType\n" +
                "    outletName\n" +
                "    outletId\n" +
                "    displayedCouponInfo\n" +
                "    url\n" +
                "    advice\n" +
                "  }\n" +
                "}";
    }

    /**
     * Holds the single input twice: as a field the marshaller uses, and as the one entry in
     * valueMap under the key request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, and transient leaves the map out of Java
         * serialization. Only the constructor writes to it, so it always holds exactly one entry.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final CoordinateInput request;

        Variables(CoordinateInput request) {
            this.request = request;
            // This key must equal the variableName "request" in Data.$fields.
            this.valueMap.put("request", request);
        }

        @Override
        public Map<String, Object> valueMap() {
            // The wrapper is a read-only view of the live map. Because nothing writes after
            // construction, the view's contents never change.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Writes the input as a nested object and leaves its inner fields to
                // CoordinateInput's own marshaller. An IOException from the writer propagates to
                // the caller.
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Same name as the $request variable in queryDocument.
                    writer.writeObject("request", request.marshaller());
                }
            };
        }
    }

    /**
     * Collects the input before building. Each build() creates a fresh query from the current
     * value, so one builder can produce several queries.
     */
    public static final class Builder  {
        private CoordinateInput request;

        Builder() {
        }

        /**
         * A later call replaces the earlier value. Null is accepted here and is only rejected when
         * build() runs.
         */
        public Builder request(CoordinateInput request) {
            this.request = request;
            return this;
        }

        public RecommendedOutletQuery build() {
            // Throws when setRequest was skipped or given null, before any query object is
            // created.
            Utils.checkNotNull(request, "request == null");
            return new RecommendedOutletQuery(request);
        }
    }

    /**
     * Root of the parsed response. Its one final field makes it safe to cache toString and
     * hashCode after the first call.
     */
    public static class Data implements Operation.Data {
        /**
         * recommendedOutlet is marked optional, so a response without an outlet yields Data
         * holding null.
         */
        static final ResponseField[] $fields = {
                ResponseField.forObject("recommendedOutlet", "recommendedOutlet", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("outletRequest", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "request")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response holds no outlet.
         */
        final RecommendedOutlet recommendedOutlet;

        // Lazily computed and cached toString/hashCode results.
        private volatile transient String $toString;

        private volatile transient int $hashCode;

        private volatile transient boolean $hashCodeMemoized;

        /**
         * No null check here, unlike RecommendedOutlet, because the outlet is optional.
         */
        public Data(RecommendedOutlet recommendedOutlet) {
            this.recommendedOutlet = recommendedOutlet;
        }

        public RecommendedOutlet recommendedOutlet() {
            return recommendedOutlet;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When there is no outlet, null is passed to the writer in place of a nested
                    // marshaller, so the absent object is written as null.
                    writer.writeObject($fields[0], recommendedOutlet != null ? recommendedOutlet.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Caching works because recommendedOutlet is final. Two racing threads may each build
            // the string, but they produce equal text.
            if ($toString == null) {
                $toString = "Data{" +
                        "recommendedOutlet=" + recommendedOutlet +
                        "}";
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
                // Null-safe: two Data objects that both lack an outlet are equal.
                return ((this.recommendedOutlet == null) ? (that.recommendedOutlet == null) : this.recommendedOutlet.equals(that.recommendedOutlet));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a null outlet hashes to 1 * 1000003 ^ 0 = 1000003, the same value as every
            // other Data holding null.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((recommendedOutlet == null) ? 0 : recommendedOutlet.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one RecommendedOutletMapper and reuses it on every map call on this instance.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final RecommendedOutlet.RecommendedOutletMapper recommendedOutletFieldMapper = new RecommendedOutlet.RecommendedOutletMapper();

            @Override
            public Data map(ResponseReader reader) {
                // When the response value is null, readObject returns null without calling the
                // nested reader, and Data is built with null.
                final RecommendedOutlet recommendedOutlet = reader.readObject($fields[0], new ResponseReader.ObjectReader<RecommendedOutlet>() {
                    @Override
                    public RecommendedOutlet read(ResponseReader reader) {
                        return recommendedOutletFieldMapper.map(reader);
                    }
                });
                return new Data(recommendedOutlet);
            }
        }
    }

    /**
     * Immutable value for one outlet. Required fields are checked in the constructor, so equals
     * and hashCode can dereference them without guards.
     */
    public static class RecommendedOutlet {
        /**
         * Five of the seven fields are non-null; only displayedCouponInfo and advice may be null.
         * Mapper and marshaller use these positions, so the order must not change on its own.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("outletType", "outletType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("outletName", "outletName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("outletId", "outletId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("displayedCouponInfo", "displayedCouponInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("advice", "advice", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * The only field turned into an enum. The mapper converts it from the response string, and
         * the marshaller writes it back with rawValue().
         */
        final ServiceCategory outletType;

        final String outletName;

        final String outletId;

        /**
         * Optional: it may be null in the response and in this object.
         */
        final String displayedCouponInfo;

        final String url;

        /**
         * Optional like displayedCouponInfo, and null-safe in equals and hashCode.
         */
        final String advice;

        // Lazily computed and cached toString/hashCode results.
        private volatile transient String $toString;

        private volatile transient int $hashCode;

        private volatile transient boolean $hashCodeMemoized;

        /**
         * A response missing outletType, outletName, outletId or url fails here with
         * NullPointerException instead of producing a partial object.
         */
        public RecommendedOutlet(String __typename, ServiceCategory outletType, String outletName, String outletId, String displayedCouponInfo, String url, String advice) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.outletType = Utils.checkNotNull(outletType, "outletType == null");
            this.outletName = Utils.checkNotNull(outletName, "outletName == null");
            this.outletId = Utils.checkNotNull(outletId, "outletId == null");
            this.displayedCouponInfo = displayedCouponInfo;
            this.url = Utils.checkNotNull(url, "url == null");
            this.advice = advice;
        }

        public ServiceCategory outletType() {
            return outletType;
        }

        public String outletName() {
            return outletName;
        }

        public String outletId() {
            return outletId;
        }

        public String displayedCouponInfo() {
            return displayedCouponInfo;
        }

        public String url() {
            return url;
        }

        public String advice() {
            return advice;
        }

        /**
         * Writes all seven fields in the same positions the mapper reads. Only outletType needs
         * converting back to text.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    // outletType is never null here, so getValue() needs no guard.
                    writer.writeString($fields[1], outletType.rawValue());
                    writer.writeString($fields[2], outletName);
                    writer.writeString($fields[3], outletId);
                    // May be null, and it is then written as null with no guard, since writeString
                    // takes the value as it is.
                    writer.writeString($fields[4], displayedCouponInfo);
                    writer.writeString($fields[5], url);
                    writer.writeString($fields[6], advice);
                }
            };
        }

        @Override
        public String toString() {
            // Cached after the first call. The fields are final, so the cached text never goes
            // stale.
            if ($toString == null) {
                $toString = "RecommendedOutlet{" +
                        "__typename=" + __typename + ", " +
                        "outletType=" + outletType + ", " +
                        "outletName=" + outletName + ", " +
                        "outletId=" + outletId + ", " +
                        "displayedCouponInfo=" + displayedCouponInfo + ", " +
                        "url=" + url + ", " +
                        "advice=" + advice +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecommendedOutlet) {
                RecommendedOutlet that = (RecommendedOutlet) o;
                // Required fields are compared directly. Only displayedCouponInfo and advice need
                // the null-safe form.
                return ((this.__typename.equals(that.__typename)))
                        && ((this.outletType.equals(that.outletType)))
                        && ((this.outletName.equals(that.outletName)))
                        && ((this.outletId.equals(that.outletId)))
                        && ((this.displayedCouponInfo == null) ? (that.displayedCouponInfo == null) : this.displayedCouponInfo.equals(that.displayedCouponInfo))
                        && ((this.url.equals(that.url)))
                        && ((this.advice == null) ? (that.advice == null) : this.advice.equals(that.advice));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and memoized. The first round gives h = 1 * 1000003 ^
            // __typename.hashCode(), and each later round multiplies by 1000003 and then XORs in
            // the next field.
            if (!$hashCodeMemoized) {
                int h = 1;
                // There are seven multiply-and-xor rounds, one per field in declaration order. A
                // null optional field contributes 0, and int overflow simply wraps.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= outletType.hashCode();
                h *= 1000003;
                h ^= outletName.hashCode();
                h *= 1000003;
                h ^= outletId.hashCode();
                h *= 1000003;
                h ^= ((displayedCouponInfo == null) ? 0 : displayedCouponInfo.hashCode());
                h *= 1000003;
                h ^= url.hashCode();
                h *= 1000003;
                h ^= ((advice == null) ? 0 : advice.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state, so one instance can be reused across parses.
         */
        public static final class RecommendedOutletMapper implements ResponseFieldMapper<RecommendedOutlet> {
            @Override
            public RecommendedOutlet map(ResponseReader reader) {
                // Reads go strictly by $fields index, so index i here must name the same field as
                // index i in the marshaller.
                final String __typename = reader.readString($fields[0]);
                final String outletTypeValue = reader.readString($fields[1]);
                // A missing outletType stays null and is then rejected by the constructor.
                final ServiceCategory outletType = outletTypeValue != null ? ServiceCategory.safeValueOf(outletTypeValue) : null;
                final String outletName = reader.readString($fields[2]);
                final String outletId = reader.readString($fields[3]);
                // Optional fields are read as-is; null passes straight to the constructor.
                final String displayedCouponInfo = reader.readString($fields[4]);
                final String url = reader.readString($fields[5]);
                final String advice = reader.readString($fields[6]);
                // The required-field checks run only in the constructor, so all seven values are
                // read before a missing one is reported.
                return new RecommendedOutlet(__typename, outletType, outletName, outletId, displayedCouponInfo, url, advice);
            }
        }
    }
}
