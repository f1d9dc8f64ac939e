/*
 * Describes a GraphQL query that looks up app version details for a given version and platform,
 * and turns the response into immutable value objects. The constructor checks both arguments and
 * stores them in AppVersionVariables, which supplies them as a value map and also through an input
 * marshaller that writes the $version and $platform variables. On the response side,
 * AppVersionDataMapper reads the nullable appVersions object and hands each of its fields to
 * AppVersionMapper, in the order of AppVersion.FIELDS. The marshaller methods write the same
 * fields back in that same order. The value classes cache toString and hashCode, and equality
 * covers every field.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppVersionQuery implements Query<AppVersionQuery.AppVersionData, AppVersionQuery.AppVersionData, AppVersionQuery.AppVersionVariables> {
    /**
     * A single shared name that name() returns; it matches the name in queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "AppVersion";
        }
    };

    /**
     * Set once by the constructor. variables() and getVariables() both return this same instance.
     */
    private final AppVersionQuery.AppVersionVariables variables;

    @Override
    public AppVersionVariables variables() {
        return getVariables();
    }

    @Override
    public AppVersionData wrapData(AppVersionData data) {
        // adaptData returns its argument, so the data built by AppVersionDataMapper reaches
        // callers unchanged.
        return adaptData((AppVersionData) data);
    }

    /**
     * Both arguments are checked here because AppVersionVariables itself accepts nulls. A null
     * version or platform fails with the matching message before any variables object exists.
     * Example: new AppVersionQuery("1.2.0", "android") yields variables with version=1.2.0 and
     * platform=android.
     */
    public AppVersionQuery(String version, String platform) {
        Utils.checkNotNull(version, "version == null");
        Utils.checkNotNull(platform, "platform == null");
        this.variables = new AppVersionQuery.AppVersionVariables(version, platform);
    }

    public AppVersionQuery.AppVersionVariables getVariables() {
        return this.variables;
    }

    /**
     * A fixed identifier string, returned verbatim. Nothing here derives it from queryDocument, so
     * editing the document leaves it unchanged.
     */
    public String operationId() {
        return "d0f105d1ea81b5123938af4b228f404d7eca9a3c9efcd0c07d27d2a537f7b98f";
    }

    public String queryDocument() {
        // Both variables are declared non-null (String!), which matches the constructor checks.
        // The selected fields must line up with AppVersion.FIELDS, where forceUpdate is the one
        // Boolean field.
        return "query AppVersion($version: String!, $platform: String!) {\n"
                + "  appVersions(version: $version, platform: $platform) {\n"
                + "    __typename\n"
                + "    id\n"
                + "    version\n"
                + "    platform\n"
                + "    forceUpdate\n"
                + "    downloadUrl\n"
                + "    updateInfo\n"
                + "    updateAt\n"
                + "  }\n"
                + "}";
    }

    /**
     * Each call returns a new mapper with its own nested AppVersionMapper.
     */
    public ResponseFieldMapper<AppVersionQuery.AppVersionData> responseFieldMapper() {
        return new AppVersionQuery.AppVersionData.AppVersionDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public AppVersionQuery.AppVersionData adaptData(AppVersionQuery.AppVersionData data) {
        return data;
    }

    /**
     * Holds the two query variables. The plain fields feed marshaller, and the map feeds valueMap.
     */
    public static final class AppVersionVariables extends Operation.Variables {

        private final String version;

        private final String platform;

        /**
         * LinkedHashMap keeps insertion order, so valueMap lists version before platform.
         * transient keeps the map out of serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so code outside com.drasazo must go through AppVersionQuery, whose
         * constructor rejects nulls.
         */
        AppVersionVariables(String version, String platform) {
            this.version = version;
            this.platform = platform;
            this.valueMap.put("version", version);
            this.valueMap.put("platform", platform);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the backing map, not a copy. Attempts to put or
            // remove throw UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Writes the same two values that valueMap holds, under the variable names
                // declared in queryDocument.
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("version", version);
                    writer.writeString("platform", platform);
                }
            };
        }
    }

    /**
     * The root of the response, holding one nullable appVersions object.
     */
    public static class AppVersionData implements Operation.Data {
        /**
         * The arguments map ties each field argument to a query variable. version maps to
         * {kind=Variable, variableName=version}, and platform maps the same way, so these
         * arguments are resolved from the operation's variables instead of fixed literals.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("appVersions", "appVersions", new UnmodifiableMapBuilder(2).put("version", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "version").build()).put("platform", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "platform").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};

        final AppVersionQuery.AppVersion appVersions;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Needed beside cachedHashCode because 0 is a legitimate hash and cannot mean "not
         * computed".
         */
        private transient volatile boolean hashCodeComputed;

        public AppVersionData(AppVersionQuery.AppVersion appVersions) {
            this.appVersions = appVersions;
        }

        public AppVersionQuery.AppVersion appVersions() {
            return this.appVersions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null appVersions is written as a null object instead of calling marshaller
                    // on it.
                    writer.writeObject(FIELDS[0], appVersions != null ? appVersions.marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built on the first call and then reused. The field is final, so the text never
            // changes. The label is "Data{" rather than the class name.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "appVersions=" + this.appVersions
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AppVersionQuery.AppVersionData) {
                AppVersionQuery.AppVersionData that = (AppVersionQuery.AppVersionData) o;
                // A null-safe check: two instances with null appVersions are equal. Otherwise
                // AppVersion.equals compares all eight fields.
                return (this.appVersions == null) ? (that.appVersions == null) : this.appVersions.equals(that.appVersions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. With a null appVersions the result is (1 * 1000003) ^ 0 =
            // 1000003. The value is stored before the volatile flag is set, so a thread that sees
            // the flag also sees the value.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.appVersions == null) ? 0 : this.appVersions.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class AppVersionDataMapper implements ResponseFieldMapper<AppVersionQuery.AppVersionData> {

            /**
             * Reused for every nested object that this mapper reads.
             */
            final AppVersionQuery.AppVersion.AppVersionMapper appVersionMapper = new AppVersionQuery.AppVersion.AppVersionMapper();

            public AppVersionQuery.AppVersionData map(ResponseReader reader) {
                return mapData(reader);
            }

            public AppVersionQuery.AppVersionData mapData(ResponseReader reader) {
                // The ObjectReader callback passes the nested reader to appVersionMapper, so the
                // nested fields are read using AppVersion.FIELDS.
                AppVersionQuery.AppVersion appVersions = reader.readObject(AppVersionData.FIELDS[0], new ResponseReader.ObjectReader<AppVersionQuery.AppVersion>() {
                    @Override
                    public AppVersionQuery.AppVersion read(ResponseReader reader) {
                        return readAppVersion(reader);
                    }

                    public AppVersionQuery.AppVersion readAppVersion(ResponseReader reader) {
                        return appVersionMapper.mapAppVersion(reader);
                    }

                });
                return new AppVersionData(appVersions);
            }
        }
    }

    /**
     * One version record, with each value kept as it was read. Only forceUpdate and downloadUrl
     * have accessors. The other values leave this object only through marshaller, toString, equals
     * and hashCode.
     */
    public static class AppVersion {

        /**
         * A positional schema: marshaller and mapAppVersion use indexes 0 to 7 by position. Index
         * 4 (forceUpdate) is the only Boolean, so it must be read with readBoolean and written
         * with writeBoolean. __typename is the only non-optional field.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("platform", "platform", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("forceUpdate", "forceUpdate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("downloadUrl", "downloadUrl", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("updateInfo", "updateInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("updateAt", "updateAt", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        final String id;

        final String version;

        final String platform;

        /**
         * A boxed Boolean, so a missing or null forceUpdate stays null instead of defaulting to
         * false. Callers of forceUpdate() must handle null before unboxing.
         */
        final Boolean forceUpdate;

        final String downloadUrl;

        final String updateInfo;

        final String updateAt;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AppVersion(String typename, String id, String version, String platform, Boolean forceUpdate, String downloadUrl, String updateInfo, String updateAt) {
            // __typename must be present, and a null value fails construction with "__typename ==
            // null". Every other value may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.version = version;
            this.platform = platform;
            this.forceUpdate = forceUpdate;
            this.downloadUrl = downloadUrl;
            this.updateInfo = updateInfo;
            this.updateAt = updateAt;
        }

        public Boolean forceUpdate() {
            return this.forceUpdate;
        }

        public String downloadUrl() {
            return this.downloadUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the eight values in FIELDS order, switching to writeBoolean for
                    // forceUpdate at index 4.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], version);
                    writer.writeString(FIELDS[3], platform);
                    writer.writeBoolean(FIELDS[4], forceUpdate);
                    writer.writeString(FIELDS[5], downloadUrl);
                    writer.writeString(FIELDS[6], updateInfo);
                    writer.writeString(FIELDS[7], updateAt);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Built once and cached. The label is "AppVersions{", which follows the response
                // field name rather than this class name.
                this.cachedToString = "AppVersions{"
                        + "__typename=" + this.typename + ", "
                        + "id=" + this.id + ", "
                        + "version=" + this.version + ", "
                        + "platform=" + this.platform + ", "
                        + "forceUpdate=" + this.forceUpdate + ", "
                        + "downloadUrl=" + this.downloadUrl + ", "
                        + "updateInfo=" + this.updateInfo + ", "
                        + "updateAt=" + this.updateAt
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AppVersionQuery.AppVersion) {
                AppVersionQuery.AppVersion that = (AppVersionQuery.AppVersion) o;
                // typename is compared directly because the constructor rejected null. Each other
                // field uses a null-safe check, so two nulls count as equal.
                return this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.version == null) ? (that.version == null) : this.version.equals(that.version)) && ((this.platform == null) ? (that.platform == null) : this.platform.equals(that.platform)) && ((this.forceUpdate == null) ? (that.forceUpdate == null) : this.forceUpdate.equals(that.forceUpdate)) && ((this.downloadUrl == null) ? (that.downloadUrl == null) : this.downloadUrl.equals(that.downloadUrl)) && ((this.updateInfo == null) ? (that.updateInfo == null) : this.updateInfo.equals(that.updateInfo)) && ((this.updateAt == null) ? (that.updateAt == null) : this.updateAt.equals(that.updateAt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Runs multiply-then-xor over all eight fields in FIELDS order, with a null field
            // contributing 0. Overflow in the int arithmetic wraps without error. The fields are
            // final, so concurrent first calls compute the same value.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.version == null) ? 0 : this.version.hashCode();
                h *= 1000003;
                h ^= (this.platform == null) ? 0 : this.platform.hashCode();
                h *= 1000003;
                h ^= (this.forceUpdate == null) ? 0 : this.forceUpdate.hashCode();
                h *= 1000003;
                h ^= (this.downloadUrl == null) ? 0 : this.downloadUrl.hashCode();
                h *= 1000003;
                h ^= (this.updateInfo == null) ? 0 : this.updateInfo.hashCode();
                h *= 1000003;
                h ^= (this.updateAt == null) ? 0 : this.updateAt.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class AppVersionMapper implements ResponseFieldMapper<AppVersionQuery.AppVersion> {
            public AppVersionQuery.AppVersion map(ResponseReader reader) {
                return mapAppVersion(reader);
            }

            public AppVersionQuery.AppVersion mapAppVersion(ResponseReader reader) {
                // Reads follow the FIELDS index order, with readBoolean at index 4. The values go
                // unchanged into the constructor, which rejects a null __typename.
                String __typename = reader.readString(AppVersionQuery.AppVersion.FIELDS[0]);
                String id = reader.readString(AppVersionQuery.AppVersion.FIELDS[1]);
                String version = reader.readString(AppVersionQuery.AppVersion.FIELDS[2]);
                String platform = reader.readString(AppVersionQuery.AppVersion.FIELDS[3]);
                Boolean forceUpdate = reader.readBoolean(AppVersionQuery.AppVersion.FIELDS[4]);
                String downloadUrl = reader.readString(AppVersionQuery.AppVersion.FIELDS[5]);
                String updateInfo = reader.readString(AppVersionQuery.AppVersion.FIELDS[6]);
                String updateAt = reader.readString(AppVersionQuery.AppVersion.FIELDS[7]);
                return new AppVersionQuery.AppVersion(__typename, id, version, platform, forceUpdate, downloadUrl, updateInfo, updateAt);
            }
        }
    }

}
