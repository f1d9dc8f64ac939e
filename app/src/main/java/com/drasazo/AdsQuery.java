/*
 * Describes the Ads GraphQL query for the Apollo client, which fetches the list returned by
 * getActivityPage for one AdSlot. The AdSlot given to the constructor or Builder is stored in
 * AdsVariables and sent under "adName" as the string from its rawValue(). ActivityData.Mapper
 * reads the list one item at a time and hands each object to ActivityPage.Mapper. The marshallers
 * write the same fields back in the order of the $fields arrays. wrapData returns the mapped data
 * unchanged through adaptData, and the response objects cache toString and hashCode after the
 * first call.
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
import com.drasazo.graphql.AdSlot;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Both the raw and the wrapped data types are ActivityData, so wrapData needs no conversion.
 */
public final class AdsQuery implements Query<AdsQuery.ActivityData, AdsQuery.ActivityData, AdsQuery.AdsVariables> {
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "Ads";
    }
  };

  private final AdsVariables variables;

  /**
   * A null slot is rejected here, so AdsVariables.marshaller() can call rawValue() without a check
   * of its own.
   */
  public  AdsQuery(AdSlot adName) {
    Utils.checkNotNull(adName, "adName == null");
    variables = new AdsVariables(adName);
  }

  public AdsVariables getVariables() {
    return variables;
  }

  @Override public ResponseFieldMapper<ActivityData> responseFieldMapper() {
    return new ActivityData.Mapper();
  }

  @Override public AdsVariables variables() {
    return getVariables();
  }

  @Override public ActivityData wrapData(ActivityData data) {
    return adaptData(data);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return operationName;
  }

  /**
   * Fixed identifier paired with the text in queryDocument; keep the two in step when editing
   * either.
   */
  @Override public String operationId() {
    return "958a033f9245684671157993cb4eae9788c9c6d6bd88f0bb6a3a305569ffd795";
  }

  /**
   * Declares adName as ActivityName! and selects nine fields for each list item. The names here
   * must match the $fields entries in ActivityData and ActivityPage, because fields are read by
   * these names.
   */
  @Override public String queryDocument() {
    return "query Ads($adName: ActivityName!) {\n" +
            "  getActivityPage(activityName: $adName) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    imageUrl\n" +
            "    addressUrl\n" +
            "    attended\n" +
            "    platformActivityId\n" +
            "    displayOrder\n" +
            "    requireLogin\n" +
            "  }\n" +
            "}";
  }

  public ActivityData adaptData(ActivityData data) {
    return data;
  }

  public static final class AdsVariables extends Operation.Variables {
    /**
     * Holds a single entry, "adName" mapped to the AdSlot object itself, while the marshaller
     * sends only its raw string.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final AdSlot activityName;

    AdsVariables(AdSlot activityName) {
      this.activityName = activityName;
      this.valueMap.put("adName", activityName);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Sends the enum's raw string value rather than the object, so the server receives
          // whatever rawValue() returns for this slot.
          writer.writeString("adName", activityName.rawValue());
        }
      };
    }
  }

  public static class ActivityData implements Operation.Data {
    /**
     * Holds one non-null list field, getActivityPage, whose activityName argument is bound to the
     * variable adName.
     */
    static final ResponseField[] $fields =
        new ResponseField[] {
          ResponseField.forList("getActivityPage", "getActivityPage",
              new UnmodifiableMapBuilder<String, Object>(1)
                  .put("activityName", new UnmodifiableMapBuilder<String, Object>(2)
                      .put("kind", "Variable")
                      .put("variableName", "adName").build())
                  .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

    /**
     * Never null, because the constructor checks it, but the list may be empty.
     */
    final List<ActivityPage> activityPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivityData(List<ActivityPage> activityPage) {
      this.activityPage = Utils.checkNotNull(activityPage, "getActivityPage == null");
    }

    public List<ActivityPage> activityPage() {
      return this.activityPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes each element as a nested object through that element's own marshaller. The
          // unchecked cast works because items is the activityPage list passed just above.
          writer.writeList($fields[0], activityPage, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ActivityPage $item : (List<ActivityPage>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the GraphQL field name getActivityPage rather than the Java field name.
        $toString = "Data{"
            + "getActivityPage=" + activityPage
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityData) {
        ActivityData that = (ActivityData) o;
        return this.activityPage.equals(that.activityPage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once as 1000003 XOR the list's hash. For an empty list, whose hash is 1, the
      // flipped low bit gives h = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= activityPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivityData> {
      final ActivityPage.Mapper activityPageMapper = new ActivityPage.Mapper();

      @Override
      public ActivityData map(ResponseReader reader) {
        // Each item is read as an object and mapped by the one ActivityPage.Mapper instance; that
        // mapper has no fields, so reusing it across items carries no state between them.
        final List<ActivityPage> activityPage = reader.readList($fields[0], new ResponseReader.ListReader<ActivityPage>() {
          @Override
          public ActivityPage read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivityPage>() {
              @Override
              public ActivityPage read(ResponseReader reader) {
                return activityPageMapper.map(reader);
              }
            });
          }
        });
        // If the reader returns a null list, the constructor's null check rejects it here.
        return new ActivityData(activityPage);
      }
    }
  }

  public static class ActivityPage {
    /**
     * __typename, id, imageUrl, attended, displayOrder and requireLogin are non-null, while title,
     * addressUrl and platformActivityId are nullable. Indexes 0 to 8 match the order used by
     * Mapper, marshaller and the constructor's parameters.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("addressUrl", "addressUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("attended", "attended", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("platformActivityId", "platformActivityId", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("displayOrder", "displayOrder", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("requireLogin", "requireLogin", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String $typename;

    final String id;

    final String title;

    final String imageUrl;

    final String addressUrl;

    final boolean attended;

    final String platformActivityId;

    final int displayOrder;

    final boolean requireLogin;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivityPage(String $typename, String id, String title, String imageUrl, String addressUrl,
        boolean attended, String platformActivityId, int displayOrder, boolean requireLogin) {
      // Only the three non-null strings are checked. The nullable strings are stored as given, and
      // the primitives cannot hold null.
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      this.addressUrl = addressUrl;
      this.attended = attended;
      this.platformActivityId = platformActivityId;
      this.displayOrder = displayOrder;
      this.requireLogin = requireLogin;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String imageUrl() {
      return this.imageUrl;
    }

    public String addressUrl() {
      return this.addressUrl;
    }

    public boolean attended() {
      return this.attended;
    }

    public String platformActivityId() {
      return this.platformActivityId;
    }

    public int displayOrder() {
      return this.displayOrder;
    }

    public boolean requireLogin() {
      return this.requireLogin;
    }

    /**
     * Writes the fields in $fields order, 0 to 8, mirroring the reads in Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], $typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], title);
          writer.writeString($fields[3], imageUrl);
          writer.writeString($fields[4], addressUrl);
          writer.writeBoolean($fields[5], attended);
          writer.writeString($fields[6], platformActivityId);
          writer.writeInt($fields[7], displayOrder);
          writer.writeBoolean($fields[8], requireLogin);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is the GraphQL field name, capitalized, rather than the class name.
        $toString = "GetActivityPage{"
            + "__typename=" + $typename + ", "
            + "id=" + id + ", "
            + "title=" + title + ", "
            + "imageUrl=" + imageUrl + ", "
            + "addressUrl=" + addressUrl + ", "
            + "attended=" + attended + ", "
            + "platformActivityId=" + platformActivityId + ", "
            + "displayOrder=" + displayOrder + ", "
            + "requireLogin=" + requireLogin
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityPage) {
        ActivityPage that = (ActivityPage) o;
        // The three nullable strings are compared null-safely, while the other fields use equals
        // or == directly, relying on the constructor's checks.
        return this.$typename.equals(that.$typename)
            && this.id.equals(that.id)
            && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
            && this.imageUrl.equals(that.imageUrl)
            && ((this.addressUrl == null) ? (that.addressUrl == null) : this.addressUrl.equals(that.addressUrl))
            && this.attended == that.attended
            && ((this.platformActivityId == null) ? (that.platformActivityId == null) : this.platformActivityId.equals(that.platformActivityId))
            && this.displayOrder == that.displayOrder
            && this.requireLogin == that.requireLogin;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as AddComment: for each of the nine fields in $fields order, multiply
      // by 1000003 and XOR in that field's hash. A null string contributes 0 and displayOrder its
      // raw int. Each flag contributes Boolean's hash, 1231 for true and 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= imageUrl.hashCode();
        h *= 1000003;
        h ^= (addressUrl == null) ? 0 : addressUrl.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(attended).hashCode();
        h *= 1000003;
        h ^= (platformActivityId == null) ? 0 : platformActivityId.hashCode();
        h *= 1000003;
        h ^= displayOrder;
        h *= 1000003;
        h ^= Boolean.valueOf(requireLogin).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivityPage> {
      @Override
      public ActivityPage map(ResponseReader reader) {
        // Reads each field through its $fields entry in declaration order. A non-null string
        // missing from the response reaches the constructor as null and is rejected there.
        final String $typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String title = reader.readString($fields[2]);
        final String imageUrl = reader.readString($fields[3]);
        final String addressUrl = reader.readString($fields[4]);
        final boolean attended = reader.readBoolean($fields[5]);
        final String platformActivityId = reader.readString($fields[6]);
        final int displayOrder = reader.readInt($fields[7]);
        final boolean requireLogin = reader.readBoolean($fields[8]);
        // The argument order must match the constructor's parameter order, because several
        // neighbouring parameters share the same type and a swap would still compile.
        return new ActivityPage($typename, id, title, imageUrl, addressUrl, attended, platformActivityId, displayOrder, requireLogin);
      }
    }
  }

  public static final class Builder {
    private AdSlot activityName;

    Builder() {
    }

    public Builder adName(AdSlot activityName) {
      this.activityName = activityName;
      return this;
    }

    /**
     * The null check waits until build(), so adName may be set more than once before building, and
     * the last value is kept.
     */
    public AdsQuery build() {
      Utils.checkNotNull(activityName, "adName == null");
      return new AdsQuery(activityName);
    }
  }
}
