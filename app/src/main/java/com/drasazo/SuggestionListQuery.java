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
import com.drasazo.graphql.PlaceSearchInput;
import com.drasazo.graphql.ServiceCategory;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Outlets whose names match what the user types, for the home search.
 */
public final class SuggestionListQuery implements Query<SuggestionListQuery.Data, SuggestionListQuery.Data, SuggestionListQuery.Variables> {
  public static final String OPERATION_ID = "348074fe71f202504279ce0988c4c458aa89025fda4093dda07b46b65a8eb118";

  public static final String QUERY_DOCUMENT = "query SuggestionList($params: PlaceSearchInput!) {\n"
      + "  queryOutletSearchHint(placeSearchParam: $params) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    url\n"
      + "    scene\n"
      + "    location {\n"
      + "      __typename\n"
      + "      distance\n"
      + "    }\n"
      + "    address\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SuggestionList";
    }
  };

  private final SuggestionListQuery.Variables variables;

  public SuggestionListQuery(PlaceSearchInput params) {
    Utils.checkNotNull(params, "params == null");
    variables = new SuggestionListQuery.Variables(params);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SuggestionListQuery.Data wrapData(SuggestionListQuery.Data data) {
    return data;
  }

  @Override
  public SuggestionListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SuggestionListQuery.Data> responseFieldMapper() {
    return new SuggestionListQuery.Data.Mapper();
  }

  public static SuggestionListQuery.Builder builder() {
    return new SuggestionListQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private PlaceSearchInput params;

    Builder() {
    }

    public SuggestionListQuery.Builder setParams(PlaceSearchInput params) {
      this.params = params;
      return this;
    }

    public SuggestionListQuery build() {
      return new SuggestionListQuery(params);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final PlaceSearchInput params;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(PlaceSearchInput params) {
      this.params = params;
      this.valueMap.put("params", params);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("params", params != null ? params.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("queryOutletSearchHint", "queryOutletSearchHint", new UnmodifiableMapBuilder<String, Object>(1)
          .put("placeSearchParam", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "params")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<QueryOutletSearchHint> queryOutletSearchHint;

    public Data(List<QueryOutletSearchHint> queryOutletSearchHint) {
      this.queryOutletSearchHint = Utils.checkNotNull(queryOutletSearchHint, "queryOutletSearchHint == null");
    }

    public List<QueryOutletSearchHint> queryOutletSearchHint() {
      return this.queryOutletSearchHint;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], queryOutletSearchHint, new ResponseWriter.ListWriter<QueryOutletSearchHint>() {
            @Override
            public void write(List<QueryOutletSearchHint> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (QueryOutletSearchHint item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final QueryOutletSearchHint.Mapper queryOutletSearchHintFieldMapper = new QueryOutletSearchHint.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<QueryOutletSearchHint> queryOutletSearchHint = reader.readList($responseFields[0], new ResponseReader.ListReader<QueryOutletSearchHint>() {
          @Override
          public QueryOutletSearchHint read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryOutletSearchHint>() {
              @Override
              public QueryOutletSearchHint read(ResponseReader reader) {
                return queryOutletSearchHintFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(queryOutletSearchHint);
      }
    }
  }

  public static class QueryOutletSearchHint {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("scene", "scene", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String url;

    final ServiceCategory scene;

    final Location location;

    final String address;

    public QueryOutletSearchHint(String __typename, String id, String name, String url, ServiceCategory scene, Location location, String address) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.scene = Utils.checkNotNull(scene, "scene == null");
      this.location = Utils.checkNotNull(location, "location == null");
      this.address = Utils.checkNotNull(address, "address == null");
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String url() {
      return this.url;
    }

    public ServiceCategory scene() {
      return this.scene;
    }

    public Location location() {
      return this.location;
    }

    public String address() {
      return this.address;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], url);
          writer.writeString($responseFields[4], scene != null ? scene.rawValue() : null);
          writer.writeObject($responseFields[5], location != null ? location.marshaller() : null);
          writer.writeString($responseFields[6], address);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<QueryOutletSearchHint> {
      final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public QueryOutletSearchHint map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final String sceneStr = reader.readString($responseFields[4]);
        final ServiceCategory scene = sceneStr != null ? ServiceCategory.safeValueOf(sceneStr) : null;
        final Location location = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String address = reader.readString($responseFields[6]);
        return new QueryOutletSearchHint(__typename, id, name, url, scene, location, address);
      }
    }
  }

  public static class Location {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("distance", "distance", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String distance;

    public Location(String __typename, String distance) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.distance = Utils.checkNotNull(distance, "distance == null");
    }

    public String distance() {
      return this.distance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], distance);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String distance = reader.readString($responseFields[1]);
        return new Location(__typename, distance);
      }
    }
  }
}
