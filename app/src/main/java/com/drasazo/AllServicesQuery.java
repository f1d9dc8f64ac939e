/*
 * Describes the AllServices GraphQL query for the Apollo client runtime. The query text and an
 * optional version variable go out, and the JSON response comes back as a tree of immutable value
 * classes. A caller builds the query through builder(). Variables turns the version into the
 * request's variable map, and responseFieldMapper() gives the runtime a DataMapper that walks the
 * response top-down: Data, then AllCityService, then Base, City and AllServiceItem, then their
 * service entries, then each entry's analysis details. Every value class pairs a FIELDS table with
 * a Mapper that reads and a marshaller() that writes by the same indices, and caches its toString
 * and hashCode after first use.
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
import com.drasazo.graphql.ClientType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The three type arguments name the parsed data, the wrapped data and the variables. The first two
 * are both Data, which is why wrapData can return its argument unchanged.
 */
public final class AllServicesQuery implements Query<AllServicesQuery.Data, AllServicesQuery.Data, AllServicesQuery.Variables> {
  /**
   * Fixed identifier handed to the Apollo runtime through operationId(). Nothing in this class
   * reads or checks it otherwise.
   */
  public static final String OPERATION_ID = "079fb8e962561553ac902a008f135530774c8bbed5393ae483808a7962d7a1bd";

  /**
   * The query text sent for this operation. Every selection here must have a matching FIELDS entry
   * in the nested class that maps it, because the mappers read exactly these response names. A
   * field added to the text but not to FIELDS, the constructor and the marshaller is never read,
   * and a field removed here while a mapper still reads it leaves that mapper without a value. The
   * same service-entry shape repeats under base.main, base.sub, homeServiceIcon.main,
   * homeServiceIcon.sub and allServiceItem, and each place has its own class.
   */
  public static final String QUERY_DOCUMENT = "query AllServices($version: String) {\n" +
      "  allCityService(version: $version) {\n" +
      "    __typename\n" +
      "    update\n" +
      "    version\n" +
      "    base {\n" +
      "      __typename\n" +
      "      main {\n" +
      "        __typename\n" +
      "        id\n" +
      "        name\n" +
      "        url\n" +
      "        imageUrl\n" +
      "        urlType\n" +
      "        requireLogin\n" +
      "        enabled\n" +
      "        analysisInfo {\n" +
      "          __typename\n" +
      "          analysisCode\n" +
      "          analysisService\n" +
      "          analysisActionType\n" +
      "        }\n" +
      "      }\n" +
      "      sub {\n" +
      "        __typename\n" +
      "        id\n" +
      "        name\n" +
      "        url\n" +
      "        imageUrl\n" +
      "        urlType\n" +
      "        requireLogin\n" +
      "        enabled\n" +
      "        analysisInfo {\n" +
      "          __typename\n" +
      "          analysisCode\n" +
      "          analysisService\n" +
      "          analysisActionType\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    cities {\n" +
      "      __typename\n" +
      "      city\n" +
      "      homeServiceIcon {\n" +
      "        __typename\n" +
      "        main {\n" +
      "          __typename\n" +
      "          id\n" +
      "          name\n" +
      "          url\n" +
      "          imageUrl\n" +
      "          urlType\n" +
      "          requireLogin\n" +
      "          enabled\n" +
      "          analysisInfo {\n" +
      "            __typename\n" +
      "            analysisCode\n" +
      "            analysisService\n" +
      "            analysisActionType\n" +
      "          }\n" +
      "        }\n" +
      "        sub {\n" +
      "          __typename\n" +
      "          id\n" +
      "          name\n" +
      "          url\n" +
      "          imageUrl\n" +
      "          urlType\n" +
      "          requireLogin\n" +
      "          enabled\n" +
      "          analysisInfo {\n" +
      "            __typename\n" +
      "            analysisCode\n" +
      "            analysisService\n" +
      "            analysisActionType\n" +
      "          }\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    allServiceItem {\n" +
      "      __typename\n" +
      "      id\n" +
      "      name\n" +
      "      url\n" +
      "      imageUrl\n" +
      "      urlType\n" +
      "      requireLogin\n" +
      "      enabled\n" +
      "      analysisInfo {\n" +
      "        __typename\n" +
      "        analysisCode\n" +
      "        analysisService\n" +
      "        analysisActionType\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}";

  /**
   * Anonymous OperationName whose name matches the operation name declared at the top of
   * QUERY_DOCUMENT. name() returns this single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AllServices";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() and getVariables() return the
   * same instance for the life of the query.
   */
  private final Variables variables;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to getVariables(), so both accessors stay in step if either is changed.
   */
  @Override
  public Variables variables() {
    return getVariables();
  }

  /**
   * The not-null check guards the Input wrapper, not the string inside it. An absent Input or one
   * holding null is accepted, and Variables then decides whether the variable appears at all.
   */
  public AllServicesQuery(Input<String> version) {
    Utils.checkNotNull(version, "version == null");
    variables = new Variables(version);
  }

  public Variables getVariables() {
    return variables;
  }

  /**
   * Returns a fresh DataMapper on each call. The mapper keeps only its child mappers as fields and
   * no state from one response to the next.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Wrapping is the identity here: castData returns its argument, so the runtime gets back the
   * same Data object it parsed.
   */
  @Override
  public Data wrapData(Data data) {
    return castData(data);
  }

  public Data castData(Data data) {
    return data;
  }

  /**
   * The Builder constructor is package-private, so code outside com.drasazo can only obtain a
   * builder through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the optional version before a query is built. Each build() call reads the builder's
   * current state.
   */
  public static final class Builder {
    /**
     * Starts absent, so a query built without calling version() carries no version variable at
     * all.
     */
    private Input<String> version = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for a null string. version(null)
     * therefore sends version as an explicit null, while never calling this method leaves the
     * variable out. A second call replaces the first value.
     */
    public Builder version(String version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    /**
     * Each call creates a new query with its own Variables. Changing the builder afterwards does
     * not affect queries that were already built.
     */
    public AllServicesQuery build() {
      return new AllServicesQuery(version);
    }
  }

  /**
   * Holds the one optional version input and exposes it in two forms: a read-only map for the
   * runtime, and a marshaller that writes it into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> version;

    /**
     * Filled only by the constructor and read through valueMap(). The transient modifier keeps it
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueHolder = new LinkedHashMap<>();

    Variables(Input<String> version) {
      this.version = version;
      // Only a defined input is recorded. For example, Input.absent() leaves the map empty, so
      // valueMap() is {}; Input.fromNullable("3") gives {version=3}; Input.fromNullable(null)
      // gives {version=null}.
      if (version.defined) {
        valueHolder.put("version", version.value);
      }
    }

    /**
     * Returns a read-only view over valueHolder, so callers cannot add or remove variables through
     * it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueHolder);
    }

    /**
     * Repeats the constructor's defined test on the same final input, so the written variables and
     * valueMap() agree on whether version is present.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (version.defined) {
            writer.writeString("version", version.value);
          }
        }
      };
    }
  }

  /**
   * Analysis details nested under AllServiceItem. FIELDS, the mapper and the marshaller share four
   * indices: 0 __typename, 1 analysisCode, 2 analysisService, 3 analysisActionType.
   */
  public static class AnalysisInfo {
    /**
     * The fourth factory argument is the optional flag. Only analysisService sets it to true,
     * which matches the constructor accepting null for that field alone.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("analysisCode", "analysisCode", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("analysisService", "analysisService", null, true, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("analysisActionType", "analysisActionType", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String analysisCode;

    final String analysisService;

    final String analysisActionType;

    /**
     * Caches the string built on the first toString() call. It is volatile, so a value stored by
     * one thread is visible to others; if two threads race, both build the same string.
     */
    private volatile String $toString;

    /**
     * Holds the hash once $hashCodeMemoized is true. It is written before the flag, and both
     * fields are volatile, so a thread that sees the flag set also sees this value.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Three of the four arguments are required and rejected when null by Utils.checkNotNull.
     * analysisService is stored as given, null included.
     */
    public AnalysisInfo(String typename, String analysisCode,
        String analysisService, String analysisActionType) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.analysisCode = Utils.checkNotNull(analysisCode, "analysisCode == null");
      this.analysisService = analysisService;
      this.analysisActionType = Utils.checkNotNull(analysisActionType, "analysisActionType == null");
    }

    public String analysisCode() {
      return analysisCode;
    }

    public String analysisService() {
      return analysisService;
    }

    public String analysisActionType() {
      return analysisActionType;
    }

    /**
     * Each value goes back under the same FIELDS index the mapper read it from. The optional
     * analysisService is written even when null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], analysisCode);
          writer.writeString(FIELDS[2], analysisService);
          writer.writeString(FIELDS[3], analysisActionType);
        }
      };
    }

    @Override
    public String toString() {
      // Built from the fields in declaration order on the first call and returned from the cache
      // afterwards. All fields are final, so the cached text matches the object.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("AnalysisInfo4{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("analysisCode=").append(analysisCode).append(", ");
        builder.append("analysisService=").append(analysisService).append(", ");
        builder.append("analysisActionType=").append(analysisActionType);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnalysisInfo) {
        AnalysisInfo that = (AnalysisInfo) o;
        // Compares all four fields. Only analysisService needs the null-aware form, because the
        // constructor guarantees the other three are non-null.
        return this.typename.equals(that.typename)
         && this.analysisCode.equals(that.analysisCode)
         && (this.analysisService == null ? that.analysisService == null : this.analysisService.equals(that.analysisService))
         && this.analysisActionType.equals(that.analysisActionType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies h by 1000003 and XORs in one field's hash, with int overflow
        // wrapping silently. As a trace: h = 1 becomes 1000003, and if typename hashed to 5 it
        // would become 1000003 ^ 5 = 1000006; the next multiply already overflows int. A null
        // analysisService contributes 0, so two nulls hash alike, just as equals treats them as
        // equal.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= analysisCode.hashCode();
        h *= 1000003;
        h ^= (analysisService == null) ? 0 : analysisService.hashCode();
        h *= 1000003;
        h ^= analysisActionType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in FIELDS order and passes them straight to the constructor. A missing
     * required string therefore fails in the constructor's not-null checks, not here.
     */
    public static final class Mapper implements ResponseFieldMapper<AnalysisInfo> {
      @Override
      public AnalysisInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String analysisCode = reader.readString(FIELDS[1]);
        final String analysisService = reader.readString(FIELDS[2]);
        final String analysisActionType = reader.readString(FIELDS[3]);
        return new AnalysisInfo(typename, analysisCode, analysisService, analysisActionType);
      }
    }
  }

  /**
   * Optional service entry taken from AllCityService.allServiceItem. It has the same nine-field
   * layout as Main, Sub, Main1 and Sub1, but its analysis details use AnalysisInfo. The response
   * carries urlType as a string, and this class holds it as ClientType.
   */
  public static class AllServiceItem {
    /**
     * Every entry is marked required. The constructor rejects null for every reference argument to
     * match, and the two booleans are primitives that cannot be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("urlType", "urlType", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forBoolean("requireLogin", "requireLogin", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forObject("analysisInfo", "analysisInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String url;

    final String imageUrl;

    /**
     * Held as the ClientType enum. The marshaller turns it back into the response string with
     * rawValue().
     */
    final ClientType urlType;

    final boolean requireLogin;

    final boolean enabled;

    final AnalysisInfo analysisInfo;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All reference arguments must be non-null; a null fails the matching Utils.checkNotNull.
     * requireLogin and enabled are copied as-is.
     */
    public AllServiceItem(String typename, String id, String name,
        String url, String imageUrl, ClientType urlType,
        boolean requireLogin, boolean enabled, AnalysisInfo analysisInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      this.urlType = Utils.checkNotNull(urlType, "urlType == null");
      this.requireLogin = requireLogin;
      this.enabled = enabled;
      this.analysisInfo = Utils.checkNotNull(analysisInfo, "analysisInfo == null");
    }

    public String id() {
      return id;
    }

    public String name() {
      return name;
    }

    public String url() {
      return url;
    }

    public String imageUrl() {
      return imageUrl;
    }

    public ClientType urlType() {
      return urlType;
    }

    public boolean requireLogin() {
      return requireLogin;
    }

    public boolean enabled() {
      return enabled;
    }

    public AnalysisInfo analysisInfo() {
      return analysisInfo;
    }

    /**
     * Each value must go with its own FIELDS index. urlType is converted to its raw string, and
     * analysisInfo is written as a nested object through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], url);
          writer.writeString(FIELDS[4], imageUrl);
          writer.writeString(FIELDS[5], urlType.rawValue());
          writer.writeBoolean(FIELDS[6], requireLogin);
          writer.writeBoolean(FIELDS[7], enabled);
          writer.writeObject(FIELDS[8], analysisInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached. The nested analysisInfo is rendered through its own cached
      // toString.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("AllServiceItem{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("url=").append(url).append(", ");
        builder.append("imageUrl=").append(imageUrl).append(", ");
        builder.append("urlType=").append(urlType).append(", ");
        builder.append("requireLogin=").append(requireLogin).append(", ");
        builder.append("enabled=").append(enabled).append(", ");
        builder.append("analysisInfo=").append(analysisInfo);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllServiceItem) {
        AllServiceItem that = (AllServiceItem) o;
        // Booleans compare with == and everything else with equals, with no null checks because
        // the constructor rules nulls out. The last term recurses into AnalysisInfo.equals.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.url.equals(that.url)
         && this.imageUrl.equals(that.imageUrl)
         && this.urlType.equals(that.urlType)
         && this.requireLogin == that.requireLogin
         && this.enabled == that.enabled
         && this.analysisInfo.equals(that.analysisInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-XOR scheme as the other classes. The booleans enter through
        // Boolean.hashCode, which is 1231 for true and 1237 for false, so requireLogin true and
        // enabled false fold in 1231 and then 1237. analysisInfo's own memoized hash is folded in
        // last.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= imageUrl.hashCode();
        h *= 1000003;
        h ^= urlType.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(requireLogin).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= analysisInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One AnalysisInfo.Mapper is created along with this mapper and reused for every item it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AllServiceItem> {
      final AnalysisInfo.Mapper analysisInfoFieldMapper = new AnalysisInfo.Mapper();

      @Override
      public AllServiceItem map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String url = reader.readString(FIELDS[3]);
        final String imageUrl = reader.readString(FIELDS[4]);
        // Read as a plain string first, so a null can skip ClientType.safeValueOf. That null then
        // reaches the constructor, whose urlType check rejects it.
        final String urlTypeStr = reader.readString(FIELDS[5]);
        final ClientType urlType = urlTypeStr == null ? null : ClientType.safeValueOf(urlTypeStr);
        final boolean requireLogin = reader.readBoolean(FIELDS[6]);
        final boolean enabled = reader.readBoolean(FIELDS[7]);
        // The nested analysisInfo object goes to the shared AnalysisInfo.Mapper through an
        // ObjectReader callback. The reader passed to the callback is positioned on the nested
        // object, not on this item.
        final AnalysisInfo analysisInfo = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<AnalysisInfo>() {
          @Override
          public AnalysisInfo read(ResponseReader
              reader) {
            return analysisInfoFieldMapper.map(reader);
          }
        });
        // The arguments follow the constructor's parameter order, which differs from nothing in
        // FIELDS, so reordering either one means updating both.
        return new AllServiceItem(typename, id, name, url, imageUrl, urlType,
	          requireLogin, enabled, analysisInfo);
	      }
	    }
	  }

	  /**
	   * Root of the response, with one required allCityService object. DataMapper produces it, and
	   * wrapData hands back this same instance.
	   */
	  public static class Data implements Operation.Data {
	    /**
	     * The argument map ties allCityService's version argument to the operation variable named
	     * version, as in QUERY_DOCUMENT. It is a variable reference, not a literal value.
	     */
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forObject("allCityService", "allCityService", new UnmodifiableMapBuilder<String, Object>(1)
	        .put("version", new UnmodifiableMapBuilder<String, Object>(2)
	          .put("kind", "Variable")
          .put("variableName", "version")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final AllCityService allCityService;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null allCityService, so every Data holds a complete tree from the root.
     */
    public Data(AllCityService allCityService) {
      this.allCityService = Utils.checkNotNull(allCityService, "allCityService == null");
    }

    public AllCityService allCityService() {
      return allCityService;
    }

    /**
     * Writes the whole tree by delegating to AllCityService's marshaller, which in turn delegates
     * to each nested object and list.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], allCityService.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("allCityService=").append(allCityService);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    /**
     * Equality is decided entirely by the allCityService tree, which compares recursively down to
     * the analysis details.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.allCityService.equals(that.allCityService);
      }
      return false;
    }

    /**
     * With one field the result is 1000003 XOR allCityService.hashCode(), since the first step
     * turns h = 1 into 1 × 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= allCityService.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of response parsing. It reads the allCityService object and passes it to one
     * AllCityService.Mapper that lives as long as this DataMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AllCityService.Mapper allCityServiceFieldMapper = new AllCityService.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AllCityService allCityService = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllCityService>() {
          @Override
          public AllCityService read(ResponseReader reader) {
            return allCityServiceFieldMapper.map(reader);
          }
        });
        return new Data(allCityService);
      }
    }
  }

  /**
   * Payload of the allCityService field: an update flag, the version the response reports, the
   * base service set, one City per listed city and an optional overall item. FIELDS order: 0
   * __typename, 1 update, 2 version, 3 base, 4 cities, 5 allServiceItem.
   */
  public static class AllCityService {
    /**
     * allServiceItem is the only optional entry. base and cities are required, and the constructor
     * enforces the same split.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forBoolean("update", "update", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forObject("base", "base", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forList("cities", "cities", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forObject("allServiceItem", "allServiceItem", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final boolean update;

    final String version;

    final Base base;

    final List<City> cities;

    final AllServiceItem allServiceItem;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * update is a primitive and needs no check, and allServiceItem is the one reference that may
     * be null. The cities list is stored as the reference passed in; nothing here copies it.
     */
    public AllCityService(String typename, boolean update, String version,
        Base base, List<City> cities, AllServiceItem allServiceItem) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.update = update;
      this.version = Utils.checkNotNull(version, "version == null");
      this.base = Utils.checkNotNull(base, "base == null");
      this.cities = Utils.checkNotNull(cities, "cities == null");
      this.allServiceItem = allServiceItem;
    }

    public boolean isUpdate() {
      return update;
    }

    public String version() {
      return version;
    }

    public Base base() {
      return base;
    }

    public List<City> cities() {
      return cities;
    }

    public AllServiceItem allServiceItem() {
      return allServiceItem;
    }

    /**
     * Writes the six fields under their FIELDS indices, delegating base, each City and
     * allServiceItem to their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], update);
          writer.writeString(FIELDS[2], version);
          writer.writeObject(FIELDS[3], base.marshaller());
          // The ListWriter ignores its items argument and walks the cities field instead. Both are
          // the same list handed to writeList, so each City is written once, in list order.
          writer.writeList(FIELDS[4], cities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (City city : cities) {
                listItemWriter.writeObject(city.marshaller());
              }
            }
          });
          // A null allServiceItem is written as a null object instead of being dereferenced, which
          // matches its optional flag in FIELDS.
          writer.writeObject(FIELDS[5], allServiceItem != null ? allServiceItem.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("AllCityService{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("update=").append(update).append(", ");
        builder.append("version=").append(version).append(", ");
        builder.append("base=").append(base).append(", ");
        builder.append("cities=").append(cities).append(", ");
        builder.append("allServiceItem=").append(allServiceItem);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllCityService) {
        AllCityService that = (AllCityService) o;
        // cities compares through List.equals, element by element in order, so the same cities in
        // a different order make two instances unequal. allServiceItem uses the null-aware form
        // because it alone may be null.
        return this.typename.equals(that.typename)
         && this.update == that.update
         && this.version.equals(that.version)
         && this.base.equals(that.base)
         && this.cities.equals(that.cities)
         && (this.allServiceItem == null ? that.allServiceItem == null : this.allServiceItem.equals(that.allServiceItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // cities contributes List.hashCode, which depends on element order and on each City's
        // memoized hash. A null allServiceItem contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(update).hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        h *= 1000003;
        h ^= base.hashCode();
        h *= 1000003;
        h ^= cities.hashCode();
        h *= 1000003;
        h ^= (allServiceItem == null) ? 0 : allServiceItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested type. Each is created with this mapper and reused for
     * every object and list element it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AllCityService> {
      final Base.Mapper baseFieldMapper = new Base.Mapper();

      final City.Mapper cityFieldMapper = new City.Mapper();

      final AllServiceItem.Mapper allServiceItemFieldMapper = new AllServiceItem.Mapper();

      @Override
      public AllCityService map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean update = reader.readBoolean(FIELDS[1]);
        final String version = reader.readString(FIELDS[2]);
        // base is required; if the reader yields null here, the constructor's base check rejects
        // it.
        final Base base = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Base>() {
          @Override
          public Base read(ResponseReader reader) {
            return baseFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object through the ListItemReader and mapped by the
        // shared City.Mapper. The resulting list keeps the response order, which equals and
        // hashCode both depend on.
        final List<City> cities = reader.readList(FIELDS[4], new ResponseReader.ListReader<City>() {
          @Override
          public City read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<City>() {
              @Override
              public City read(ResponseReader reader) {
                return cityFieldMapper.map(reader);
              }
            });
          }
        });
        // allServiceItem may be absent, and the constructor accepts null for it, so no check is
        // needed here.
        final AllServiceItem allServiceItem = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<AllServiceItem>() {
          @Override
          public AllServiceItem read(ResponseReader reader) {
            return allServiceItemFieldMapper.map(reader);
          }
        });
        // The values are passed in the constructor's parameter order, which here follows the
        // FIELDS order.
        return new AllCityService(typename, update, version, base,
	          cities, allServiceItem);
	      }
	    }
	  }

	  /**
	   * Base service set of AllCityService. It is split into main and sub lists whose entries
	   * share one field layout but are mapped by different classes, Main and Sub, each with its
	   * own analysis class.
	   */
	  public static class Base {
	    /**
	     * Both lists are required. An empty list passes the constructor's checks, but a null one
	     * does not.
	     */
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forList("main", "main", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forList("sub", "sub", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final List<Main> main;

	    final List<Sub> sub;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * All three arguments must be non-null. The lists are stored as the references passed in.
	     */
	    public Base(String typename, List<Main> main, List<Sub> sub) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.main = Utils.checkNotNull(main, "main == null");
	      this.sub = Utils.checkNotNull(sub, "sub == null");
	    }

	    public List<Main> main() {
	      return main;
	    }

	    public List<Sub> sub() {
	      return sub;
	    }

	    /**
	     * Writes __typename and then the two lists, each element through its own marshaller.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeList(FIELDS[1], main, new ResponseWriter.ListWriter() {
	            @Override
	            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
	              // The loop variable shadows the field only inside the loop body. The expression
	              // after the colon still names the field main, so the field's list is what gets
	              // iterated.
	              for (Main main : main) {
	                listItemWriter.writeObject(main.marshaller());
	              }
	            }
	          });
	          // Same pattern for sub: the field list is iterated, and each Sub writes itself as
	          // one list item.
	          writer.writeList(FIELDS[2], sub, new ResponseWriter.ListWriter() {
	            @Override
	            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
	              for (Sub sub : sub) {
	                listItemWriter.writeObject(sub.marshaller());
	              }
	            }
	          });
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("Base{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("main=").append(main).append(", ");
	        builder.append("sub=").append(sub);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof Base) {
	        Base that = (Base) o;
	        // Both lists compare element by element in order, so two Base values with the same
	        // entries in a different order are unequal.
	        return this.typename.equals(that.typename)
	         && this.main.equals(that.main)
	         && this.sub.equals(that.sub);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // Folds in typename and then the two list hashes. A change to any entry's fields
	        // changes the hash through that entry's own hash.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= main.hashCode();
	        h *= 1000003;
	        h ^= sub.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * One Main.Mapper and one Sub.Mapper serve every element of both lists in this Base.
	     */
	    public static final class Mapper implements ResponseFieldMapper<Base> {
	      final Main.Mapper mainFieldMapper = new Main.Mapper();

	      final Sub.Mapper subFieldMapper = new Sub.Mapper();

	      @Override
	      public Base map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        // Each main element is read as a nested object and mapped by mainFieldMapper. An empty
	        // response list gives an empty Java list, which the constructor accepts.
	        final List<Main> main = reader.readList(FIELDS[1], new ResponseReader.ListReader<Main>() {
	          @Override
	          public Main read(ResponseReader.ListItemReader reader) {
	            return reader.readObject(new ResponseReader.ObjectReader<Main>() {
	              @Override
	              public Main read(ResponseReader reader) {
	                return mainFieldMapper.map(reader);
	              }
	            });
	          }
	        });
	        // Mirrors the main list but maps elements with subFieldMapper, so a sub entry becomes
	        // a Sub carrying AnalysisInfo1.
	        final List<Sub> sub = reader.readList(FIELDS[2], new ResponseReader.ListReader<Sub>() {
	          @Override
	          public Sub read(ResponseReader.ListItemReader reader) {
	            return reader.readObject(new ResponseReader.ObjectReader<Sub>() {
	              @Override
	              public Sub read(ResponseReader reader) {
	                return subFieldMapper.map(reader);
	              }
	            });
	          }
	        });
	        return new Base(typename, main, sub);
	      }
	    }
	  }

	  /**
	   * Entry in Base.main. Its layout matches AllServiceItem field for field, but its
	   * analysisInfo is a MainAnalysisInfo.
	   */
	  public static class Main {
	    /**
	     * Nine required entries, indexed 0 to 8. The mapper reads and the marshaller writes by
	     * these same indices.
	     */
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("urlType", "urlType", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forBoolean("requireLogin", "requireLogin", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forObject("analysisInfo", "analysisInfo", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String id;

	    final String name;

	    final String url;

	    final String imageUrl;

	    final ClientType urlType;

	    final boolean requireLogin;

	    final boolean enabled;

	    final MainAnalysisInfo analysisInfo;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * Every reference argument is checked for null, urlType included, so a null urlType from
	     * the mapper fails here.
	     */
	    public Main(String typename, String id, String name,
	        String url, String imageUrl, ClientType urlType,
	        boolean requireLogin, boolean enabled, MainAnalysisInfo analysisInfo) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.id = Utils.checkNotNull(id, "id == null");
	      this.name = Utils.checkNotNull(name, "name == null");
	      this.url = Utils.checkNotNull(url, "url == null");
	      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
	      this.urlType = Utils.checkNotNull(urlType, "urlType == null");
	      this.requireLogin = requireLogin;
	      this.enabled = enabled;
	      this.analysisInfo = Utils.checkNotNull(analysisInfo, "analysisInfo == null");
	    }

	    public String id() {
	      return id;
	    }

	    public String name() {
	      return name;
	    }

	    public String url() {
	      return url;
	    }

	    public String imageUrl() {
	      return imageUrl;
	    }

	    public ClientType urlType() {
	      return urlType;
	    }

	    public boolean requireLogin() {
	      return requireLogin;
	    }

	    public boolean enabled() {
	      return enabled;
	    }

	    public MainAnalysisInfo analysisInfo() {
	      return analysisInfo;
	    }

	    /**
	     * urlType is written through rawValue(), reversing the ClientType conversion the mapper
	     * applied on read.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], id);
	          writer.writeString(FIELDS[2], name);
	          writer.writeString(FIELDS[3], url);
	          writer.writeString(FIELDS[4], imageUrl);
	          writer.writeString(FIELDS[5], urlType.rawValue());
	          writer.writeBoolean(FIELDS[6], requireLogin);
	          writer.writeBoolean(FIELDS[7], enabled);
	          writer.writeObject(FIELDS[8], analysisInfo.marshaller());
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("Main{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("id=").append(id).append(", ");
	        builder.append("name=").append(name).append(", ");
	        builder.append("url=").append(url).append(", ");
	        builder.append("imageUrl=").append(imageUrl).append(", ");
	        builder.append("urlType=").append(urlType).append(", ");
	        builder.append("requireLogin=").append(requireLogin).append(", ");
	        builder.append("enabled=").append(enabled).append(", ");
	        builder.append("analysisInfo=").append(analysisInfo);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof Main) {
	        Main that = (Main) o;
	        // Field-by-field comparison with no null checks, which is valid because the
	        // constructor allows no nulls.
	        return this.typename.equals(that.typename)
	         && this.id.equals(that.id)
	         && this.name.equals(that.name)
	         && this.url.equals(that.url)
	         && this.imageUrl.equals(that.imageUrl)
	         && this.urlType.equals(that.urlType)
	         && this.requireLogin == that.requireLogin
	         && this.enabled == that.enabled
	         && this.analysisInfo.equals(that.analysisInfo);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // Nine rounds of multiply by 1000003 and XOR, one per field in declaration order. The
	        // booleans add 1231 for true and 1237 for false. The result is stored before the flag
	        // so readers never see a set flag with an unset hash.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= id.hashCode();
	        h *= 1000003;
	        h ^= name.hashCode();
	        h *= 1000003;
	        h ^= url.hashCode();
	        h *= 1000003;
	        h ^= imageUrl.hashCode();
	        h *= 1000003;
	        h ^= urlType.hashCode();
	        h *= 1000003;
	        h ^= Boolean.valueOf(requireLogin).hashCode();
	        h *= 1000003;
	        h ^= Boolean.valueOf(enabled).hashCode();
	        h *= 1000003;
	        h ^= analysisInfo.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * Keeps one MainAnalysisInfo.Mapper for every entry it maps.
	     */
	    public static final class Mapper implements ResponseFieldMapper<Main> {
	      final MainAnalysisInfo.Mapper analysisInfoFieldMapper = new MainAnalysisInfo.Mapper();

	      @Override
	      public Main map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String id = reader.readString(FIELDS[1]);
	        final String name = reader.readString(FIELDS[2]);
	        final String url = reader.readString(FIELDS[3]);
	        final String imageUrl = reader.readString(FIELDS[4]);
	        final String urlTypeStr = reader.readString(FIELDS[5]);
	        // A null raw string stays null instead of going to safeValueOf, and the constructor
	        // then rejects it.
	        final ClientType urlType = urlTypeStr == null ? null : ClientType.safeValueOf(urlTypeStr);
	        final boolean requireLogin = reader.readBoolean(FIELDS[6]);
	        final boolean enabled = reader.readBoolean(FIELDS[7]);
	        // The nested object is mapped by the shared analysisInfoFieldMapper through a callback
	        // that receives a reader positioned on that object.
	        final MainAnalysisInfo analysisInfo = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<MainAnalysisInfo>() {
	          @Override
	          public MainAnalysisInfo read(ResponseReader
	              reader) {
	            return analysisInfoFieldMapper.map(reader);
	          }
	        });
	        return new Main(typename, id, name, url, imageUrl, urlType,
		          requireLogin, enabled, analysisInfo);
	      }
	    }
	  }

	  /**
	   * Analysis details of a Main entry. It has the same four-field layout as AnalysisInfo, with
	   * only analysisService optional.
	   */
	  public static class MainAnalysisInfo {
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisCode", "analysisCode", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisService", "analysisService", null, true, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisActionType", "analysisActionType", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String analysisCode;

	    final String analysisService;

	    final String analysisActionType;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * analysisService alone may be null. The other three fail Utils.checkNotNull when null.
	     */
	    public MainAnalysisInfo(String typename, String analysisCode,
	        String analysisService, String analysisActionType) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.analysisCode = Utils.checkNotNull(analysisCode, "analysisCode == null");
	      this.analysisService = analysisService;
	      this.analysisActionType = Utils.checkNotNull(analysisActionType, "analysisActionType == null");
	    }

	    public String analysisCode() {
	      return analysisCode;
	    }

	    public String analysisService() {
	      return analysisService;
	    }

	    public String analysisActionType() {
	      return analysisActionType;
	    }

	    /**
	     * Writes the four strings under their FIELDS indices, including a null analysisService.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], analysisCode);
	          writer.writeString(FIELDS[2], analysisService);
	          writer.writeString(FIELDS[3], analysisActionType);
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      // Cached after the first call. A null analysisService is appended as the text null.
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("AnalysisInfo{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("analysisCode=").append(analysisCode).append(", ");
	        builder.append("analysisService=").append(analysisService).append(", ");
	        builder.append("analysisActionType=").append(analysisActionType);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof MainAnalysisInfo) {
	        MainAnalysisInfo that = (MainAnalysisInfo) o;
	        // Null-aware only for analysisService, the single field the constructor lets through
	        // as null.
	        return this.typename.equals(that.typename)
	         && this.analysisCode.equals(that.analysisCode)
	         && (this.analysisService == null ? that.analysisService == null : this.analysisService.equals(that.analysisService))
	         && this.analysisActionType.equals(that.analysisActionType);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // A null analysisService contributes 0 in its round, which keeps the hash consistent
	        // with equals when both sides are null.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= analysisCode.hashCode();
	        h *= 1000003;
	        h ^= (analysisService == null) ? 0 : analysisService.hashCode();
	        h *= 1000003;
	        h ^= analysisActionType.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * Stateless mapper that reads the four strings in FIELDS order and passes them straight to
	     * the constructor.
	     */
	    public static final class Mapper implements ResponseFieldMapper<MainAnalysisInfo> {
	      @Override
	      public MainAnalysisInfo map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String analysisCode = reader.readString(FIELDS[1]);
	        final String analysisService = reader.readString(FIELDS[2]);
	        final String analysisActionType = reader.readString(FIELDS[3]);
	        return new MainAnalysisInfo(typename, analysisCode, analysisService, analysisActionType);
	      }
	    }
	  }

	  /**
	   * Analysis details of a Sub entry in Base.sub. It has the same four-field layout as
	   * AnalysisInfo.
	   */
	  public static class AnalysisInfo1 {
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisCode", "analysisCode", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisService", "analysisService", null, true, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisActionType", "analysisActionType", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String analysisCode;

	    final String analysisService;

	    final String analysisActionType;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * Requires typename, analysisCode and analysisActionType, and stores analysisService as
	     * given.
	     */
	    public AnalysisInfo1(String typename, String analysisCode,
	        String analysisService, String analysisActionType) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.analysisCode = Utils.checkNotNull(analysisCode, "analysisCode == null");
	      this.analysisService = analysisService;
	      this.analysisActionType = Utils.checkNotNull(analysisActionType, "analysisActionType == null");
	    }

	    public String analysisCode() {
	      return analysisCode;
	    }

	    public String analysisService() {
	      return analysisService;
	    }

	    public String analysisActionType() {
	      return analysisActionType;
	    }

	    /**
	     * Writes back exactly the four values the mapper read, by the same indices.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], analysisCode);
	          writer.writeString(FIELDS[2], analysisService);
	          writer.writeString(FIELDS[3], analysisActionType);
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("AnalysisInfo1{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("analysisCode=").append(analysisCode).append(", ");
	        builder.append("analysisService=").append(analysisService).append(", ");
	        builder.append("analysisActionType=").append(analysisActionType);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof AnalysisInfo1) {
	        AnalysisInfo1 that = (AnalysisInfo1) o;
	        // Equal when all four strings match, with two null analysisService values counting as
	        // a match.
	        return this.typename.equals(that.typename)
	         && this.analysisCode.equals(that.analysisCode)
	         && (this.analysisService == null ? that.analysisService == null : this.analysisService.equals(that.analysisService))
	         && this.analysisActionType.equals(that.analysisActionType);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // Same multiply-and-XOR scheme over four fields, with 0 standing in for a null
	        // analysisService.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= analysisCode.hashCode();
	        h *= 1000003;
	        h ^= (analysisService == null) ? 0 : analysisService.hashCode();
	        h *= 1000003;
	        h ^= analysisActionType.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * Reads the four strings and builds the object. A missing required string fails in the
	     * constructor.
	     */
	    public static final class Mapper implements ResponseFieldMapper<AnalysisInfo1> {
	      @Override
	      public AnalysisInfo1 map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String analysisCode = reader.readString(FIELDS[1]);
	        final String analysisService = reader.readString(FIELDS[2]);
	        final String analysisActionType = reader.readString(FIELDS[3]);
	        return new AnalysisInfo1(typename, analysisCode, analysisService, analysisActionType);
	      }
	    }
	  }

	  /**
	   * Entry in Base.sub. It has the same nine fields as Main, but its analysisInfo is an
	   * AnalysisInfo1.
	   */
	  public static class Sub {
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("urlType", "urlType", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forBoolean("requireLogin", "requireLogin", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forObject("analysisInfo", "analysisInfo", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String id;

	    final String name;

	    final String url;

	    final String imageUrl;

	    final ClientType urlType;

	    final boolean requireLogin;

	    final boolean enabled;

	    final AnalysisInfo1 analysisInfo;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * Rejects null for every reference argument, including urlType and analysisInfo.
	     */
	    public Sub(String typename, String id, String name,
	        String url, String imageUrl, ClientType urlType,
	        boolean requireLogin, boolean enabled, AnalysisInfo1 analysisInfo) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.id = Utils.checkNotNull(id, "id == null");
	      this.name = Utils.checkNotNull(name, "name == null");
	      this.url = Utils.checkNotNull(url, "url == null");
	      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
	      this.urlType = Utils.checkNotNull(urlType, "urlType == null");
	      this.requireLogin = requireLogin;
	      this.enabled = enabled;
	      this.analysisInfo = Utils.checkNotNull(analysisInfo, "analysisInfo == null");
	    }

	    public String id() {
	      return id;
	    }

	    public String name() {
	      return name;
	    }

	    public String url() {
	      return url;
	    }

	    public String imageUrl() {
	      return imageUrl;
	    }

	    public ClientType urlType() {
	      return urlType;
	    }

	    public boolean requireLogin() {
	      return requireLogin;
	    }

	    public boolean enabled() {
	      return enabled;
	    }

	    public AnalysisInfo1 analysisInfo() {
	      return analysisInfo;
	    }

	    /**
	     * Emits the fields in FIELDS order. The nested analysisInfo is written as an object
	     * through AnalysisInfo1's marshaller.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], id);
	          writer.writeString(FIELDS[2], name);
	          writer.writeString(FIELDS[3], url);
	          writer.writeString(FIELDS[4], imageUrl);
	          writer.writeString(FIELDS[5], urlType.rawValue());
	          writer.writeBoolean(FIELDS[6], requireLogin);
	          writer.writeBoolean(FIELDS[7], enabled);
	          writer.writeObject(FIELDS[8], analysisInfo.marshaller());
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("Sub{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("id=").append(id).append(", ");
	        builder.append("name=").append(name).append(", ");
	        builder.append("url=").append(url).append(", ");
	        builder.append("imageUrl=").append(imageUrl).append(", ");
	        builder.append("urlType=").append(urlType).append(", ");
	        builder.append("requireLogin=").append(requireLogin).append(", ");
	        builder.append("enabled=").append(enabled).append(", ");
	        builder.append("analysisInfo=").append(analysisInfo);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof Sub) {
	        Sub that = (Sub) o;
	        // Compares every field. The two primitive booleans use ==, and the rest, including the
	        // nested analysisInfo, use equals.
	        return this.typename.equals(that.typename)
	         && this.id.equals(that.id)
	         && this.name.equals(that.name)
	         && this.url.equals(that.url)
	         && this.imageUrl.equals(that.imageUrl)
	         && this.urlType.equals(that.urlType)
	         && this.requireLogin == that.requireLogin
	         && this.enabled == that.enabled
	         && this.analysisInfo.equals(that.analysisInfo);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // Nine mixing rounds. Because each round multiplies before XOR-ing, swapping the
	        // values of two string fields generally gives a different hash.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= id.hashCode();
	        h *= 1000003;
	        h ^= name.hashCode();
	        h *= 1000003;
	        h ^= url.hashCode();
	        h *= 1000003;
	        h ^= imageUrl.hashCode();
	        h *= 1000003;
	        h ^= urlType.hashCode();
	        h *= 1000003;
	        h ^= Boolean.valueOf(requireLogin).hashCode();
	        h *= 1000003;
	        h ^= Boolean.valueOf(enabled).hashCode();
	        h *= 1000003;
	        h ^= analysisInfo.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * One AnalysisInfo1.Mapper is shared across every Sub this mapper builds.
	     */
	    public static final class Mapper implements ResponseFieldMapper<Sub> {
	      final AnalysisInfo1.Mapper analysisInfo1FieldMapper = new AnalysisInfo1.Mapper();

	      @Override
	      public Sub map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String id = reader.readString(FIELDS[1]);
	        final String name = reader.readString(FIELDS[2]);
	        final String url = reader.readString(FIELDS[3]);
	        final String imageUrl = reader.readString(FIELDS[4]);
	        final String urlTypeStr = reader.readString(FIELDS[5]);
	        // The string is converted only when present. A null is forwarded and then rejected by
	        // the constructor's urlType check.
	        final ClientType urlType = urlTypeStr == null ? null : ClientType.safeValueOf(urlTypeStr);
	        final boolean requireLogin = reader.readBoolean(FIELDS[6]);
	        final boolean enabled = reader.readBoolean(FIELDS[7]);
	        // The nested analysisInfo is mapped through the shared mapper via an ObjectReader
	        // callback.
	        final AnalysisInfo1 analysisInfo = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<AnalysisInfo1>() {
	          @Override
	          public AnalysisInfo1 read(ResponseReader
	              reader) {
	            return analysisInfo1FieldMapper.map(reader);
	          }
	        });
	        return new Sub(typename, id, name, url, imageUrl, urlType,
		          requireLogin, enabled, analysisInfo);
	      }
	    }
	  }

	  /**
	   * One entry of AllCityService.cities: the city string and a required homeServiceIcon set
	   * with its own main and sub lists.
	   */
	  public static class City {
	    /**
	     * All three entries are required, and the constructor rejects null for each.
	     */
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forObject("homeServiceIcon", "homeServiceIcon", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String city;

	    final HomeServiceIcon homeServiceIcon;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * All three arguments must be non-null, so every City carries a homeServiceIcon.
	     */
	    public City(String typename, String city,
	        HomeServiceIcon homeServiceIcon) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.city = Utils.checkNotNull(city, "city == null");
	      this.homeServiceIcon = Utils.checkNotNull(homeServiceIcon, "homeServiceIcon == null");
	    }

	    public String city() {
	      return city;
	    }

	    public HomeServiceIcon homeServiceIcon() {
	      return homeServiceIcon;
	    }

	    /**
	     * Writes __typename and city, then delegates homeServiceIcon to its own marshaller as a
	     * nested object.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], city);
	          writer.writeObject(FIELDS[2], homeServiceIcon.marshaller());
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("City{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("city=").append(city).append(", ");
	        builder.append("homeServiceIcon=").append(homeServiceIcon);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof City) {
	        City that = (City) o;
	        // Equal only when typename, city and the whole homeServiceIcon tree all match.
	        return this.typename.equals(that.typename)
	         && this.city.equals(that.city)
	         && this.homeServiceIcon.equals(that.homeServiceIcon);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // Three rounds of multiply-and-XOR. homeServiceIcon's memoized hash carries the hashes
	        // of all its nested entries.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= city.hashCode();
	        h *= 1000003;
	        h ^= homeServiceIcon.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * One HomeServiceIcon.Mapper is held here and reused for each City that this mapper is
	     * asked to build.
	     */
	    public static final class Mapper implements ResponseFieldMapper<City> {
	      final HomeServiceIcon.Mapper homeServiceIconFieldMapper = new HomeServiceIcon.Mapper();

	      @Override
	      public City map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String city = reader.readString(FIELDS[1]);
	        // The nested homeServiceIcon object is mapped through the shared mapper. If it comes
	        // back null, the constructor rejects it.
	        final HomeServiceIcon homeServiceIcon = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<HomeServiceIcon>() {
	          @Override
	          public HomeServiceIcon read(ResponseReader reader) {
	            return homeServiceIconFieldMapper.map(reader);
	          }
	        });
	        return new City(typename, city, homeServiceIcon);
	      }
	    }
	  }

	  /**
	   * Entry in HomeServiceIcon.sub. It has the same nine fields as Sub, but its analysisInfo is
	   * an AnalysisInfo2.
	   */
	  public static class Sub1 {
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("urlType", "urlType", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forBoolean("requireLogin", "requireLogin", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forObject("analysisInfo", "analysisInfo", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String id;

	    final String name;

	    final String url;

	    final String imageUrl;

	    final ClientType urlType;

	    final boolean requireLogin;

	    final boolean enabled;

	    final AnalysisInfo2 analysisInfo;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * Rejects null for all seven reference arguments and copies the two booleans.
	     */
	    public Sub1(String typename, String id, String name,
	        String url, String imageUrl, ClientType urlType,
	        boolean requireLogin, boolean enabled, AnalysisInfo2 analysisInfo) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.id = Utils.checkNotNull(id, "id == null");
	      this.name = Utils.checkNotNull(name, "name == null");
	      this.url = Utils.checkNotNull(url, "url == null");
	      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
	      this.urlType = Utils.checkNotNull(urlType, "urlType == null");
	      this.requireLogin = requireLogin;
	      this.enabled = enabled;
	      this.analysisInfo = Utils.checkNotNull(analysisInfo, "analysisInfo == null");
	    }

	    public String id() {
	      return id;
	    }

	    public String name() {
	      return name;
	    }

	    public String url() {
	      return url;
	    }

	    public String imageUrl() {
	      return imageUrl;
	    }

	    public ClientType urlType() {
	      return urlType;
	    }

	    public boolean requireLogin() {
	      return requireLogin;
	    }

	    public boolean enabled() {
	      return enabled;
	    }

	    public AnalysisInfo2 analysisInfo() {
	      return analysisInfo;
	    }

	    /**
	     * Writes each value under its FIELDS index, converting urlType with rawValue() and nesting
	     * analysisInfo through AnalysisInfo2's marshaller.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], id);
	          writer.writeString(FIELDS[2], name);
	          writer.writeString(FIELDS[3], url);
	          writer.writeString(FIELDS[4], imageUrl);
	          writer.writeString(FIELDS[5], urlType.rawValue());
	          writer.writeBoolean(FIELDS[6], requireLogin);
	          writer.writeBoolean(FIELDS[7], enabled);
	          writer.writeObject(FIELDS[8], analysisInfo.marshaller());
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("Sub1{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("id=").append(id).append(", ");
	        builder.append("name=").append(name).append(", ");
	        builder.append("url=").append(url).append(", ");
	        builder.append("imageUrl=").append(imageUrl).append(", ");
	        builder.append("urlType=").append(urlType).append(", ");
	        builder.append("requireLogin=").append(requireLogin).append(", ");
	        builder.append("enabled=").append(enabled).append(", ");
	        builder.append("analysisInfo=").append(analysisInfo);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof Sub1) {
	        Sub1 that = (Sub1) o;
	        // Straight field comparison with no null handling, which relies on the constructor's
	        // checks.
	        return this.typename.equals(that.typename)
	         && this.id.equals(that.id)
	         && this.name.equals(that.name)
	         && this.url.equals(that.url)
	         && this.imageUrl.equals(that.imageUrl)
	         && this.urlType.equals(that.urlType)
	         && this.requireLogin == that.requireLogin
	         && this.enabled == that.enabled
	         && this.analysisInfo.equals(that.analysisInfo);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // Folds in nine field hashes; the booleans add 1231 for true and 1237 for false.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= id.hashCode();
	        h *= 1000003;
	        h ^= name.hashCode();
	        h *= 1000003;
	        h ^= url.hashCode();
	        h *= 1000003;
	        h ^= imageUrl.hashCode();
	        h *= 1000003;
	        h ^= urlType.hashCode();
	        h *= 1000003;
	        h ^= Boolean.valueOf(requireLogin).hashCode();
	        h *= 1000003;
	        h ^= Boolean.valueOf(enabled).hashCode();
	        h *= 1000003;
	        h ^= analysisInfo.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * Shares one AnalysisInfo2.Mapper among all Sub1 entries it maps.
	     */
	    public static final class Mapper implements ResponseFieldMapper<Sub1> {
	      final AnalysisInfo2.Mapper analysisInfo2FieldMapper = new AnalysisInfo2.Mapper();

	      @Override
	      public Sub1 map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String id = reader.readString(FIELDS[1]);
	        final String name = reader.readString(FIELDS[2]);
	        final String url = reader.readString(FIELDS[3]);
	        final String imageUrl = reader.readString(FIELDS[4]);
	        final String urlTypeStr = reader.readString(FIELDS[5]);
	        // A null raw urlType bypasses safeValueOf and is then rejected by the constructor.
	        final ClientType urlType = urlTypeStr == null ? null : ClientType.safeValueOf(urlTypeStr);
	        final boolean requireLogin = reader.readBoolean(FIELDS[6]);
	        final boolean enabled = reader.readBoolean(FIELDS[7]);
	        // Maps the nested analysisInfo through the shared AnalysisInfo2 mapper inside an
	        // ObjectReader callback.
	        final AnalysisInfo2 analysisInfo = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<AnalysisInfo2>() {
	          @Override
	          public AnalysisInfo2 read(ResponseReader
	              reader) {
	            return analysisInfo2FieldMapper.map(reader);
	          }
	        });
	        return new Sub1(typename, id, name, url, imageUrl, urlType,
		          requireLogin, enabled, analysisInfo);
	      }
	    }
	  }

	  /**
	   * Analysis details of a Sub1 entry. It has the same four-field layout as AnalysisInfo, with
	   * analysisService optional.
	   */
	  public static class AnalysisInfo2 {
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisCode", "analysisCode", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisService", "analysisService", null, true, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisActionType", "analysisActionType", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String analysisCode;

	    final String analysisService;

	    final String analysisActionType;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * analysisService may be null; the other three fail the not-null checks when null.
	     */
	    public AnalysisInfo2(String typename, String analysisCode,
	        String analysisService, String analysisActionType) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.analysisCode = Utils.checkNotNull(analysisCode, "analysisCode == null");
	      this.analysisService = analysisService;
	      this.analysisActionType = Utils.checkNotNull(analysisActionType, "analysisActionType == null");
	    }

	    public String analysisCode() {
	      return analysisCode;
	    }

	    public String analysisService() {
	      return analysisService;
	    }

	    public String analysisActionType() {
	      return analysisActionType;
	    }

	    /**
	     * Writes the four strings back by the indices the mapper read them from.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], analysisCode);
	          writer.writeString(FIELDS[2], analysisService);
	          writer.writeString(FIELDS[3], analysisActionType);
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("AnalysisInfo3{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("analysisCode=").append(analysisCode).append(", ");
	        builder.append("analysisService=").append(analysisService).append(", ");
	        builder.append("analysisActionType=").append(analysisActionType);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof AnalysisInfo2) {
	        AnalysisInfo2 that = (AnalysisInfo2) o;
	        // Two null analysisService values count as equal; a null against a non-null does not.
	        return this.typename.equals(that.typename)
	         && this.analysisCode.equals(that.analysisCode)
	         && (this.analysisService == null ? that.analysisService == null : this.analysisService.equals(that.analysisService))
	         && this.analysisActionType.equals(that.analysisActionType);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= analysisCode.hashCode();
	        h *= 1000003;
	        h ^= (analysisService == null) ? 0 : analysisService.hashCode();
	        h *= 1000003;
	        h ^= analysisActionType.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * Reads the four strings in FIELDS order and passes them straight to the constructor.
	     */
	    public static final class Mapper implements ResponseFieldMapper<AnalysisInfo2> {
	      @Override
	      public AnalysisInfo2 map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String analysisCode = reader.readString(FIELDS[1]);
	        final String analysisService = reader.readString(FIELDS[2]);
	        final String analysisActionType = reader.readString(FIELDS[3]);
	        return new AnalysisInfo2(typename, analysisCode, analysisService, analysisActionType);
	      }
	    }
	  }

	  /**
	   * Service set shown for one City. It has the same shape as Base, but its lists hold Main1
	   * and Sub1 entries with their own analysis classes.
	   */
	  public static class HomeServiceIcon {
	    /**
	     * Both lists are required. An empty list is fine, but null is rejected by the constructor.
	     */
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forList("main", "main", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forList("sub", "sub", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final List<Main1> main;

	    final List<Sub1> sub;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * Rejects a null typename, main or sub, and stores both lists as the references passed in.
	     */
	    public HomeServiceIcon(String typename, List<Main1> main,
	        List<Sub1> sub) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.main = Utils.checkNotNull(main, "main == null");
	      this.sub = Utils.checkNotNull(sub, "sub == null");
	    }

	    public List<Main1> main() {
	      return main;
	    }

	    public List<Sub1> sub() {
	      return sub;
	    }

	    /**
	     * Writes __typename, then the main list, then the sub list, each element through its own
	     * marshaller.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeList(FIELDS[1], main, new ResponseWriter.ListWriter() {
	            @Override
	            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
	              // The expression after the colon refers to the field main, because the loop
	              // variable's scope is only the loop body.
	              for (Main1 main : main) {
	                listItemWriter.writeObject(main.marshaller());
	              }
	            }
	          });
	          writer.writeList(FIELDS[2], sub, new ResponseWriter.ListWriter() {
	            @Override
	            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
	              // Iterates the field sub for the same reason; each Sub1 writes itself as one
	              // list item.
	              for (Sub1 sub : sub) {
	                listItemWriter.writeObject(sub.marshaller());
	              }
	            }
	          });
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("HomeServiceIcon{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("main=").append(main).append(", ");
	        builder.append("sub=").append(sub);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof HomeServiceIcon) {
	        HomeServiceIcon that = (HomeServiceIcon) o;
	        // The lists compare in order, so the same entries in a different order make two
	        // instances unequal.
	        return this.typename.equals(that.typename)
	         && this.main.equals(that.main)
	         && this.sub.equals(that.sub);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // Mixes typename with the two order-dependent list hashes.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= main.hashCode();
	        h *= 1000003;
	        h ^= sub.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * One Main1.Mapper and one Sub1.Mapper are created with this mapper and serve every list
	     * element.
	     */
	    public static final class Mapper implements ResponseFieldMapper<HomeServiceIcon> {
	      final Main1.Mapper main1FieldMapper = new Main1.Mapper();

	      final Sub1.Mapper sub1FieldMapper = new Sub1.Mapper();

	      @Override
	      public HomeServiceIcon map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        // Each element of main is read as a nested object and mapped by main1FieldMapper,
	        // keeping response order.
	        final List<Main1> main = reader.readList(FIELDS[1], new ResponseReader.ListReader<Main1>() {
	          @Override
	          public Main1 read(ResponseReader.ListItemReader reader) {
	            return reader.readObject(new ResponseReader.ObjectReader<Main1>() {
	              @Override
	              public Main1 read(ResponseReader reader) {
	                return main1FieldMapper.map(reader);
	              }
	            });
	          }
	        });
	        // Each element of sub is mapped by sub1FieldMapper in the same way, producing Sub1
	        // entries.
	        final List<Sub1> sub = reader.readList(FIELDS[2], new ResponseReader.ListReader<Sub1>() {
	          @Override
	          public Sub1 read(ResponseReader.ListItemReader reader) {
	            return reader.readObject(new ResponseReader.ObjectReader<Sub1>() {
	              @Override
	              public Sub1 read(ResponseReader reader) {
	                return sub1FieldMapper.map(reader);
	              }
	            });
	          }
	        });
	        // Both lists are handed over as returned by the reader, and the constructor checks
	        // only that they are non-null.
	        return new HomeServiceIcon(typename, main, sub);
	      }
	    }
	  }

	  /**
	   * Entry in HomeServiceIcon.main. It has the same nine fields as Main, but its analysisInfo
	   * is an AnalysisInfo3.
	   */
	  public static class Main1 {
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("urlType", "urlType", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forBoolean("requireLogin", "requireLogin", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forObject("analysisInfo", "analysisInfo", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String id;

	    final String name;

	    final String url;

	    final String imageUrl;

	    final ClientType urlType;

	    final boolean requireLogin;

	    final boolean enabled;

	    final AnalysisInfo3 analysisInfo;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * Every reference argument is required, so a Main1 never holds a null urlType or
	     * analysisInfo.
	     */
	    public Main1(String typename, String id, String name,
	        String url, String imageUrl, ClientType urlType,
	        boolean requireLogin, boolean enabled, AnalysisInfo3 analysisInfo) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.id = Utils.checkNotNull(id, "id == null");
	      this.name = Utils.checkNotNull(name, "name == null");
	      this.url = Utils.checkNotNull(url, "url == null");
	      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
	      this.urlType = Utils.checkNotNull(urlType, "urlType == null");
	      this.requireLogin = requireLogin;
	      this.enabled = enabled;
	      this.analysisInfo = Utils.checkNotNull(analysisInfo, "analysisInfo == null");
	    }

	    public String id() {
	      return id;
	    }

	    public String name() {
	      return name;
	    }

	    public String url() {
	      return url;
	    }

	    public String imageUrl() {
	      return imageUrl;
	    }

	    public ClientType urlType() {
	      return urlType;
	    }

	    public boolean requireLogin() {
	      return requireLogin;
	    }

	    public boolean enabled() {
	      return enabled;
	    }

	    public AnalysisInfo3 analysisInfo() {
	      return analysisInfo;
	    }

	    /**
	     * urlType goes out as its raw string and analysisInfo as a nested object via
	     * AnalysisInfo3's marshaller.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], id);
	          writer.writeString(FIELDS[2], name);
	          writer.writeString(FIELDS[3], url);
	          writer.writeString(FIELDS[4], imageUrl);
	          writer.writeString(FIELDS[5], urlType.rawValue());
	          writer.writeBoolean(FIELDS[6], requireLogin);
	          writer.writeBoolean(FIELDS[7], enabled);
	          writer.writeObject(FIELDS[8], analysisInfo.marshaller());
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("Main1{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("id=").append(id).append(", ");
	        builder.append("name=").append(name).append(", ");
	        builder.append("url=").append(url).append(", ");
	        builder.append("imageUrl=").append(imageUrl).append(", ");
	        builder.append("urlType=").append(urlType).append(", ");
	        builder.append("requireLogin=").append(requireLogin).append(", ");
	        builder.append("enabled=").append(enabled).append(", ");
	        builder.append("analysisInfo=").append(analysisInfo);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof Main1) {
	        Main1 that = (Main1) o;
	        // Field-by-field equality that recurses into AnalysisInfo3.equals for the nested
	        // details.
	        return this.typename.equals(that.typename)
	         && this.id.equals(that.id)
	         && this.name.equals(that.name)
	         && this.url.equals(that.url)
	         && this.imageUrl.equals(that.imageUrl)
	         && this.urlType.equals(that.urlType)
	         && this.requireLogin == that.requireLogin
	         && this.enabled == that.enabled
	         && this.analysisInfo.equals(that.analysisInfo);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // Nine rounds of multiply by 1000003 and XOR, written to $hashCode before the memo
	        // flag is set.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= id.hashCode();
	        h *= 1000003;
	        h ^= name.hashCode();
	        h *= 1000003;
	        h ^= url.hashCode();
	        h *= 1000003;
	        h ^= imageUrl.hashCode();
	        h *= 1000003;
	        h ^= urlType.hashCode();
	        h *= 1000003;
	        h ^= Boolean.valueOf(requireLogin).hashCode();
	        h *= 1000003;
	        h ^= Boolean.valueOf(enabled).hashCode();
	        h *= 1000003;
	        h ^= analysisInfo.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * Reuses one AnalysisInfo3.Mapper for every Main1 it builds.
	     */
	    public static final class Mapper implements ResponseFieldMapper<Main1> {
	      final AnalysisInfo3.Mapper analysisInfo3FieldMapper = new AnalysisInfo3.Mapper();

	      @Override
	      public Main1 map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String id = reader.readString(FIELDS[1]);
	        final String name = reader.readString(FIELDS[2]);
	        final String url = reader.readString(FIELDS[3]);
	        final String imageUrl = reader.readString(FIELDS[4]);
	        final String urlTypeStr = reader.readString(FIELDS[5]);
	        // Passes a null raw urlType through unconverted; the constructor then rejects it.
	        final ClientType urlType = urlTypeStr == null ? null : ClientType.safeValueOf(urlTypeStr);
	        final boolean requireLogin = reader.readBoolean(FIELDS[6]);
	        final boolean enabled = reader.readBoolean(FIELDS[7]);
	        // The nested analysisInfo is mapped by the shared AnalysisInfo3 mapper inside a
	        // callback on a reader scoped to that object.
	        final AnalysisInfo3 analysisInfo = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<AnalysisInfo3>() {
	          @Override
	          public AnalysisInfo3 read(ResponseReader
	              reader) {
	            return analysisInfo3FieldMapper.map(reader);
	          }
	        });
	        return new Main1(typename, id, name, url, imageUrl, urlType,
		          requireLogin, enabled, analysisInfo);
	      }
	    }
	  }

	  /**
	   * Analysis details of a Main1 entry. It has the same four-field layout as AnalysisInfo, with
	   * only analysisService optional.
	   */
	  public static class AnalysisInfo3 {
	    static final ResponseField[] FIELDS = new ResponseField[] {
	      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisCode", "analysisCode", null, false, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisService", "analysisService", null, true, Collections.<ResponseField.Condition>emptyList()),

	      ResponseField.forString("analysisActionType", "analysisActionType", null, false, Collections.<ResponseField.Condition>emptyList())
	    };

	    final String typename;

	    final String analysisCode;

	    final String analysisService;

	    final String analysisActionType;

	    private volatile String $toString;

	    private volatile int $hashCode;

	    private volatile boolean $hashCodeMemoized;

	    /**
	     * Requires typename, analysisCode and analysisActionType; analysisService may be null.
	     */
	    public AnalysisInfo3(String typename, String analysisCode,
	        String analysisService, String analysisActionType) {
	      this.typename = Utils.checkNotNull(typename, "__typename == null");
	      this.analysisCode = Utils.checkNotNull(analysisCode, "analysisCode == null");
	      this.analysisService = analysisService;
	      this.analysisActionType = Utils.checkNotNull(analysisActionType, "analysisActionType == null");
	    }

	    public String analysisCode() {
	      return analysisCode;
	    }

	    public String analysisService() {
	      return analysisService;
	    }

	    public String analysisActionType() {
	      return analysisActionType;
	    }

	    /**
	     * Writes all four strings under their FIELDS indices, including a null analysisService.
	     */
	    public ResponseFieldMarshaller marshaller() {
	      return new ResponseFieldMarshaller() {
	        @Override
	        public void marshal(ResponseWriter writer) {
	          writer.writeString(FIELDS[0], typename);
	          writer.writeString(FIELDS[1], analysisCode);
	          writer.writeString(FIELDS[2], analysisService);
	          writer.writeString(FIELDS[3], analysisActionType);
	        }
	      };
	    }

	    @Override
	    public String toString() {
	      if ($toString == null) {
	        StringBuilder builder = new StringBuilder("AnalysisInfo2{");
	        builder.append("__typename=").append(typename).append(", ");
	        builder.append("analysisCode=").append(analysisCode).append(", ");
	        builder.append("analysisService=").append(analysisService).append(", ");
	        builder.append("analysisActionType=").append(analysisActionType);
	        builder.append("}");
	        $toString = builder.toString();
	      }
	      return $toString;
	    }

	    @Override
	    public boolean equals(Object o) {
	      if (o == this) {
	        return true;
	      }
	      if (o instanceof AnalysisInfo3) {
	        AnalysisInfo3 that = (AnalysisInfo3) o;
	        // Null-aware comparison for analysisService only; the other fields are non-null by
	        // construction.
	        return this.typename.equals(that.typename)
	         && this.analysisCode.equals(that.analysisCode)
	         && (this.analysisService == null ? that.analysisService == null : this.analysisService.equals(that.analysisService))
	         && this.analysisActionType.equals(that.analysisActionType);
	      }
	      return false;
	    }

	    @Override
	    public int hashCode() {
	      if (!$hashCodeMemoized) {
	        // The optional analysisService adds 0 when null, so equal objects always produce equal
	        // hashes.
	        int h = 1;
	        h *= 1000003;
	        h ^= typename.hashCode();
	        h *= 1000003;
	        h ^= analysisCode.hashCode();
	        h *= 1000003;
	        h ^= (analysisService == null) ? 0 : analysisService.hashCode();
	        h *= 1000003;
	        h ^= analysisActionType.hashCode();
	        $hashCode = h;
	        $hashCodeMemoized = true;
	      }
	      return $hashCode;
	    }

	    /**
	     * Last mapper in the chain: it reads four strings, holds no child mappers, and builds the
	     * object directly.
	     */
	    public static final class Mapper implements ResponseFieldMapper<AnalysisInfo3> {
	      @Override
	      public AnalysisInfo3 map(ResponseReader reader) {
	        final String typename = reader.readString(FIELDS[0]);
	        final String analysisCode = reader.readString(FIELDS[1]);
	        final String analysisService = reader.readString(FIELDS[2]);
	        final String analysisActionType = reader.readString(FIELDS[3]);
	        return new AnalysisInfo3(typename, analysisCode, analysisService, analysisActionType);
	      }
	    }
	  }
	}
