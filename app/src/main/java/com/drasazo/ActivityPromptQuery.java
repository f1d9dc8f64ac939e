/*
 * Describes one GraphQL query for the Apollo client. It holds the single request input, supplies
 * the query text, a fixed operation id and a name, and turns the response into immutable value
 * objects. A caller builds the query through the constructor or through Builder; Apollo then reads
 * variables() to serialize the input and responseFieldMapper() to parse the reply. Parsing runs
 * top-down: DataMapper reads activityPrompt with ActivityPromptMapper, which reads singleImgData
 * with SingleImgDataMapper. Each level keeps a $fields array whose indexes its mapper and
 * marshaller share, so both must change together with the query text.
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
import com.drasazo.graphql.DeviceUserInput;
import com.drasazo.graphql.PlatformType;
import com.drasazo.graphql.ReminderType;
import com.drasazo.graphql.ViewAction;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the parsed and the wrapped response type, so wrapping adds no conversion
 * step.
 */
public final class ActivityPromptQuery implements Query<ActivityPromptQuery.Data, ActivityPromptQuery.Data, ActivityPromptQuery.Variables> {
    /**
     * A single shared instance; name() returns this same object, and its string matches the
     * operation name written in queryDocument().
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "QueryActivityPrompt";
        }
        
    };

    /**
     * Set once in the constructor and never replaced, so variables() and getVariables() always
     * return the same Variables object.
     */
    private final Variables variables;

    @Override
    public Variables variables() {
        return getVariables();
    }

    @Override
    public Data wrapData(Data data) {
        // The cast changes nothing here because the parameter already has type Data, and castData
        // returns its argument unchanged.
        return castData((Data) data);
    }



    public ActivityPromptQuery(DeviceUserInput activityPromptRequest) {
        // Rejecting null here means Variables never holds a null input, so its marshaller can call
        // activityPromptRequest.marshaller() without a guard.
        Utils.checkNotNull(activityPromptRequest, "activityPromptRequest == null");
        variables = new Variables(activityPromptRequest);
    }

    public Variables getVariables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new DataMapper; each map call reads everything from the reader it is
        // given.
        return new Data.DataMapper();
    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public OperationName name() {
        return operationName;
    }

    public Data castData(Data data) {
        return data;
    }

    @Override
    public String operationId() {
        // A constant string that does not depend on the variables; it stays paired with the query
        // text returned by queryDocument().
        return "2248391a45fb8778bfedc4d50ede99a0dae1fcf4a978ab0fa943679255c20a62";
    }

    @Override
    public String queryDocument() {
        // The selection here must line up with the $fields arrays below: activityPrompt selects
        // __typename, type and singleImgData, and singleImgData selects __typename plus the seven
        // fields that SingleImgDataMapper reads, in the same order.
        return "query QueryActivityPrompt($activityPromptRequest: ActivityPromptRequest!) {\n" +
                "  activityPrompt(activityPromptRequest: $activityPromptRequest) {\n" +
                "    __typename\n" +
                "    type\n" +
                "    singleImgData {\n" +
                "      __typename\n" +
                "      bgImg\n" +
                "      target\n" +
                "      type\n" +
                "      activityType\n" +
                "      activityId\n" +
                "      description\n" +
                "      action\n" +
                "    }\n" +
                "  }\n" +
                "}";
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map filled once in the constructor; transient keeps it out of Java
         * serialization of Variables.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final DeviceUserInput activityPromptRequest;

        /**
         * Package-private, so instances come from ActivityPromptQuery, whose constructor has
         * already rejected a null input.
         */
        Variables(DeviceUserInput activityPromptRequest) {
            this.activityPromptRequest = activityPromptRequest;
            // The key must equal the $activityPromptRequest variable in queryDocument(), which is
            // also the variableName in the argument map of Data.$fields.
            this.valueMap.put("activityPromptRequest", activityPromptRequest);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view rather than a copy, so callers cannot add or remove
            // variables, though the stored input object itself is shared.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object under the same variable name and leaves
                    // its inner fields to the input type's own marshaller.
                    writer.writeObject("activityPromptRequest", activityPromptRequest.marshaller());
                }
            };
        }
    }

    public static final class Builder  {
        /**
         * Stays null until input() is called; calling input() again replaces the earlier value.
         */
        private DeviceUserInput activityPromptRequest;

        Builder() {
        }

        public Builder input(DeviceUserInput activityPromptRequest) {
            this.activityPromptRequest = activityPromptRequest;
            return this;
        }

        public ActivityPromptQuery build() {
            // Checked before the constructor runs, so build() without input() fails with the same
            // message and no query is created.
            Utils.checkNotNull(activityPromptRequest, "activityPromptRequest == null");
            return new ActivityPromptQuery(activityPromptRequest);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds only the activityPrompt field, at index 0. Its argument map tells Apollo to fill
         * the activityPromptRequest argument from the variable of that name, and the true flag
         * marks the field optional, so a null value is accepted.
         */
        static final ResponseField[] $fields = {
                ResponseField.forObject("activityPrompt", "activityPrompt", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("activityPromptRequest", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "activityPromptRequest")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response carries activityPrompt as null.
         */
        final ActivityPrompt activityPrompt;

        // Lazily computed and cached toString/hashCode results.
        private volatile transient String $toString;

        private volatile transient int $hashCode;

        /**
         * A separate flag is needed because zero is a valid hash; testing $hashCode for zero would
         * recompute such values on every call.
         */
        private volatile transient boolean $hashCodeMemoized;

        public Data(ActivityPrompt activityPrompt) {
            this.activityPrompt = activityPrompt;
        }

        public ActivityPrompt activityPrompt() {
            return activityPrompt;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for a missing prompt, matching the optional field definition in
                    // $fields.
                    writer.writeObject($fields[0], activityPrompt != null ? activityPrompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // All fields are final, so the cached string stays correct; two threads racing here
            // just build equal strings and one of them is kept.
            if ($toString == null) {
                $toString = "Data{" +
                        "activityPrompt=" + activityPrompt +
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
                // Null-aware comparison, so two Data objects that both lack a prompt are equal.
                return ((this.activityPrompt == null) ? (that.activityPrompt == null) : this.activityPrompt.equals(that.activityPrompt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null prompt the result is 1 * 1000003 ^ 0 = 1000003; otherwise the prompt's
            // own hash is XORed into 1000003. The flag is set only after $hashCode is stored.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((activityPrompt == null) ? 0 : activityPrompt.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final ActivityPrompt.ActivityPromptMapper activityPromptFieldMapper = new ActivityPrompt.ActivityPromptMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous reader hands the nested reader for the activityPrompt object to
                // the shared ActivityPromptMapper, which builds the prompt from it.
                final ActivityPrompt activityPrompt = reader.readObject($fields[0], new ResponseReader.ObjectReader<ActivityPrompt>() {
                    @Override
                    public ActivityPrompt read(ResponseReader reader) {
                        return activityPromptFieldMapper.map(reader);
                    }
                });
                return new Data(activityPrompt);
            }
        }
    }

    public static class ActivityPrompt {
        /**
         * Indexes 0 to 2 are used by both the marshaller and ActivityPromptMapper; the false flags
         * make __typename and type required, while singleImgData is optional.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("singleImgData", "singleImgData", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Holds the value converted through ReminderType.safeValueOf from the raw string in the
         * response.
         */
        final ReminderType type;

        final SingleImgData singleImgData;

        // Lazily computed and cached toString/hashCode results.
        private volatile transient String $toString;

        private volatile transient int $hashCode;

        private volatile transient boolean $hashCodeMemoized;

        public ActivityPrompt(String __typename, ReminderType type, SingleImgData singleImgData) {
            // Both required fields are checked here and the constructor throws when either is
            // null, so a prompt without a typename or type is never created.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.singleImgData = singleImgData;
        }

        public ReminderType type() {
            return type;
        }

        public SingleImgData singleImgData() {
            return singleImgData;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    // type is known to be non-null after construction, so rawValue() is called
                    // without the null guard used for optional enum fields in SingleImgData.
                    writer.writeString($fields[1], type.rawValue());
                    writer.writeObject($fields[2], singleImgData != null ? singleImgData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivityPrompt{" +
                        "__typename=" + __typename + ", " +
                        "type=" + type + ", " +
                        "singleImgData=" + singleImgData +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityPrompt) {
                ActivityPrompt that = (ActivityPrompt) o;
                // __typename and type are compared directly because the constructor guarantees
                // they are non-null; only singleImgData needs the null check.
                return ((this.__typename.equals(that.__typename)))
                        && ((this.type.equals(that.type)))
                        && ((this.singleImgData == null) ? (that.singleImgData == null) : this.singleImgData.equals(that.singleImgData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in order as h = ((1 * 1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c,
            // with int overflow wrapping silently; a null singleImgData contributes 0. Changing
            // the field order or the constant changes every hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= ((singleImgData == null) ? 0 : singleImgData.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class ActivityPromptMapper implements ResponseFieldMapper<ActivityPrompt> {
            /**
             * Created once per ActivityPromptMapper and reused for every prompt it maps.
             */
            final SingleImgData.SingleImgDataMapper singleImgDataFieldMapper = new SingleImgData.SingleImgDataMapper();

            @Override
            public ActivityPrompt map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String typeValue = reader.readString($fields[1]);
                // Only a non-null raw string is converted; a null raw value leaves type null,
                // which the ActivityPrompt constructor then rejects.
                final ReminderType type = typeValue != null ? ReminderType.safeValueOf(typeValue) : null;
                // Same pattern as DataMapper: the nested reader is passed to the shared
                // SingleImgDataMapper to build the image data.
                final SingleImgData singleImgData = reader.readObject($fields[2], new ResponseReader.ObjectReader<SingleImgData>() {
                    @Override
                    public SingleImgData read(ResponseReader reader) {
                        return singleImgDataFieldMapper.map(reader);
                    }
                });
                return new ActivityPrompt(__typename, type, singleImgData);
            }
        }
    }

    public static class SingleImgData {
        /**
         * Order fixes the indexes used by the marshaller and SingleImgDataMapper; only __typename
         * and bgImg are required, and the other six fields may be null.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("bgImg", "bgImg", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("target", "target", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("activityType", "activityType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("activityId", "activityId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("action", "action", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String bgImg;

        final String target;

        final PlatformType type;

        final String activityType;

        final String activityId;

        final String description;

        final ViewAction action;

        // Lazily computed and cached toString/hashCode results.
        private volatile transient String $toString;

        private volatile transient int $hashCode;

        private volatile transient boolean $hashCodeMemoized;

        public SingleImgData(String __typename, String bgImg, String target, PlatformType type, String activityType, String activityId, String description, ViewAction action) {
            // Only these two fields are checked; the other six are stored as given, including
            // null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.bgImg = Utils.checkNotNull(bgImg, "bgImg == null");
            this.target = target;
            this.type = type;
            this.activityType = activityType;
            this.activityId = activityId;
            this.description = description;
            this.action = action;
        }

        public String bgImg() {
            return bgImg;
        }

        public String target() {
            return target;
        }

        public PlatformType type() {
            return type;
        }

        public String activityType() {
            return activityType;
        }

        public String activityId() {
            return activityId;
        }

        public String description() {
            return description;
        }

        public ViewAction action() {
            return action;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeString($fields[1], bgImg);
                    writer.writeString($fields[2], target);
                    // Enum fields go out as their raw string values, or as null when unset, which
                    // is the form SingleImgDataMapper reads back.
                    writer.writeString($fields[3], type != null ? type.rawValue() : null);
                    writer.writeString($fields[4], activityType);
                    writer.writeString($fields[5], activityId);
                    writer.writeString($fields[6], description);
                    writer.writeString($fields[7], action != null ? action.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SingleImgData{" +
                        "__typename=" + __typename + ", " +
                        "bgImg=" + bgImg + ", " +
                        "target=" + target + ", " +
                        "type=" + type + ", " +
                        "activityType=" + activityType + ", " +
                        "activityId=" + activityId + ", " +
                        "description=" + description + ", " +
                        "action=" + action +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SingleImgData) {
                SingleImgData that = (SingleImgData) o;
                // __typename and bgImg are compared directly since the constructor rejects null
                // for both; each of the six optional fields is compared null-aware.
                return ((this.__typename.equals(that.__typename)))
                        && ((this.bgImg.equals(that.bgImg)))
                        && ((this.target == null) ? (that.target == null) : this.target.equals(that.target))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                        && ((this.activityType == null) ? (that.activityType == null) : this.activityType.equals(that.activityType))
                        && ((this.activityId == null) ? (that.activityId == null) : this.activityId.equals(that.activityId))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.action == null) ? (that.action == null) : this.action.equals(that.action));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same fold as ActivityPrompt over eight fields; for example, when all six optional
            // fields are null, each of the last six steps multiplies by 1000003 and XORs in 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= bgImg.hashCode();
                h *= 1000003;
                h ^= ((target == null) ? 0 : target.hashCode());
                h *= 1000003;
                h ^= ((type == null) ? 0 : type.hashCode());
                h *= 1000003;
                h ^= ((activityType == null) ? 0 : activityType.hashCode());
                h *= 1000003;
                h ^= ((activityId == null) ? 0 : activityId.hashCode());
                h *= 1000003;
                h ^= ((description == null) ? 0 : description.hashCode());
                h *= 1000003;
                h ^= ((action == null) ? 0 : action.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class SingleImgDataMapper implements ResponseFieldMapper<SingleImgData> {
            @Override
            public SingleImgData map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String bgImg = reader.readString($fields[1]);
                final String target = reader.readString($fields[2]);
                final String typeValue = reader.readString($fields[3]);
                // Converted only when present; a missing type or action stays null, which this
                // constructor accepts, unlike the ActivityPrompt constructor.
                final PlatformType type = typeValue != null ? PlatformType.safeValueOf(typeValue) : null;
                final String activityType = reader.readString($fields[4]);
                final String activityId = reader.readString($fields[5]);
                final String description = reader.readString($fields[6]);
                final String actionValue = reader.readString($fields[7]);
                final ViewAction action = actionValue != null ? ViewAction.safeValueOf(actionValue) : null;
                // Throws if __typename or bgImg came back null, because the constructor requires
                // both.
                return new SingleImgData(__typename, bgImg, target, type, activityType, activityId, description, action);
            }
        }
    }
}
