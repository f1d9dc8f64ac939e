/*
 * Describes a map position as a BigDecimal longitude and latitude plus a double zoom level. The
 * builder requires both coordinates but not the zoom. marshaller() sends the coordinates through
 * the BIGDECIMAL custom type and the zoom as a plain double.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.math.BigDecimal;

public final class MapPosition implements InputType {
  private final BigDecimal longitude;

  private final BigDecimal latitude;

  /**
   * Primitive, so an unset zoom defaults to 0.0 and is always written; unlike an Input field, it
   * has no absent state.
   */
  private final double zoomLevel;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeCached;

  MapPosition(BigDecimal longitude, BigDecimal latitude, double zoomLevel) {
    this.longitude = longitude;
    this.latitude = latitude;
    this.zoomLevel = zoomLevel;
  }

  public static MapPositionBuilder builder() {
    return new MapPositionBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // writeCustom hands the value to the adapter registered for CustomType.BIGDECIMAL, so the
        // wire format of the coordinates is decided there.
        writer.writeCustom("longitude", CustomType.BIGDECIMAL, MapPosition.this.longitude);
        writer.writeCustom("latitude", CustomType.BIGDECIMAL, MapPosition.this.latitude);
        writer.writeDouble("zoomLevel", MapPosition.this.zoomLevel);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h1 = 1;
      h1 *= 1000003;
      h1 ^= longitude.hashCode();
      h1 *= 1000003;
      h1 ^= latitude.hashCode();
      h1 *= 1000003;
      // Boxing yields Double's hash, which comes from doubleToLongBits, the same bits equals
      // compares.
      h1 ^= Double.valueOf(zoomLevel).hashCode();
      cachedHashCode = h1;
      hashCodeCached = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapPosition) {
      MapPosition that = (MapPosition) o;
      // BigDecimal.equals also compares scale, so 1.5 and 1.50 count as different positions and
      // hash differently.
      return this.longitude.equals(that.longitude)
       && this.latitude.equals(that.latitude)
       && Double.doubleToLongBits(this.zoomLevel) == Double.doubleToLongBits(that.zoomLevel);
    }
    return false;
  }

  public static final class MapPositionBuilder {
    private BigDecimal longitude;

    private BigDecimal latitude;

    private double zoomLevel;

    MapPositionBuilder() {
    }

    public MapPositionBuilder setLongitude(BigDecimal longitude) {
      this.longitude = longitude;
      return this;
    }

    public MapPositionBuilder setLatitude(BigDecimal latitude) {
      this.latitude = latitude;
      return this;
    }

    public MapPositionBuilder setZoomLevel(double zoomLevel) {
      this.zoomLevel = zoomLevel;
      return this;
    }

    public MapPosition build() {
      Utils.checkNotNull(longitude, "longitude == null");
      Utils.checkNotNull(latitude, "latitude == null");
      return new MapPosition(longitude, latitude, zoomLevel);
    }
  }
}
