/*
 * Describes one GraphQL query that fetches merchant outlets and turns the JSON reply into
 * immutable Java objects, and can write them back out. A caller builds the query through Builder
 * or the constructor with an optional ShopSearchInput. Variables holds that input and writes it
 * into the request only when it was set. The Apollo runtime sends queryDocument with those
 * variables, then uses responseFieldMapper: Data.DataMapper reads queryMerchantOutlets, which
 * reads each Content, and each Content reads its Location, Production and OutletUsableCouponTag
 * children through their own mappers. Every response class pairs a static $responseFields array
 * with a mapper and a marshaller that walk that array by index in one shared order, so a new field
 * must be added to the document, the array, the mapper, the marshaller and the constructor
 * together.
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
import com.drasazo.graphql.CouponType;
import com.drasazo.graphql.ServiceCategory;
import com.drasazo.graphql.ShopSearchInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the Apollo Query contract with Data as both the raw and the wrapped result type, so
 * no conversion step runs after mapping; variables is final and set only in the constructor, so an
 * instance does not change once built.
 */
public final class MerchantOutletsQuery implements Query<MerchantOutletsQuery.Data, MerchantOutletsQuery.Data, MerchantOutletsQuery.Variables> {
  /**
   * Shared by every instance; it matches the operation name written inside queryDocument, and the
   * runtime reads it through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MerchantOutlets";
    }
  };

  /**
   * Holds the single optional input; built once in the constructor and handed out unchanged by
   * variables().
   */
  private final MerchantOutletsQuery.Variables variables;

  /**
   * Takes an Input wrapper rather than a bare ShopSearchInput so callers can tell an omitted
   * variable (Input.absent()) apart from one deliberately sent as null; the wrapper itself must
   * not be null.
   */
  public MerchantOutletsQuery(Input<ShopSearchInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new MerchantOutletsQuery.Variables(input);
  }

  /**
   * Identifier string paired with the document text returned by queryDocument; if that document is
   * edited, this value has to be kept in step with it.
   */
  @Override
  public String operationId() {
    return "beea9992eebda2c6da346e5765b974e41618ce1aa10173772ab01b4bac46c987";
  }

  /**
   * The selection set below decides what the server returns, and the $responseFields arrays of
   * Data, QueryMerchantOutlets, Content, Location, Production and OutletUsableCouponTag list the
   * same fields in the same order; each __typename request is what supplies the non-null
   * __typename that every response constructor checks.
   */
  @Override
  public String queryDocument() {
    return "query MerchantOutlets($input: OutletQueryParam) {\n"
        + "  queryMerchantOutlets(outletQueryParam: $input) {\n"
        + "    __typename\n"
        + "    content {\n"
        + "      __typename\n"
        + "      id\n"
        + "      merchantId\n"
        + "      recommendable\n"
        + "      code\n"
        + "      name\n"
        + "      outletType\n"
        + "      status\n"
        + "      brand\n"
        + "      province\n"
        + "      city\n"
        + "      district\n"
        + "      postcode\n"
        + "      address\n"
        + "      enabledSignContract\n"
        + "      tags\n"
        + "      briefIntroduction\n"
        + "      tel\n"
        + "      contactPerson\n"
        + "      mobile\n"
        + "      createdFrom\n"
        + "      partnerOutletId\n"
        + "      reserveFee\n"
        + "      location {\n"
        + "        __typename\n"
        + "        longitude\n"
        + "        latitude\n"
        + "        distance\n"
        + "      }\n"
        + "      rate\n"
        + "      parkingSpace\n"
        + "      avgParkingPrice\n"
        + "      parkingPriceUnit\n"
        + "      productions {\n"
        + "        __typename\n"
        + "        oilCode\n"
        + "        currentPrice\n"
        + "      }\n"
        + "      url\n"
        + "      logo\n"
        + "      outletUsableCouponTags {\n"
        + "        __typename\n"
        + "        content\n"
        + "        iconUrl\n"
        + "        couponType\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  /**
   * Data is already the type callers receive, so the mapped value is passed through untouched.
   */
  @Override
  public MerchantOutletsQuery.Data wrapData(MerchantOutletsQuery.Data data) {
    return data;
  }

  @Override
  public MerchantOutletsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh DataMapper on each call; it is the entry point that turns the reply into a
   * Data tree.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starting point for callers who may skip the input; calling build() without input(...) yields a
   * query whose variables leave input out entirely.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent so that a builder never given an input produces an empty variable map instead
     * of an explicit null.
     */
    private Input<ShopSearchInput> input = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so input(null) sends
     * "input": null to the server, whereas never calling this method sends no input key at all.
     */
    public Builder input(ShopSearchInput input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    public MerchantOutletsQuery build() {
      return new MerchantOutletsQuery(input);
    }
  }

  /**
   * Carries the query's variables in two forms, valueMap for lookups by the runtime and marshaller
   * for writing the JSON request body, and both follow the same defined-or-absent rule.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; with at most one key here it holds either nothing or
     * the single "input" entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<ShopSearchInput> input;

    Variables(Input<ShopSearchInput> input) {
      this.input = input;
      // Only a defined input is recorded: Input.absent() leaves the map empty, while
      // Input.fromNullable(null) stores the key "input" mapped to null.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    /**
     * Returns a read-only view, so callers cannot add or drop variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the check in the constructor: an absent input writes nothing, a defined null
          // writes an explicit null object, and a non-null value delegates to the input's own
          // marshaller to emit its fields.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response: holds the one required queryMerchantOutlets object and can rebuild
   * itself from a ResponseReader or write itself back through a ResponseWriter.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that outletQueryParam is bound to the variable named input rather
     * than a literal, so the runtime substitutes the current variable value when it resolves this
     * field; the false flag marks the field as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryMerchantOutlets", "queryMerchantOutlets",
          new UnmodifiableMapBuilder<String, Object>(1)
            .put("outletQueryParam", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed; every lookup below relies on that without checking.
     */
    final QueryMerchantOutlets queryMerchantOutlets;

    /**
     * Rejects a null root object, so a reply whose queryMerchantOutlets is null fails here during
     * mapping rather than later at use.
     */
    public Data(QueryMerchantOutlets queryMerchantOutlets) {
      this.queryMerchantOutlets = Utils.checkNotNull(queryMerchantOutlets, "queryMerchantOutlets == null");
    }

    public QueryMerchantOutlets queryMerchantOutlets() {
      return this.queryMerchantOutlets;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the only entry in $responseFields; the nested object writes its own fields
          // through its marshaller.
          writer.writeObject($responseFields[0], queryMerchantOutlets.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on first use and caches it; the cache stays accurate because every field
      // it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "queryMerchantOutlets=" + queryMerchantOutlets
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares by value rather than identity; two Data objects are equal when their nested
      // objects are equal, which in turn compares every field down the tree.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.queryMerchantOutlets.equals(that.queryMerchantOutlets);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Lazily computes and caches the hash; with one field it is (1 * 1000003) ^
      // queryMerchantOutlets.hashCode(), so a nested hash of 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= queryMerchantOutlets.hashCode();
        // The hash is stored before the flag is set; because both fields are volatile, a thread
        // that sees the flag true also sees the stored hash, and two threads racing here just
        // compute the same value twice.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * transient keeps these caches out of Java serialization, and volatile makes a value cached by
     * one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the single root field and delegates its body to one QueryMerchantOutletsMapper kept
     * for the life of this mapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final QueryMerchantOutlets.QueryMerchantOutletsMapper queryMerchantOutletsMapper = new QueryMerchantOutlets.QueryMerchantOutletsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves the reader onto the nested JSON object and hands it to the callback,
        // which builds the child from that sub-reader.
        final QueryMerchantOutlets queryMerchantOutlets = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryMerchantOutlets>() {
          @Override
          public QueryMerchantOutlets read(ResponseReader reader) {
            return queryMerchantOutletsMapper.map(reader);
          }
        });
        return new Data(queryMerchantOutlets);
      }
    }
  }

  /**
   * Wrapper around the returned result: carries its __typename and the list of outlet entries,
   * both required.
   */
  public static class QueryMerchantOutlets {
    /**
     * Index 0 is __typename and index 1 is content; the mapper and marshaller below refer to these
     * positions by number, so reordering the array means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("content", "content", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be empty but never null; list order is the order the server sent.
     */
    final List<Content> content;

    public QueryMerchantOutlets(String __typename, List<Content> content) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // An empty list is accepted; only a missing list is rejected.
      this.content = Utils.checkNotNull(content, "content == null");
    }

    public List<Content> content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer casts the raw list back to Content and writes each element as a nested
          // object in list order, so the written JSON array matches the stored list one to one.
          writer.writeList($responseFields[1], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Content $item : (List<Content>) items) {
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
        $toString = "QueryMerchantOutlets{"
          + "__typename=" + __typename + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryMerchantOutlets) {
        QueryMerchantOutlets that = (QueryMerchantOutlets) o;
        // List.equals is order sensitive, so the same outlets in a different order make two values
        // unequal.
        return this.__typename.equals(that.__typename)
         && this.content.equals(that.content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data applied field by field: h = ((1000003 ^ typeHash) *
      // 1000003) ^ contentHash, with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Builds QueryMerchantOutlets by reading its two fields by index; the ContentMapper is created
     * once and reused for every element of content.
     */
    public static final class QueryMerchantOutletsMapper implements ResponseFieldMapper<QueryMerchantOutlets> {
      final MerchantOutletsQuery.Content.ContentMapper contentMapper = new MerchantOutletsQuery.Content.ContentMapper();

      @Override
      public QueryMerchantOutlets map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The outer ListReader is called once per array element, and each element is read as an
        // object so ContentMapper sees only that element's fields.
        final List<Content> content = reader.readList($responseFields[1], new ResponseReader.ListReader<Content>() {
          @Override
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
              @Override
              public Content read(ResponseReader reader) {
                return contentMapper.map(reader);
              }
            });
          }
        });
        return new QueryMerchantOutlets(__typename, content);
      }
    }
  }

  /**
   * One outlet entry with 32 response fields; required fields are null-checked in the constructor
   * while the rest may be null, and the mapper, marshaller, equals, hashCode and toString all
   * visit the fields in the order of $responseFields.
   */
  public static class Content {
    /**
     * The fourth argument of each entry is the optional flag: false marks __typename, id,
     * recommendable, name, outletType, address, tags, location, productions, url and
     * outletUsableCouponTags, which the constructor also requires except recommendable, a
     * primitive; indexes 0 to 31 are used directly in map() and marshal().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("merchantId", "merchantId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("recommendable", "recommendable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("outletType", "outletType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brand", "brand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("province", "province", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("district", "district", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabledSignContract", "enabledSignContract", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("briefIntroduction", "briefIntroduction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tel", "tel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contactPerson", "contactPerson", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mobile", "mobile", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdFrom", "createdFrom", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("partnerOutletId", "partnerOutletId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reserveFee", "reserveFee", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rate", "rate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parkingSpace", "parkingSpace", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avgParkingPrice", "avgParkingPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parkingPriceUnit", "parkingPriceUnit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("productions", "productions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("outletUsableCouponTags", "outletUsableCouponTags", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String merchantId;

    /**
     * A primitive, so it never holds null; the mapper unboxes the Boolean it reads, and a null in
     * the reply would throw at that point.
     */
    final boolean recommendable;

    final String code;

    final String name;

    /**
     * Held as the ServiceCategory enum although the wire value is a string; marshal() writes it
     * back through rawValue().
     */
    final ServiceCategory outletType;

    final String status;

    final String brand;

    final String province;

    final String city;

    final String district;

    final String postcode;

    final String address;

    /**
     * Boxed so that a null from the reply survives, unlike recommendable; equals and hashCode
     * treat null as its own value.
     */
    final Boolean enabledSignContract;

    final List<String> tags;

    final String briefIntroduction;

    final String tel;

    final String contactPerson;

    final String mobile;

    final String createdFrom;

    final String partnerOutletId;

    final String reserveFee;

    final Location location;

    /**
     * Boxed because the field is optional; a missing rate stays null rather than becoming 0.
     */
    final Integer rate;

    final String parkingSpace;

    final String avgParkingPrice;

    final String parkingPriceUnit;

    final List<Production> productions;

    final String url;

    final String logo;

    final List<OutletUsableCouponTag> outletUsableCouponTags;

    /**
     * Positional constructor whose argument order matches $responseFields; the ten required
     * reference arguments throw on null, while the optional ones are stored as given, null
     * included.
     */
    public Content(String __typename, String id, String merchantId,
        boolean recommendable, String code, String name,
        ServiceCategory outletType, String status, String brand,
        String province, String city, String district,
        String postcode, String address, Boolean enabledSignContract,
        List<String> tags, String briefIntroduction, String tel,
        String contactPerson, String mobile, String createdFrom,
        String partnerOutletId, String reserveFee, Location location,
        Integer rate, String parkingSpace, String avgParkingPrice,
        String parkingPriceUnit, List<Production> productions, String url,
        String logo, List<OutletUsableCouponTag> outletUsableCouponTags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.merchantId = merchantId;
      this.recommendable = recommendable;
      this.code = code;
      this.name = Utils.checkNotNull(name, "name == null");
      this.outletType = Utils.checkNotNull(outletType, "outletType == null");
      this.status = status;
      this.brand = brand;
      this.province = province;
      this.city = city;
      this.district = district;
      this.postcode = postcode;
      this.address = Utils.checkNotNull(address, "address == null");
      this.enabledSignContract = enabledSignContract;
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.briefIntroduction = briefIntroduction;
      this.tel = tel;
      this.contactPerson = contactPerson;
      this.mobile = mobile;
      this.createdFrom = createdFrom;
      this.partnerOutletId = partnerOutletId;
      this.reserveFee = reserveFee;
      this.location = Utils.checkNotNull(location, "location == null");
      this.rate = rate;
      this.parkingSpace = parkingSpace;
      this.avgParkingPrice = avgParkingPrice;
      this.parkingPriceUnit = parkingPriceUnit;
      this.productions = Utils.checkNotNull(productions, "productions == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.logo = logo;
      this.outletUsableCouponTags = Utils.checkNotNull(outletUsableCouponTags, "outletUsableCouponTags == null");
    }

    /**
     * Only some fields have accessors; __typename, code, status, brand, province, city, district,
     * postcode, enabledSignContract, tel, contactPerson, mobile, createdFrom and partnerOutletId
     * are package-private fields with no public getter here.
     */
    public String id() {
      return this.id;
    }

    public String merchantId() {
      return this.merchantId;
    }

    public String reserveFee() {
      return this.reserveFee;
    }

    /**
     * Returns the primitive flag, which is never null.
     */
    public boolean isRecommendable() {
      return this.recommendable;
    }

    public String name() {
      return this.name;
    }

    public ServiceCategory outletType() {
      return this.outletType;
    }

    public String address() {
      return this.address;
    }

    public List<String> tags() {
      return this.tags;
    }

    public String briefIntroduction() {
      return this.briefIntroduction;
    }

    public Location location() {
      return this.location;
    }

    /**
     * Null when the server sent no rate.
     */
    public Integer rate() {
      return this.rate;
    }

    public String parkingSpace() {
      return this.parkingSpace;
    }

    public String avgParkingPrice() {
      return this.avgParkingPrice;
    }

    public String parkingPriceUnit() {
      return this.parkingPriceUnit;
    }

    public List<Production> productions() {
      return this.productions;
    }

    public String url() {
      return this.url;
    }

    public String logo() {
      return this.logo;
    }

    public List<OutletUsableCouponTag> outletUsableCouponTags() {
      return this.outletUsableCouponTags;
    }

    /**
     * Writes every field back through a ResponseWriter by index, producing the same shape the
     * mapper reads, so a Content can be re-emitted or stored.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], merchantId);
          writer.writeBoolean($responseFields[3], recommendable);
          writer.writeString($responseFields[4], code);
          writer.writeString($responseFields[5], name);
          // No null check is needed because the constructor guarantees outletType is non-null;
          // OutletUsableCouponTag, whose couponType is optional, checks before calling rawValue().
          writer.writeString($responseFields[6], outletType.rawValue());
          writer.writeString($responseFields[7], status);
          writer.writeString($responseFields[8], brand);
          writer.writeString($responseFields[9], province);
          writer.writeString($responseFields[10], city);
          writer.writeString($responseFields[11], district);
          writer.writeString($responseFields[12], postcode);
          writer.writeString($responseFields[13], address);
          writer.writeBoolean($responseFields[14], enabledSignContract);
          // tags is a list of plain strings, so each item is written as a scalar rather than a
          // nested object.
          writer.writeList($responseFields[15], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[16], briefIntroduction);
          writer.writeString($responseFields[17], tel);
          writer.writeString($responseFields[18], contactPerson);
          writer.writeString($responseFields[19], mobile);
          writer.writeString($responseFields[20], createdFrom);
          writer.writeString($responseFields[21], partnerOutletId);
          writer.writeString($responseFields[22], reserveFee);
          // location is required and non-null, so its marshaller is called directly.
          writer.writeObject($responseFields[23], location.marshaller());
          // rate is boxed and may be null; it is passed to the writer as is.
          writer.writeInt($responseFields[24], rate);
          writer.writeString($responseFields[25], parkingSpace);
          writer.writeString($responseFields[26], avgParkingPrice);
          writer.writeString($responseFields[27], parkingPriceUnit);
          writer.writeList($responseFields[28], productions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Production $item : (List<Production>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[29], url);
          writer.writeString($responseFields[30], logo);
          writer.writeList($responseFields[31], outletUsableCouponTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OutletUsableCouponTag $item : (List<OutletUsableCouponTag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached like the other toString methods; with 32 fields the string is long, so it is built
      // only on first use.
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "merchantId=" + merchantId + ", "
          + "recommendable=" + recommendable + ", "
          + "code=" + code + ", "
          + "name=" + name + ", "
          + "outletType=" + outletType + ", "
          + "status=" + status + ", "
          + "brand=" + brand + ", "
          + "province=" + province + ", "
          + "city=" + city + ", "
          + "district=" + district + ", "
          + "postcode=" + postcode + ", "
          + "address=" + address + ", "
          + "enabledSignContract=" + enabledSignContract + ", "
          + "tags=" + tags + ", "
          + "briefIntroduction=" + briefIntroduction + ", "
          + "tel=" + tel + ", "
          + "contactPerson=" + contactPerson + ", "
          + "mobile=" + mobile + ", "
          + "createdFrom=" + createdFrom + ", "
          + "partnerOutletId=" + partnerOutletId + ", "
          + "reserveFee=" + reserveFee + ", "
          + "location=" + location + ", "
          + "rate=" + rate + ", "
          + "parkingSpace=" + parkingSpace + ", "
          + "avgParkingPrice=" + avgParkingPrice + ", "
          + "parkingPriceUnit=" + parkingPriceUnit + ", "
          + "productions=" + productions + ", "
          + "url=" + url + ", "
          + "logo=" + logo + ", "
          + "outletUsableCouponTags=" + outletUsableCouponTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        // Required fields call equals directly since they are never null; each optional field uses
        // a ternary in which two nulls count as equal and null never equals a value.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.merchantId == null) ? (that.merchantId == null) : this.merchantId.equals(that.merchantId))
         && this.recommendable == that.recommendable
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && this.name.equals(that.name)
         && this.outletType.equals(that.outletType)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
         && ((this.province == null) ? (that.province == null) : this.province.equals(that.province))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.district == null) ? (that.district == null) : this.district.equals(that.district))
         && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
         && this.address.equals(that.address)
         && ((this.enabledSignContract == null) ? (that.enabledSignContract == null) : this.enabledSignContract.equals(that.enabledSignContract))
         && this.tags.equals(that.tags)
         && ((this.briefIntroduction == null) ? (that.briefIntroduction == null) : this.briefIntroduction.equals(that.briefIntroduction))
         && ((this.tel == null) ? (that.tel == null) : this.tel.equals(that.tel))
         && ((this.contactPerson == null) ? (that.contactPerson == null) : this.contactPerson.equals(that.contactPerson))
         && ((this.mobile == null) ? (that.mobile == null) : this.mobile.equals(that.mobile))
         && ((this.createdFrom == null) ? (that.createdFrom == null) : this.createdFrom.equals(that.createdFrom))
         && ((this.partnerOutletId == null) ? (that.partnerOutletId == null) : this.partnerOutletId.equals(that.partnerOutletId))
         && ((this.reserveFee == null) ? (that.reserveFee == null) : this.reserveFee.equals(that.reserveFee))
         && this.location.equals(that.location)
         && ((this.rate == null) ? (that.rate == null) : this.rate.equals(that.rate))
         && ((this.parkingSpace == null) ? (that.parkingSpace == null) : this.parkingSpace.equals(that.parkingSpace))
         && ((this.avgParkingPrice == null) ? (that.avgParkingPrice == null) : this.avgParkingPrice.equals(that.avgParkingPrice))
         && ((this.parkingPriceUnit == null) ? (that.parkingPriceUnit == null) : this.parkingPriceUnit.equals(that.parkingPriceUnit))
         && this.productions.equals(that.productions)
         && this.url.equals(that.url)
         && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
         && this.outletUsableCouponTags.equals(that.outletUsableCouponTags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all 32 fields with h = (h * 1000003) ^ fieldHash, using 0 for null; for example a
      // null merchantId contributes 0, leaving that step a pure multiply. Field order matters, so
      // swapping two fields' values generally changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (merchantId == null) ? 0 : merchantId.hashCode();
        h *= 1000003;
        // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false, so the primitive
        // flag still feeds a distinct value into the hash.
        h ^= Boolean.valueOf(recommendable).hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= outletType.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (province == null) ? 0 : province.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (district == null) ? 0 : district.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= (enabledSignContract == null) ? 0 : enabledSignContract.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= (briefIntroduction == null) ? 0 : briefIntroduction.hashCode();
        h *= 1000003;
        h ^= (tel == null) ? 0 : tel.hashCode();
        h *= 1000003;
        h ^= (contactPerson == null) ? 0 : contactPerson.hashCode();
        h *= 1000003;
        h ^= (mobile == null) ? 0 : mobile.hashCode();
        h *= 1000003;
        h ^= (createdFrom == null) ? 0 : createdFrom.hashCode();
        h *= 1000003;
        h ^= (partnerOutletId == null) ? 0 : partnerOutletId.hashCode();
        h *= 1000003;
        h ^= (reserveFee == null) ? 0 : reserveFee.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= (rate == null) ? 0 : rate.hashCode();
        h *= 1000003;
        h ^= (parkingSpace == null) ? 0 : parkingSpace.hashCode();
        h *= 1000003;
        h ^= (avgParkingPrice == null) ? 0 : avgParkingPrice.hashCode();
        h *= 1000003;
        h ^= (parkingPriceUnit == null) ? 0 : parkingPriceUnit.hashCode();
        h *= 1000003;
        h ^= productions.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= outletUsableCouponTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same caching fields as Data, with the same write order in hashCode.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one child mapper per nested type and reuses them for location and for every element of
     * productions and outletUsableCouponTags.
     */
    public static final class ContentMapper implements ResponseFieldMapper<Content> {
      final Location.LocationMapper locationMapper = new Location.LocationMapper();

      final Production.ProductionMapper productionMapper = new Production.ProductionMapper();

      final OutletUsableCouponTag.OutletUsableCouponTagMapper outletUsableCouponTagMapper = new OutletUsableCouponTag.OutletUsableCouponTagMapper();

      @Override
      public Content map(ResponseReader reader) {
        // Each read uses the index of its field in $responseFields, and the locals are passed to
        // the constructor in that same order, so a change to the array must be mirrored here and
        // in the constructor call.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String merchantId = reader.readString($responseFields[2]);
        // readBoolean yields a Boolean that is unboxed into this primitive local, so the field has
        // to be present in the reply.
        final boolean recommendable = reader.readBoolean($responseFields[3]);
        final String code = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final ServiceCategory outletType;
        // The wire value is read as a string and then turned into the enum; a null string becomes
        // a null enum, which the constructor then rejects because outletType is required.
        String outletTypeValue = reader.readString($responseFields[6]);
        outletType = outletTypeValue != null ? ServiceCategory.safeValueOf(outletTypeValue) : null;
        final String status = reader.readString($responseFields[7]);
        final String brand = reader.readString($responseFields[8]);
        final String province = reader.readString($responseFields[9]);
        final String city = reader.readString($responseFields[10]);
        final String district = reader.readString($responseFields[11]);
        final String postcode = reader.readString($responseFields[12]);
        final String address = reader.readString($responseFields[13]);
        // Kept boxed, so a missing value passes through as null.
        final Boolean enabledSignContract = reader.readBoolean($responseFields[14]);
        // Each array element is read as a scalar string, preserving array order.
        final List<String> tags = reader.readList($responseFields[15], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String briefIntroduction = reader.readString($responseFields[16]);
        final String tel = reader.readString($responseFields[17]);
        final String contactPerson = reader.readString($responseFields[18]);
        final String mobile = reader.readString($responseFields[19]);
        final String createdFrom = reader.readString($responseFields[20]);
        final String partnerOutletId = reader.readString($responseFields[21]);
        final String reserveFee = reader.readString($responseFields[22]);
        // The nested object is handed to the reused LocationMapper.
        final Location location = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationMapper.map(reader);
          }
        });
        // Boxed read; a missing rate stays null.
        final Integer rate = reader.readInt($responseFields[24]);
        final String parkingSpace = reader.readString($responseFields[25]);
        final String avgParkingPrice = reader.readString($responseFields[26]);
        final String parkingPriceUnit = reader.readString($responseFields[27]);
        // Each productions element is read as an object through the shared ProductionMapper,
        // keeping the array order.
        final List<Production> productions = reader.readList($responseFields[28], new ResponseReader.ListReader<Production>() {
          @Override
          public Production read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Production>() {
              @Override
              public Production read(ResponseReader reader) {
                return productionMapper.map(reader);
              }
            });
          }
        });
        final String url = reader.readString($responseFields[29]);
        final String logo = reader.readString($responseFields[30]);
        // Same pattern as productions, with each element read through the shared
        // OutletUsableCouponTagMapper.
        final List<OutletUsableCouponTag> outletUsableCouponTags = reader.readList($responseFields[31], new ResponseReader.ListReader<OutletUsableCouponTag>() {
          @Override
          public OutletUsableCouponTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OutletUsableCouponTag>() {
              @Override
              public OutletUsableCouponTag read(ResponseReader reader) {
                return outletUsableCouponTagMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the constructor's parameter list exactly; with many adjacent
        // String parameters, a swap would still compile yet store values in the wrong fields.
        return new Content(__typename, id, merchantId, recommendable, code, name, outletType, status, brand, province, city, district, postcode, address, enabledSignContract, tags, briefIntroduction, tel, contactPerson, mobile, createdFrom, partnerOutletId, reserveFee, location, rate, parkingSpace, avgParkingPrice, parkingPriceUnit, productions, url, logo, outletUsableCouponTags);
      }
    }
  }

  /**
   * Coordinates and distance for an outlet; all four fields are marked required in $responseFields
   * and the two strings are also null-checked in the constructor.
   */
  public static class Location {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("distance", "distance", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive doubles, so a value is always present; the mapper unboxes the reader's result.
     */
    final double longitude;

    final double latitude;

    /**
     * Distance arrives as a string, not a number, and is kept as that text.
     */
    final String distance;

    public Location(String __typename, double longitude, double latitude,
        String distance) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.longitude = longitude;
      this.latitude = latitude;
      this.distance = Utils.checkNotNull(distance, "distance == null");
    }

    public double longitude() {
      return this.longitude;
    }

    public double latitude() {
      return this.latitude;
    }

    public String distance() {
      return this.distance;
    }

    /**
     * Writes the four fields in array order, the inverse of LocationMapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], longitude);
          writer.writeDouble($responseFields[2], latitude);
          writer.writeString($responseFields[3], distance);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "longitude=" + longitude + ", "
          + "latitude=" + latitude + ", "
          + "distance=" + distance
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0 differ;
        // this keeps equals consistent with the Double.hashCode calls below.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && this.distance.equals(that.distance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the high and low 32 bits of the bit pattern, so 0.0 hashes to 0
        // while -0.0 hashes to -2147483648, matching the bit-level comparison in equals.
        h ^= Double.valueOf(longitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= distance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the four fields by index and builds a Location; it has no fields of its own, so one
     * instance can serve any number of outlets.
     */
    public static final class LocationMapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double longitude = reader.readDouble($responseFields[1]);
        final double latitude = reader.readDouble($responseFields[2]);
        final String distance = reader.readString($responseFields[3]);
        return new Location(__typename, longitude, latitude, distance);
      }
    }
  }

  /**
   * One product price entry for an outlet; only __typename is required, and both oilCode and
   * currentPrice may be null.
   */
  public static class Production {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("oilCode", "oilCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentPrice", "currentPrice", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String oilCode;

    /**
     * Kept as the text received; no numeric parsing happens here.
     */
    final String currentPrice;

    public Production(String __typename, String oilCode,
        String currentPrice) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.oilCode = oilCode;
      this.currentPrice = currentPrice;
    }

    public String oilCode() {
      return this.oilCode;
    }

    public String currentPrice() {
      return this.currentPrice;
    }

    /**
     * Writes the three fields in array order, nulls included, the inverse of ProductionMapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], oilCode);
          writer.writeString($responseFields[2], currentPrice);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Production{"
          + "__typename=" + __typename + ", "
          + "oilCode=" + oilCode + ", "
          + "currentPrice=" + currentPrice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Production) {
        Production that = (Production) o;
        // Each optional field is compared with a ternary that treats two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.oilCode == null) ? (that.oilCode == null) : this.oilCode.equals(that.oilCode))
         && ((this.currentPrice == null) ? (that.currentPrice == null) : this.currentPrice.equals(that.currentPrice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both optional fields null the result is ((1000003 ^ t) * 1000003) * 1000003, where t
      // is the __typename hash, since each null contributes 0 to the XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (oilCode == null) ? 0 : oilCode.hashCode();
        h *= 1000003;
        h ^= (currentPrice == null) ? 0 : currentPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Has no fields, like LocationMapper; reads the three fields by index and passes them straight
     * to the constructor.
     */
    public static final class ProductionMapper implements ResponseFieldMapper<Production> {
      @Override
      public Production map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String oilCode = reader.readString($responseFields[1]);
        final String currentPrice = reader.readString($responseFields[2]);
        return new Production(__typename, oilCode, currentPrice);
      }
    }
  }

  /**
   * A coupon label for an outlet; only __typename is required, and couponType is held as the
   * CouponType enum but travels as a string.
   */
  public static class OutletUsableCouponTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("couponType", "couponType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String content;

    final String iconUrl;

    /**
     * Null when the reply's string was null, since the mapper skips the enum lookup in that case.
     */
    final CouponType couponType;

    /**
     * Only __typename is checked; the other three arguments may be null.
     */
    public OutletUsableCouponTag(String __typename, String content,
        String iconUrl, CouponType couponType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.iconUrl = iconUrl;
      this.couponType = couponType;
    }

    public String content() {
      return this.content;
    }

    public String iconUrl() {
      return this.iconUrl;
    }

    public CouponType couponType() {
      return this.couponType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], iconUrl);
          // Checks for a null enum because couponType is optional; a null is written as an
          // explicit null string, the inverse of the mapper's handling.
          writer.writeString($responseFields[3], couponType != null ? couponType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OutletUsableCouponTag{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "iconUrl=" + iconUrl + ", "
          + "couponType=" + couponType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OutletUsableCouponTag) {
        OutletUsableCouponTag that = (OutletUsableCouponTag) o;
        // Same null-aware comparison as Production, extended to the enum field.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.couponType == null) ? (that.couponType == null) : this.couponType.equals(that.couponType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        // The enum contributes its own hash, with 0 standing for null as for the other optional
        // fields.
        h ^= (couponType == null) ? 0 : couponType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Has no fields; builds each tag from four reads by index, converting the last one to an enum.
     */
    public static final class OutletUsableCouponTagMapper implements ResponseFieldMapper<OutletUsableCouponTag> {
      @Override
      public OutletUsableCouponTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String iconUrl = reader.readString($responseFields[2]);
        final CouponType couponType;
        // Reads the raw string first so that a null value skips the enum lookup and stays null; a
        // non-null string goes through CouponType.safeValueOf.
        String couponTypeValue = reader.readString($responseFields[3]);
        couponType = couponTypeValue != null ? CouponType.safeValueOf(couponTypeValue) : null;
        return new OutletUsableCouponTag(__typename, content, iconUrl, couponType);
      }
    }
  }
}
