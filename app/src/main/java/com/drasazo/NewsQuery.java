/*
 * Defines a GraphQL query that fetches a list of news entries for one request object and turns the
 * response into nested, immutable value objects. A caller builds it through Builder or the
 * constructor, which wrap the optional input in NewsVariables; the runtime sends QUERY_DOCUMENT
 * with the variables written by NewsVariables' marshaller, then hands the response to
 * responseFieldMapper. Parsing runs top-down: DataMapper reads the root object,
 * ListNewsByProgramIdMapper reads the status envelope and its list, DatumMapper reads each entry
 * and ResourceListMapper reads each attached resource. Each value class keeps a static fields
 * array whose index order is shared by its mapper and its marshaller, and caches its toString and
 * hashCode lazily.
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
import com.drasazo.graphql.ProgramListInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * News request
 */
public final class NewsQuery implements Query<NewsQuery.Data, NewsQuery.Data, NewsQuery.NewsVariables> {
    /**
     * Constant returned as-is by operationId(); nothing here derives it from or checks it against
     * QUERY_DOCUMENT, so editing the document text leaves this value unchanged.
     */
    public static final String OPERATION_ID =
            "1a6f346ac322ff152fc721ab67230d69f6a5e809b3e9c38a46a2d51032cc9fdc";

    /**
     * Every field selected here must have a matching entry in the fields array of the class that
     * reads it; __typename is requested at each object level because each mapper stores it in a
     * field whose constructor rejects null.
     */
    public static final String QUERY_DOCUMENT = "query News($param: NewsPageRequest) {\n"
            + "  listNewsByProgramId(request: $param) {\n"
            + "    __typename\n"
            + "    status\n"
            + "    message\n"
            + "    data {\n"
            + "      __typename\n"
            + "      id\n"
            + "      programId\n"
            + "      title\n"
            + "      author\n"
            + "      detailUrl\n"
            + "      recommendTime\n"
            + "      publishTime\n"
            + "      isRead\n"
            + "      praiseNum\n"
            + "      isLike\n"
            + "      resourceList {\n"
            + "        __typename\n"
            + "        id\n"
            + "        type\n"
            + "        url\n"
            + "        name\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Singleton giving the operation name "News", the same name that follows the query keyword in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "News";
        }
    };

    /**
     * Built once in the constructor and returned by both variables() and getVariables(); it is
     * final, so a query's input can't change after construction.
     */
    private final NewsQuery.NewsVariables variables;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public NewsQuery.Data wrapData(NewsQuery.Data data) {
        return data;
    }

    @Override
    public NewsQuery.NewsVariables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * 新闻请求
     */
    public NewsQuery(@NotNull Input<ProgramListInput> param) {
        // Rejects only a null Input wrapper; an absent Input or one holding null is still allowed
        // and decides whether "param" is sent, as NewsVariables shows.
        Utils.checkNotNull(param, "param == null");
        this.variables = new NewsQuery.NewsVariables(param);
    }

    public NewsQuery.NewsVariables getVariables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<NewsQuery.Data> responseFieldMapper() {
        // A new mapper is returned on each call; it holds only nested mapper instances and no
        // per-parse state.
        return new NewsQuery.Data.DataMapper();
    }

    public static NewsQuery.Builder builder() {
        return new NewsQuery.Builder();
    }

    public static final class Builder {
        /**
         * Starts absent, so calling build() without param() gives a query whose variables omit
         * "param" entirely.
         */
        private Input<ProgramListInput> param = com.apollographql.apollo.api.Input.absent();

        Builder() {
        }

        public NewsQuery.Builder param(@Nullable ProgramListInput param) {
            // Input.fromNullable marks the input as defined even when param is null, so passing
            // null sends an explicit null for "param" instead of omitting it; when param() is
            // called more than once, the last call wins.
            this.param = com.apollographql.apollo.api.Input.fromNullable(param);
            return this;
        }

        /**
         * Uses whatever param holds at this moment, which is absent by default; each call creates
         * a new query from the same builder state.
         */
        public NewsQuery build() {
            return new NewsQuery(param);
        }
    }

    public static final class NewsVariables extends Operation.Variables {
        /**
         * Transient, so only param takes part in Java serialization; the map is filled only in the
         * constructor and exposed read-only through valueMap().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final com.apollographql.apollo.api.Input<ProgramListInput> param;

        NewsVariables(com.apollographql.apollo.api.Input<ProgramListInput> param) {
            this.param = param;
            // An absent input adds no key, so valueMap() stays empty; a defined input adds "param"
            // even when its value is null, e.g. builder().param(null) yields {param=null}.
            if (param.defined) {
                this.valueMap.put("param", param.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map filled in the constructor; attempts to modify it
            // throw UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined check as the constructor, so the written variables
                    // match valueMap(); a defined null writes a null object instead of calling
                    // marshaller() on a null value.
                    if (param.defined) {
                        writer.writeObject("param", param.value != null ? param.value.marshaller() : null);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Single root selection: the response name and field name are both listNewsByProgramId,
         * the argument map records that request comes from the variable param rather than a
         * literal, and false marks the field as required.
         */
        static final ResponseField[] fields = {
            ResponseField.forObject("listNewsByProgramId", "listNewsByProgramId",
                new UnmodifiableMapBuilder<String, Object>(1)
                        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "param")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final NewsQuery.ListNewsByProgramId listNewsByProgramId;

        /**
         * Lazily filled caches for toString and hashCode; they are volatile so a value written by
         * one thread is visible to others, and two first calls racing at worst compute the same
         * result twice.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull NewsQuery.ListNewsByProgramId listNewsByProgramId) {
            // A null root object fails here with a NullPointerException, so every Data carries a
            // list envelope.
            this.listNewsByProgramId = Utils.checkNotNull(listNewsByProgramId, "listNewsByProgramId == null");
        }

        public NewsQuery.ListNewsByProgramId getListNewsByProgramId() {
            return this.listNewsByProgramId;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Delegates the whole nested object to ListNewsByProgramId's marshaller under
                    // the same ResponseField that DataMapper reads with.
                    writer.writeObject(fields[0], listNewsByProgramId.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that, so the nested toString runs only
            // once.
            if ($toString == null) {
                $toString = "Data{"
                        + "listNewsByProgramId=" + listNewsByProgramId
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NewsQuery.Data) {
                NewsQuery.Data that = (NewsQuery.Data) o;
                // Equality depends only on the nested object; instanceof also accepts subclasses
                // because Data is not final.
                return this.listNewsByProgramId.equals(that.listNewsByProgramId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Seeded as 1 * 1000003 = 1000003, then the nested hash is XORed in, e.g. a nested
                // hash of 5 gives 1000003 ^ 5 = 1000006; the flag is written after $hashCode, so a
                // thread that sees the flag also sees the value.
                int h = 1;
                h *= 1000003;
                h ^= listNewsByProgramId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<NewsQuery.Data> {
            /**
             * Created once per DataMapper and reused for every read of the root field.
             */
            final ListNewsByProgramId.ListNewsByProgramIdMapper listNewsByProgramIdFieldMapper = new ListNewsByProgramId.ListNewsByProgramIdMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject positions the reader on the listNewsByProgramId object, and the
                // anonymous ObjectReader hands that nested reader to the envelope mapper.
                final ListNewsByProgramId listNewsByProgramId = reader.readObject(fields[0], new ResponseReader.ObjectReader<ListNewsByProgramId>() {
                    @Override
                    public ListNewsByProgramId read(ResponseReader reader) {
                        return listNewsByProgramIdFieldMapper.map(reader);
                    }
                });

                return new Data(listNewsByProgramId);
            }
        }
    }

    public static class ListNewsByProgramId {
        /**
         * Order matters: the marshaller and ListNewsByProgramIdMapper refer to entries by index,
         * so 0 is __typename, 1 is status, 2 is message and 3 is data; only message is marked
         * optional (true).
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final int status;
        /**
         * The only field that may be null; the constructor checks the others or takes them as a
         * primitive.
         */
        final String message;
        final List<Datum> data;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ListNewsByProgramId(@NotNull String __typename, int status, @Nullable String message, @NotNull List<Datum> data) {
            // __typename and data are checked for null, status is a primitive int, and message is
            // stored as given, including null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.status = status;
            this.message = message;
            this.data = Utils.checkNotNull(data, "data == null");
        }

        /**
         * Returns the status field.
         */
        public int getCode() {
            return this.status;
        }

        @Nullable
        public String getMessage() {
            return this.message;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Datum> getData() {
            return this.data;
        }

        /**
         * Writes the four fields in the same index order the mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeInt(fields[1], status);
                    writer.writeString(fields[2], message);
                    // Each element is cast to Datum and written through its own marshaller, so a
                    // list holding any other type fails with a ClassCastException.
                    writer.writeList(fields[3], data, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Datum) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call; because it includes data, that first call also runs
                // toString on every Datum in the list.
                $toString = "ListNewsByProgramId{"
                        + "__typename=" + __typename + ", "
                        + "status=" + status + ", "
                        + "message=" + message + ", "
                        + "data=" + data
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NewsQuery.ListNewsByProgramId) {
                NewsQuery.ListNewsByProgramId that = (NewsQuery.ListNewsByProgramId) o;
                // Only message uses a null-safe check; __typename and data are compared directly
                // because the constructor guarantees they are non-null.
                return this.__typename.equals(that.__typename)
                        && this.status == that.status
                        && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                        && this.data.equals(that.data);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each step multiplies by 1000003 and XORs in the next field, with int overflow
                // wrapping silently; Integer.valueOf(status).hashCode() equals status itself, and
                // a null message contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h = h * 1000003;
                h ^= Integer.valueOf(status).hashCode();
                h = h * 1000003;
                h ^= (message == null) ? 0 : message.hashCode();
                h = h * 1000003;
                h ^= data.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class ListNewsByProgramIdMapper implements ResponseFieldMapper<NewsQuery.ListNewsByProgramId> {
            /**
             * One instance serves every element of the list, so each list element reuses the same
             * Datum mapper.
             */
            final NewsQuery.Datum.DatumMapper datumFieldMapper = new Datum.DatumMapper();

            @Override
            public ListNewsByProgramId map(ResponseReader reader) {
                // Reads must use the same indices as the fields array; the values go to the
                // constructor, which throws if __typename or data came back null.
                final String __typename = reader.readString(ListNewsByProgramId.fields[0]);
                final int status = reader.readInt(ListNewsByProgramId.fields[1]);
                final String message = reader.readString(ListNewsByProgramId.fields[2]);
                // The outer ListReader runs once per element, and its inner ObjectReader gives
                // that element's own reader to DatumMapper, producing one Datum per JSON object.
                final List<Datum> data = reader.readList(ListNewsByProgramId.fields[3], new ResponseReader.ListReader<Datum>() {
                    @Override
                    public Datum read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Datum>() {
                            @Override
                            public Datum read(ResponseReader reader) {
                                return datumFieldMapper.map(reader);
                            }
                        });
                    }
                });

                return new ListNewsByProgramId(__typename, status, message, data);
            }
        }
    }

    public static class Datum {
        /**
         * Twelve entries with indices 0 to 11, used by both the marshaller and DatumMapper; only
         * __typename, id and title are required (false).
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("programId", "programId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("detailUrl", "detailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("recommendTime", "recommendTime", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("publishTime", "publishTime", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isRead", "isRead", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("praiseNum", "praiseNum", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isLike", "isLike", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("resourceList", "resourceList", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final String id;
        final String programId;
        final String title;
        final String author;
        final String detailUrl;
        final String recommendTime;
        final String publishTime;
        /**
         * Boxed types, so a missing or null JSON value is held as null instead of defaulting to
         * false or 0.
         */
        final Boolean isRead;
        final Integer praiseNum;
        final Boolean isLike;
        /**
         * May be null; callers must check it before iterating.
         */
        final List<ResourceList> resourceList;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Datum(@NotNull String __typename, @NotNull String id, @Nullable String programId, @NotNull String title, @Nullable String author, @Nullable String detailUrl, @Nullable String recommendTime, @Nullable String publishTime, @Nullable Boolean isRead, @Nullable Integer praiseNum, @Nullable Boolean isLike, @Nullable List<ResourceList> resourceList) {
            // Only the three required fields are null-checked; every other argument is stored as
            // given.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.programId = programId;
            this.title = Utils.checkNotNull(title, "title == null");
            this.author = author;
            this.detailUrl = detailUrl;
            this.recommendTime = recommendTime;
            this.publishTime = publishTime;
            this.isRead = isRead;
            this.praiseNum = praiseNum;
            this.isLike = isLike;
            this.resourceList = resourceList;
        }

        public String getId() {
            return this.id;
        }

        @Nullable
        public String getProgramId() {
            return this.programId;
        }

        public String getTitle() {
            return this.title;
        }

        @Nullable
        public String getAuthor() {
            return this.author;
        }

        @Nullable
        public String getDetailUrl() {
            return this.detailUrl;
        }

        @Nullable
        public String getRecommendTime() {
            return this.recommendTime;
        }

        @Nullable
        public String getPublishTime() {
            return this.publishTime;
        }

        @Nullable
        public Boolean getIsRead() {
            return this.isRead;
        }

        @Nullable
        public Integer getPraiseNum() {
            return this.praiseNum;
        }

        @Nullable
        public Boolean getIsLike() {
            return this.isLike;
        }

        @Nullable
        public List<ResourceList> getResourceList() {
            return this.resourceList;
        }

        /**
         * Writes all twelve fields by index; nullable values are passed to the writer as they are.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeString(fields[1], id);
                    writer.writeString(fields[2], programId);
                    writer.writeString(fields[3], title);
                    writer.writeString(fields[4], author);
                    writer.writeString(fields[5], detailUrl);
                    writer.writeString(fields[6], recommendTime);
                    writer.writeString(fields[7], publishTime);
                    writer.writeBoolean(fields[8], isRead);
                    writer.writeInt(fields[9], praiseNum);
                    writer.writeBoolean(fields[10], isLike);
                    // writeList receives resourceList even when it is null; each element is cast
                    // to ResourceList and written through its marshaller.
                    writer.writeList(fields[11], resourceList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((ResourceList) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Datum{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "programId=" + programId + ", "
                        + "title=" + title + ", "
                        + "author=" + author + ", "
                        + "detailUrl=" + detailUrl + ", "
                        + "recommendTime=" + recommendTime + ", "
                        + "publishTime=" + publishTime + ", "
                        + "isRead=" + isRead + ", "
                        + "praiseNum=" + praiseNum + ", "
                        + "isLike=" + isLike + ", "
                        + "resourceList=" + resourceList
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NewsQuery.Datum) {
                NewsQuery.Datum that = (NewsQuery.Datum) o;
                // Compares field by field in declaration order, with a null-safe check on each
                // nullable field so that two null values count as equal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.programId == null) ? (that.programId == null) : this.programId.equals(that.programId))
                        && this.title.equals(that.title)
                        && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
                        && ((this.detailUrl == null) ? (that.detailUrl == null) : this.detailUrl.equals(that.detailUrl))
                        && ((this.recommendTime == null) ? (that.recommendTime == null) : this.recommendTime.equals(that.recommendTime))
                        && ((this.publishTime == null) ? (that.publishTime == null) : this.publishTime.equals(that.publishTime))
                        && ((this.isRead == null) ? (that.isRead == null) : this.isRead.equals(that.isRead))
                        && ((this.praiseNum == null) ? (that.praiseNum == null) : this.praiseNum.equals(that.praiseNum))
                        && ((this.isLike == null) ? (that.isLike == null) : this.isLike.equals(that.isLike))
                        && ((this.resourceList == null) ? (that.resourceList == null) : this.resourceList.equals(that.resourceList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The same multiply-by-1000003-and-XOR chain as the other classes, run over all
                // twelve fields with each null field contributing 0, so objects that are equal
                // under equals get the same hash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h = h * 1000003;
                h ^= id.hashCode();
                h = h * 1000003;
                h ^= (programId == null) ? 0 : programId.hashCode();
                h = h * 1000003;
                h ^= title.hashCode();
                h = h * 1000003;
                h ^= (author == null) ? 0 : author.hashCode();
                h = h * 1000003;
                h ^= (detailUrl == null) ? 0 : detailUrl.hashCode();
                h = h * 1000003;
                h ^= (recommendTime == null) ? 0 : recommendTime.hashCode();
                h = h * 1000003;
                h ^= (publishTime == null) ? 0 : publishTime.hashCode();
                h = h * 1000003;
                h ^= (isRead == null) ? 0 : isRead.hashCode();
                h = h * 1000003;
                h ^= (praiseNum == null) ? 0 : praiseNum.hashCode();
                h = h * 1000003;
                h ^= (isLike == null) ? 0 : isLike.hashCode();
                h = h * 1000003;
                h ^= (resourceList == null) ? 0 : resourceList.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DatumMapper implements ResponseFieldMapper<NewsQuery.Datum> {
            /**
             * Shared by every resource element read through this DatumMapper.
             */
            final NewsQuery.ResourceList.ResourceListMapper resourceListFieldMapper = new NewsQuery.ResourceList.ResourceListMapper();

            @Override
            public Datum map(ResponseReader reader) {
                // Reads in fields index order; praiseNum is read as a nullable Integer, unlike
                // status and type, which are stored as int.
                final String __typename = reader.readString(Datum.fields[0]);
                final String id = reader.readString(Datum.fields[1]);
                final String programId = reader.readString(Datum.fields[2]);
                final String title = reader.readString(Datum.fields[3]);
                final String author = reader.readString(Datum.fields[4]);
                final String detailUrl = reader.readString(Datum.fields[5]);
                final String recommendTime = reader.readString(Datum.fields[6]);
                final String publishTime = reader.readString(Datum.fields[7]);
                final Boolean isRead = reader.readBoolean(Datum.fields[8]);
                final Integer praiseNum = reader.readInt(Datum.fields[9]);
                final Boolean isLike = reader.readBoolean(Datum.fields[10]);
                // Same two-level reader pattern as the data list, producing one ResourceList per
                // element.
                final List<ResourceList> resourceList = reader.readList(Datum.fields[11], new ResponseReader.ListReader<ResourceList>() {
                    @Override
                    public ResourceList read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ResourceList>() {
                            @Override
                            public ResourceList read(ResponseReader reader) {
                                return resourceListFieldMapper.map(reader);
                            }
                        });
                    }
                });

                // Arguments must follow the constructor's parameter order; several of them are
                // adjacent Strings, so swapping two would still compile.
                return new Datum(__typename, id, programId, title, author, detailUrl, recommendTime, publishTime, isRead, praiseNum, isLike, resourceList);
            }
        }
    }

    public static class ResourceList {
        /**
         * Five entries: __typename, id and type are required, while url and name are optional; the
         * indices must stay in step with the marshaller and ResourceListMapper.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;
        final String id;
        /**
         * Primitive, so the value read at index 2 is stored as an int and can't be null.
         */
        final int type;
        final String url;
        final String name;

        public ResourceList(@NotNull String __typename, @NotNull String id, int type, @Nullable String url, @Nullable String name) {
            // Only __typename and id are checked for null; url and name may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.type = type;
            this.url = url;
            this.name = name;
        }

        public String getId() {
            return this.id;
        }

        public int getType() {
            return type;
        }

        @Nullable
        public String getUrl() {
            return this.url;
        }

        @Nullable
        public String getName() {
            return this.name;
        }

        /**
         * Writes the five fields in fields index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeString(fields[1], id);
                    writer.writeInt(fields[2], type);
                    writer.writeString(fields[3], url);
                    writer.writeString(fields[4], name);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ResourceList{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "type=" + type + ", "
                        + "url=" + url + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NewsQuery.ResourceList) {
                NewsQuery.ResourceList that = (NewsQuery.ResourceList) o;
                // Compares type with == because it is primitive; url and name count as equal when
                // both are null.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.type == that.type
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Seeded with 1000003; at the type step Integer.valueOf(type).hashCode() equals
                // type, so a type of 2 XORs 2 into the running value before the next multiply.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h = h * 1000003;
                h ^= id.hashCode();
                h = h * 1000003;
                h ^= Integer.valueOf(type).hashCode();
                h = h * 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                h = h * 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class ResourceListMapper implements ResponseFieldMapper<NewsQuery.ResourceList> {
            @Override
            public NewsQuery.ResourceList map(ResponseReader reader) {
                // Reads the five fields by index and passes them to the constructor, which rejects
                // a null __typename or id.
                final String __typename = reader.readString(ResourceList.fields[0]);
                final String id = reader.readString(ResourceList.fields[1]);
                final int type = reader.readInt(ResourceList.fields[2]);
                final String url = reader.readString(ResourceList.fields[3]);
                final String name = reader.readString(ResourceList.fields[4]);

                return new ResourceList(__typename, id, type, url, name);
            }
        }
    }
}
