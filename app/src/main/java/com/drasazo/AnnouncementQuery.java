/*
 * Describes a GraphQL query with no parameters that fetches one announcement and turns the
 * response into immutable value objects. The query text from queryDocument is sent under the
 * Announcement name with empty variables. On the way back, responseFieldMapper hands the reader to
 * AnnouncementDataMapper, which reads the nullable announcement object through AnnouncementMapper,
 * field by field, in the order of Announcement.FIELDS. The marshaller methods walk the same FIELDS
 * arrays in the same order to write the objects back out, so the indexes used by readers and
 * writers must stay aligned with the array declarations. Both value classes compute toString and
 * hashCode once and keep the results in transient volatile fields.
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

public final class AnnouncementQuery implements Query<AnnouncementQuery.AnnouncementData, AnnouncementQuery.AnnouncementData, Operation.Variables> {
    /**
     * A single shared name that name() returns; it matches the operation name written in
     * queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "Announcement";
        }
    };

    /**
     * The query declares no variables, so it uses the shared EMPTY_VARIABLES instance from
     * Operation instead of its own Variables type.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public AnnouncementQuery() {
    }

    /**
     * A fixed identifier string, returned verbatim. Nothing here derives it from queryDocument, so
     * editing the document text does not change it.
     */
    public String operationId() {
        return "658760d3e66453570ac9a59d11485998a6e14e52875b90e8e3f48c4d8f03fe74";
    }

    public String queryDocument() {
        // The selection set must agree with Announcement.FIELDS. Each selected field, including
        // __typename, has an entry there, and AnnouncementMapper reads those entries in this
        // order.
        return "query Announcement {\n" +
                "  announcement {\n" +
                "    __typename\n" +
                "    id\n" +
                "    title\n" +
                "    publishDate\n" +
                "    priceAdjustment\n" +
                "  }\n" +
                "}";
    }

    /**
     * Passes the parsed data through adaptData, which returns the same instance, so callers
     * receive exactly the object that AnnouncementDataMapper built.
     */
    @Override
    public AnnouncementData wrapData(AnnouncementData data) {
        return adaptData((AnnouncementData) data);
    }

    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Each call returns a new mapper, and each mapper creates its own AnnouncementMapper.
     */
    public ResponseFieldMapper<AnnouncementData> responseFieldMapper() {
        return new AnnouncementData.AnnouncementDataMapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public AnnouncementData adaptData(AnnouncementData data) {
        return data;
    }

    /**
     * The root of the response: it holds the single announcement object, which may be null because
     * its field is declared optional.
     */
    public static class AnnouncementData implements Operation.Data {
        /**
         * forObject with optional set to true lets the announcement be null. Index 0 is the only
         * entry, and both mapData and marshaller use it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("announcement", "announcement", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final AnnouncementQuery.Announcement announcement;

        /**
         * A string built lazily. transient keeps it out of serialized form, and volatile makes a
         * finished value visible to other threads.
         */
        private transient volatile String toString;

        private transient volatile int hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash value and cannot mark "not yet
         * computed".
         */
        private transient volatile boolean hashCodeComputed;

        public AnnouncementData(AnnouncementQuery.Announcement announcement) {
            this.announcement = announcement;
        }

        public AnnouncementQuery.Announcement announcement() {
            return this.announcement;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null announcement is written as a null object instead of calling
                    // marshaller on it.
                    writer.writeObject(AnnouncementData.FIELDS[0], AnnouncementData.this.announcement != null ? AnnouncementData.this.announcement.marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built once and then reused. The field is final, so the cached text never goes stale.
            // Concurrent first calls may each build it, but they produce equal strings.
            if (toString == null) {
                toString = "Data{"
                        + "announcement=" + announcement
                        + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnnouncementData) {
                AnnouncementData that = (AnnouncementData) o;
                // Two instances are equal when both announcements are null, or when
                // Announcement.equals matches them field by field.
                return ((announcement == null) ? (that.announcement == null) : announcement.equals(that.announcement));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. With a null announcement, h = 1 * 1000003 = 1000003, and h ^= 0
            // leaves 1000003. The value is stored before the volatile flag is set, so a thread
            // that sees the flag as true also sees the stored hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (announcement == null) ? 0 : announcement.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        public static final class AnnouncementDataMapper
                implements ResponseFieldMapper<AnnouncementData> {
            /**
             * One nested mapper is shared by every read this data mapper performs.
             */
            final AnnouncementQuery.Announcement.AnnouncementMapper announcementMapper = new AnnouncementQuery.Announcement.AnnouncementMapper();
            @Override
            public AnnouncementData map(ResponseReader reader) {
                return mapData(reader);
            }
            public AnnouncementData mapData(ResponseReader reader) {
                // The ObjectReader callback passes the nested reader to the shared
                // AnnouncementMapper, so the object's fields are read using Announcement.FIELDS.
                AnnouncementQuery.Announcement announcement = reader.readObject(AnnouncementData.FIELDS[0], new ResponseReader.ObjectReader<Announcement>() {
                    @Override
                    public Announcement read(ResponseReader reader) {
                        return readAnnouncement(reader);
                    }
                    public Announcement readAnnouncement(ResponseReader reader) {
                        return announcementMapper.mapAnnouncement(reader);
                    }
                });
                return new AnnouncementData(announcement);
            }
        }
    }
    /**
     * One announcement record. Every value is kept as the raw string that was read, including
     * publishDate and priceAdjustment, which are not parsed into dates or numbers here.
     */
    public static class Announcement {
        /**
         * Order matters: marshaller and mapAnnouncement use indexes 0 to 4 by position. Only
         * __typename is non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("publishDate", "publishDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("priceAdjustment", "priceAdjustment", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final String title;

        final String publishDate;

        final String priceAdjustment;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public Announcement(String typename, String id, String title, String publishDate, String priceAdjustment) {
            // __typename is required, and a null value fails construction with the message
            // "__typename == null". A response without it cannot produce an Announcement. The
            // other four values may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.title = title;
            this.publishDate = publishDate;
            this.priceAdjustment = priceAdjustment;
        }
        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public String publishDate() {
            return this.publishDate;
        }

        public String priceAdjustment() {
            return this.priceAdjustment;
        }

        /**
         * Writes the five values in FIELDS order. typename has no public accessor, but it is still
         * written here.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Announcement.FIELDS[0], Announcement.this.typename);
                    writer.writeString(Announcement.FIELDS[1], Announcement.this.id);
                    writer.writeString(Announcement.FIELDS[2], Announcement.this.title);
                    writer.writeString(Announcement.FIELDS[3], Announcement.this.publishDate);
                    writer.writeString(Announcement.FIELDS[4], Announcement.this.priceAdjustment);
                }
            };
        }
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Announcement{"
                        + "__typename=" + this.typename + ", "
                        + "id=" + this.id + ", "
                        + "title=" + this.title + ", "
                        + "publishDate=" + this.publishDate + ", "
                        + "priceAdjustment=" + this.priceAdjustment
                        + "}";
            }
            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Announcement) {
                Announcement that = (Announcement) o;
                // typename is compared with equals directly because the constructor rejected null.
                // The other four fields use a null-safe comparison, so two nulls count as equal.
                return this.typename.equals(that.typename) &&
                        ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) &&
                        ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) &&
                        ((this.publishDate == null) ? (that.publishDate == null) : this.publishDate.equals(that.publishDate)) &&
                        ((this.priceAdjustment == null) ? (that.priceAdjustment == null) : this.priceAdjustment.equals(that.priceAdjustment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-then-xor chain as AnnouncementData, once per field in FIELDS
            // order, with a null field contributing 0. Overflow in the int multiplications wraps
            // around without error. The fields are final, so concurrent first calls compute the
            // same value.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= (this.publishDate == null) ? 0 : this.publishDate.hashCode();
                h *= 1000003;
                h ^= (this.priceAdjustment == null) ? 0 : this.priceAdjustment.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }
        public static final class AnnouncementMapper
                implements ResponseFieldMapper<Announcement> {
            public Announcement map(ResponseReader reader) {
                return mapAnnouncement(reader);
            }

            public Announcement mapAnnouncement(ResponseReader reader) {
                // Reads must follow the FIELDS index order. The values pass unchanged to the
                // constructor, which enforces the non-null __typename.
                String __typename = reader.readString(FIELDS[0]);
                String id = reader.readString(FIELDS[1]);
                String title = reader.readString(FIELDS[2]);
                String publishDate = reader.readString(FIELDS[3]);
                String priceAdjustment = reader.readString(FIELDS[4]);
                return new Announcement(__typename, id, title, publishDate, priceAdjustment);
            }
        }
    }
}
