/*
 * Defines a GraphQL query that fetches the weather for one city name, along with the types that
 * carry its variable and its result. A caller creates it with the constructor or with
 * builder().city(...).build(). The city is null-checked and wrapped in CityVariables, which
 * supplies both the variable map and the marshaller that writes the "city" argument. A response is
 * parsed by WeatherDataMapper, which hands the nested object to WeatherMapper, and each mapper
 * reads by position in its type's FIELDS array. The marshallers write values back in the same
 * positions, and WeatherData and Weather cache toString and hashCode lazily in volatile fields.
 */
package com.drasazo;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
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
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class WeatherQuery implements Query<WeatherQuery.WeatherData, WeatherQuery.WeatherData, WeatherQuery.CityVariables> {
  /**
   * One shared static instance is returned by name() for every query. Its string must match the
   * operation name declared in queryDocument().
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "WeatherByCityName";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() and getVariables() return the
   * same CityVariables object for the life of the query.
   */
  private final WeatherQuery.CityVariables variables;

  @Override
  public CityVariables variables() {
    return getVariables();
  }

  @Override
  public WeatherData wrapData(WeatherData _data) {
    // Any Data that is not a WeatherData throws a ClassCastException.
    return asData((WeatherQuery.WeatherData)_data);
  }

  /**
   * The null check on city happens before CityVariables is built, because the CityVariables
   * constructor does not check it.
   */
  public WeatherQuery(String city) {
    Utils.checkNotNull(city, "city == null");
    variables = new CityVariables(city);
  }

  public WeatherQuery.CityVariables getVariables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<WeatherQuery.WeatherData> responseFieldMapper() {
    // Each call creates a new mapper, and that mapper creates its own WeatherMapper.
    return new WeatherQuery.WeatherData.WeatherDataMapper();
  }

  /**
   * The builder starts with no city. build() must be called with a non-null city set, or it
   * throws.
   */
  public static WeatherQueryBuilder builder() {
    return new WeatherQueryBuilder();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public WeatherQuery.WeatherData asData(WeatherQuery.WeatherData _d) {
    return _d;
  }

  @Override
  public String operationId() {
    // A fixed constant, the same for every city, because only the variables differ between calls.
    return "392f5f7290d766965f1f4daa859c1bea3718429947191d669896e86c7731d504";
  }

  @Override
  public String queryDocument() {
    // The $city variable name must match the "variableName" entry in WeatherData.FIELDS and the
    // "city" key written by CityVariables. Otherwise the argument is sent under a name the
    // document does not declare.
    return "query WeatherByCityName($city: String!) {\n"
        + "  getWeatherByCityName(city: $city) {\n"
        + "    __typename\n"
        + "    temperature\n"
        + "    weather\n"
        + "    washIndex\n"
        + "    weatherId\n"
        + "  }\n"
        + "}";
  }

  public static class WeatherData implements Data {
    /**
     * The argument map tells the reader that the city argument of getWeatherByCityName comes from
     * the variable named city. The true flag marks the field nullable, which is why WeatherData
     * accepts a null weather.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getWeatherByCityName", "getWeatherByCityName", new UnmodifiableMapBuilder<String, Object>(1)
        .put("city", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "city")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final WeatherQuery.Weather weather;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, because getWeatherByCityName is nullable. A null weather is marshalled
     * as null and counts as equal to another null.
     */
    public WeatherData(WeatherQuery.Weather weather) {
      this.weather = weather;
    }

    public WeatherQuery.Weather weather() {
      return this.weather;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When weather is null, null is passed in place of a marshaller, so the field is written
          // as null rather than as an object.
          writer.writeObject(FIELDS[0], weather != null ? weather.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Normally built once. A race can build it twice, but weather is final, so both builds
        // give the same text.
        $toString = "Data{"
          + "getWeatherByCityName=" + weather
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WeatherQuery.WeatherData) {
        WeatherQuery.WeatherData that = (WeatherQuery.WeatherData) o;
        // Equality depends only on the nested Weather and is decided by Weather.equals.
        return (this.weather == null) ? (that.weather == null) : this.weather.equals(that.weather);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a reader that sees the flag as true also
      // sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with weather null, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (weather == null) ? 0 : weather.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class WeatherDataMapper implements ResponseFieldMapper<WeatherQuery.WeatherData> {
      /**
       * WeatherMapper has no fields, so one instance is reused for every map() call of this
       * mapper.
       */
      final WeatherQuery.Weather.WeatherMapper weatherMapper = new WeatherQuery.Weather.WeatherMapper();

      @Override
      public WeatherQuery.WeatherData map(ResponseReader reader) {
        // The nested reader is handed to WeatherMapper, so the Weather fields are looked up with
        // Weather.FIELDS, not WeatherData.FIELDS.
        final WeatherQuery.Weather weather = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<WeatherQuery.Weather>() {
          @Override
          public WeatherQuery.Weather read(ResponseReader reader) {
            return weatherMapper.map(reader);
          }
        });
        return new WeatherQuery.WeatherData(weather);
      }
    }
  }

  public static class Weather {
    /**
     * Positions 0 to 4 are used by index in marshaller() and WeatherMapper.map(). Only __typename
     * is non-nullable, and it is the only field the constructor checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("temperature", "temperature", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("weather", "weather", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("washIndex", "washIndex", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("weatherId", "weatherId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String temperature;

    final String weather;

    final String washIndex;

    final List<String> weatherId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Weather(String typename, String temperature, String weather,
        String washIndex, List<String> weatherId) {
      // A response without __typename throws a NullPointerException here, and the exception
      // propagates out of both mappers, so no WeatherData is built. The other four fields may be
      // null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.temperature = temperature;
      this.weather = weather;
      this.washIndex = washIndex;
      // The list is stored without a copy. If the caller changes it after hashCode() or toString()
      // has run, the cached values no longer match it.
      this.weatherId = weatherId;
    }

    public String temperature() {
      return this.temperature;
    }

    public String weather() {
      return this.weather;
    }

    public String washIndex() {
      return this.washIndex;
    }

    public List<String> weatherId() {
      // Returns the stored list itself, which can be null when the response had no weatherId.
      return this.weatherId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows FIELDS indices 0 to 4, the same order that WeatherMapper.map()
          // reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], temperature);
          writer.writeString(FIELDS[2], weather);
          writer.writeString(FIELDS[3], washIndex);
          // weatherId is nullable and is handed to writeList as it is. Each element is written as
          // a string in list order.
          writer.writeList(FIELDS[4], weatherId, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The loop dereferences the list, but not its elements, so a null element is passed
              // to writeString as it is.
              for (final String $item : (List<String>) value) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is GetWeatherByCityName, the response field name, rather than the class name.
        $toString = "GetWeatherByCityName{"
          + "__typename=" + typename + ", "
          + "temperature=" + temperature + ", "
          + "weather=" + weather + ", "
          + "washIndex=" + washIndex + ", "
          + "weatherId=" + weatherId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WeatherQuery.Weather) {
        WeatherQuery.Weather that = (WeatherQuery.Weather) o;
        // List.equals compares elements in order, so the same ids in a different order are not
        // equal.
        return ((this.typename.equals(that.typename)) && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature)) && ((this.weather == null) ? (that.weather == null) : this.weather.equals(that.weather)) && ((this.washIndex == null) ? (that.washIndex == null) : this.washIndex.equals(that.washIndex)) && ((this.weatherId == null) ? (that.weatherId == null) : this.weatherId.equals(that.weatherId)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // typename is used without a null check because the constructor guarantees it is non-null.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (temperature == null) ? 0 : temperature.hashCode();
        h *= 1000003;
        h ^= (weather == null) ? 0 : weather.hashCode();
        h *= 1000003;
        h ^= (washIndex == null) ? 0 : washIndex.hashCode();
        h *= 1000003;
        // An empty list hashes to 1 but a null list adds 0, so an empty weatherId and a null
        // weatherId give different hashes, and equals also tells them apart.
        h ^= (weatherId == null) ? 0 : weatherId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class WeatherMapper implements ResponseFieldMapper<WeatherQuery.Weather> {
      @Override
      public WeatherQuery.Weather map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String temperature = reader.readString(FIELDS[1]);
        final String weather = reader.readString(FIELDS[2]);
        final String washIndex = reader.readString(FIELDS[3]);
        // Each list element is read with readString, so weatherId holds the raw strings in
        // response order.
        final List<String> weatherId = reader.readList(FIELDS[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The arguments must follow the constructor's parameter order. Swapping two of the String
        // arguments still compiles but puts values in the wrong fields.
        return new WeatherQuery.Weather(typename, temperature, weather, washIndex, weatherId);
      }
    }
  }

  /**
   * Extends the library's Variables type and carries the single city argument in two forms: a map
   * for valueMap() and a marshaller that writes it.
   */
  @SuppressWarnings("unused")
  public static final class CityVariables extends Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order. The map is transient, so only city survives
     * serialization. valueMap() exposes it read-only.
     */
    private final transient Map<String, Object> values = new LinkedHashMap<>();

    private final String city;

    CityVariables(String city) {
      this.city = city;
      // The map holds exactly one entry, keyed "city", so valueMap() always has one key.
      this.values.put("city", city);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. Changing it throws, and the map stays under this object's
      // control.
      return Collections.unmodifiableMap(values);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must stay "city" to match the $city declaration in queryDocument().
          writer.writeString("city", city);
        }
      };
    }
  }

  public static final class WeatherQueryBuilder {
    /**
     * Stays null until city(...) is called.
     */
    private String city;

    WeatherQueryBuilder() {
    }

    /**
     * Returns this so calls can be chained, as in builder().setCity(name).build().
     */
    public WeatherQueryBuilder city(String city) {
      // A later call overwrites an earlier value. A null is accepted here and only rejected in
      // build().
      this.city = city;
      return this;
    }

    public WeatherQuery build() {
      // If setCity was never called, or was called with null, build() fails here with the message
      // "city == null".
      Utils.checkNotNull(city, "city == null");
      // build() can be called more than once. Each call returns a new WeatherQuery for the city
      // set at that moment.
      return new WeatherQuery(city);
    }
  }
}
