/*
 * Fetches the homeSubjectModels list for a given city code through GraphQL and turns the reply
 * into immutable Java objects. The query object supplies the query text, a fixed identifier, the
 * operation name and a Variables object holding the city code; the client sends these, then calls
 * responseFieldMapper to parse the reply. Parsing runs top-down: Data.Mapper reads the list and
 * hands each element to HomeSubjectModel.Mapper, which hands each items entry to Item.Mapper. Each
 * model class also has a marshaller that writes the same fields back in the same order, and caches
 * its toString and hashCode after first use.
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
import com.drasazo.graphql.CarouselType;
import com.drasazo.graphql.MediaType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data serves as both the raw response type and the result type, and Variables carries the single
 * input value.
 */
public final class HomeSubjectModelsQuery implements Query<HomeSubjectModelsQuery.Data, HomeSubjectModelsQuery.Data, HomeSubjectModelsQuery.Variables> {
  /**
   * Shared constant returned by name(); its text matches the operation name declared in
   * queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HomeSubjectModels";
    }
  };

  private final Variables variables;

  /**
   * The city code is required: a null value throws NullPointerException with the given message
   * before any Variables object is built.
   */
  public HomeSubjectModelsQuery(String cityCode) {
    Utils.checkNotNull(cityCode, "cityCode == null");
    variables = new Variables(cityCode);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned as is; it does not depend on the city code or any other input.
    return "f29b01c6d7f97a720126198e330c19cbf7b205c58dfd24b45bbbb393357ec067";
  }

  @Override
  public String queryDocument() {
    // Query text sent to the server, with cityCode passed as a variable; every field selected here
    // has a matching entry in the $fields array of HomeSubjectModel or Item, and the mappers read
    // only those names.
    return "query HomeSubjectModels($cityCode: String!) {\n"
        + "  homeSubjectModels(cityCode: $cityCode) {\n"
        + "    __typename\n"
        + "    modelName\n"
        + "    modelType\n"
        + "    more\n"
        + "    redirectUrl\n"
        + "    items {\n"
        + "      __typename\n"
        + "      url\n"
        + "      thumbnailUrl\n"
        + "      tag\n"
        + "      title\n"
        + "      subtitle\n"
        + "      detail\n"
        + "      itemType\n"
        + "      duration\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; each Data.Mapper builds its own HomeSubjectModel.Mapper, which
    // builds its own Item.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the query's one input and exposes it in two forms: a read-only map through valueMap and
   * a writer callback through marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final String cityCode;

    /**
     * Insertion-ordered map filled once in the constructor; transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String cityCode) {
      this.cityCode = cityCode;
      // The key must match the $cityCode variable in queryDocument and the variableName entry in
      // Data.$fields.
      this.valueMap.put("cityCode", cityCode);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored map cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
                public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the name the query declares; the query constructor checks
          // cityCode for null before building Variables.
          writer.writeString("cityCode", cityCode);
        }
      };
    }
  }

  /**
   * One element of homeSubjectModels: a named group with a type, a more flag, an optional redirect
   * URL and an optional list of items.
   */
  public static class HomeSubjectModel {
    /**
     * Descriptors in a fixed order that marshaller and Mapper both address by index, so a reorder
     * here must be matched in both. The fourth argument marks a field optional: __typename,
     * modelName, modelType and more are required, while redirectUrl and items may be null.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("modelName", "modelName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("modelType", "modelType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("more", "more", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("redirectUrl", "redirectUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String modelName;

    final CarouselType modelType;

    final boolean more;

    final String redirectUrl;

    final List<Item> items;

    /**
     * Caches for toString and hashCode; volatile, so a value stored by one thread is seen by
     * others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three required object fields are checked and throw NullPointerException with the given
     * message when null; redirectUrl and items are stored as passed, so items may be null and the
     * list is kept by reference.
     */
    public HomeSubjectModel(String __typename, String modelName, CarouselType modelType, boolean more, String redirectUrl, List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.modelName = Utils.checkNotNull(modelName, "modelName == null");
      this.modelType = Utils.checkNotNull(modelType, "modelType == null");
      this.more = more;
      this.redirectUrl = redirectUrl;
      this.items = items;
    }

    public String modelName() {
      return this.modelName;
    }

    public CarouselType modelType() {
      return this.modelType;
    }

    public boolean more() {
      return this.more;
    }

    public String redirectUrl() {
      return this.redirectUrl;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], modelName);
          // Writes the enum back as its raw string value, the form read from the response, rather
          // than its Java constant name.
          writer.writeString($fields[2], modelType.rawValue());
          writer.writeBoolean($fields[3], more);
          writer.writeString($fields[4], redirectUrl);
          // Each item writes itself through its own marshaller, so the nested shape matches what
          // Item.Mapper reads.
          writer.writeList($fields[5], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from the final fields and reused on every later call.
      if ($toString == null) {
        $toString = "HomeSubjectModel{"
          + "__typename=" + __typename + ", "
          + "modelName=" + modelName + ", "
          + "modelType=" + modelType + ", "
          + "more=" + more + ", "
          + "redirectUrl=" + redirectUrl + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HomeSubjectModel) {
        HomeSubjectModel that = (HomeSubjectModel) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null; optional fields treat two nulls as equal and a null and a non-null as
        // different.
        return this.__typename.equals(that.__typename)
         && this.modelName.equals(that.modelName)
         && this.modelType.equals(that.modelType)
         && this.more == that.more
         && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes fields in declaration order: multiply by 1000003, then XOR the field's hash, with
      // null counting as 0. The value is stored before the flag is set, so a thread that sees the
      // flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.modelName.hashCode();
        h *= 1000003;
        h ^= this.modelType.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the more flag always changes
        // the result.
        h ^= Boolean.valueOf(this.more).hashCode();
        h *= 1000003;
        h ^= (redirectUrl == null) ? 0 : redirectUrl.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HomeSubjectModel> {
      /**
       * Created once per Mapper and reused for every item of every model this mapper reads.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public HomeSubjectModel map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String modelName = reader.readString($fields[1]);
        final CarouselType modelType;

        String modelTypeStr = reader.readString($fields[2]);
        // A missing string leaves modelType null, and the constructor then throws
        // NullPointerException, so a model without modelType cannot be mapped.
        modelType = modelTypeStr != null ? CarouselType.safeValueOf(modelTypeStr) : null;
        final boolean more = reader.readBoolean($fields[3]);
        final String redirectUrl = reader.readString($fields[4]);
        // Each list element is read as a nested object and passed to itemFieldMapper; the
        // resulting list comes from the reader and is stored as is.
        final List<Item> items = reader.readList($fields[5], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new HomeSubjectModel(__typename, modelName, modelType, more, redirectUrl, items);
      }
    }
  }

  /**
   * One entry in a model's items list; only __typename and itemType are required, and every other
   * field may be null.
   */
  public static class Item {
    /**
     * Index order is shared with marshaller and Mapper; index 7, itemType, is the only required
     * field besides __typename.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag", "tag", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("detail", "detail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemType", "itemType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    final String thumbnailUrl;

    final String tag;

    final String title;

    final String subtitle;

    final String detail;

    final MediaType itemType;

    final String duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename or itemType throws NullPointerException; every other argument is stored as
     * given, nulls included.
     */
    public Item(String __typename, String url, String thumbnailUrl, String tag, String title, String subtitle, String detail, MediaType itemType, String duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.thumbnailUrl = thumbnailUrl;
      this.tag = tag;
      this.title = title;
      this.subtitle = subtitle;
      this.detail = detail;
      this.itemType = Utils.checkNotNull(itemType, "itemType == null");
      this.duration = duration;
    }

    public String url() {
      return this.url;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public String tag() {
      return this.tag;
    }

    public String title() {
      return this.title;
    }

    public String subtitle() {
      return this.subtitle;
    }

    public String detail() {
      return this.detail;
    }

    public MediaType itemType() {
      return this.itemType;
    }

    public String duration() {
      return this.duration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], url);
          writer.writeString($fields[2], thumbnailUrl);
          writer.writeString($fields[3], tag);
          writer.writeString($fields[4], title);
          writer.writeString($fields[5], subtitle);
          writer.writeString($fields[6], detail);
          // itemType cannot be null here because the constructor rejects null, so rawValue is
          // called without a check.
          writer.writeString($fields[7], itemType.rawValue());
          writer.writeString($fields[8], duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "tag=" + tag + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "detail=" + detail + ", "
          + "itemType=" + itemType + ", "
          + "duration=" + duration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // __typename and itemType are compared directly since they are never null; each optional
        // string counts two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.tag == null) ? (that.tag == null) : this.tag.equals(that.tag))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail))
         && this.itemType.equals(that.itemType)
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as in HomeSubjectModel, covering all nine fields in the order they are
      // declared.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (tag == null) ? 0 : tag.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        h *= 1000003;
        h ^= this.itemType.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String url = reader.readString($fields[1]);
        final String thumbnailUrl = reader.readString($fields[2]);
        final String tag = reader.readString($fields[3]);
        final String title = reader.readString($fields[4]);
        final String subtitle = reader.readString($fields[5]);
        final String detail = reader.readString($fields[6]);
        final MediaType itemType;

        String itemTypeStr = reader.readString($fields[7]);
        // As with modelType, a missing value yields null and the constructor then throws, so every
        // item in the response needs an itemType.
        itemType = itemTypeStr != null ? MediaType.safeValueOf(itemTypeStr) : null;
        final String duration = reader.readString($fields[8]);
        return new Item(__typename, url, thumbnailUrl, tag, title, subtitle, detail, itemType, duration);
      }
    }
  }

  /**
   * Top-level result: the homeSubjectModels list, marked optional and so possibly null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map describes cityCode as a reference to the operation's cityCode variable, not
     * a literal value; the true flag marks the list as optional.
     */
    static final ResponseField[] $fields = {
      ResponseField.forList("homeSubjectModels", "homeSubjectModels", new UnmodifiableMapBuilder<String, Object>(1)
        .put("cityCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cityCode")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<HomeSubjectModel> homeSubjectModels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list by reference, null included.
     */
    public Data(List<HomeSubjectModel> homeSubjectModels) {
      this.homeSubjectModels = homeSubjectModels;
    }

    public List<HomeSubjectModel> homeSubjectModels() {
      return this.homeSubjectModels;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each model writes itself through its own marshaller, which in turn writes its items,
          // mirroring the nesting that Data.Mapper reads.
          writer.writeList($fields[0], homeSubjectModels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List homeSubjectModels, ResponseWriter.ListItemWriter listItemWriter) {
              for (HomeSubjectModel homeSubjectModel : (List<HomeSubjectModel>) homeSubjectModels) {
                listItemWriter.writeObject(homeSubjectModel.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "homeSubjectModels=" + homeSubjectModels
          + "}";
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
        // A null list equals only another null list.
        return ((this.homeSubjectModels == null) ? (that.homeSubjectModels == null) : this.homeSubjectModels.equals(that.homeSubjectModels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null list, h becomes 1 * 1000003 = 1000003, then XOR 0 leaves 1000003, which is
      // cached and returned.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (homeSubjectModels == null) ? 0 : homeSubjectModels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Made once per Data.Mapper, so one HomeSubjectModel.Mapper and its one Item.Mapper serve
       * the whole response.
       */
      final HomeSubjectModel.Mapper homeSubjectModelFieldMapper = new HomeSubjectModel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<HomeSubjectModel> homeSubjectModels = reader.readList($fields[0], new ResponseReader.ListReader<HomeSubjectModel>() {
          @Override
          public HomeSubjectModel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<HomeSubjectModel>() {
              @Override
              public HomeSubjectModel read(ResponseReader reader) {
                return homeSubjectModelFieldMapper.map(reader);
              }
            });
          }
        });
        // The list from the reader, or null when absent, goes into Data unchanged.
        return new Data(homeSubjectModels);
      }
    }
  }
}
