/*
 * Carries a required city plus optional coordinates, page size and sinceId as an immutable GraphQL
 * input, assembled by Builder and written out by marshaller(). Each optional field is an Input
 * that records whether it was set at all, separately from its value. marshal therefore omits unset
 * fields and sends explicit nulls for fields set to null. build() checks only city, so city is the
 * one field guaranteed non-null.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 城市内网点搜索入参
 */
public final class CityPlaceInput implements InputType {
    private final String city;

    /**
     * Stays Input.absent() unless setLatitude was called; the other Input fields follow the same
     * pattern.
     */
    private final Input<BigDecimal> latitude;

    private final Input<BigDecimal> longitude;

    private final Input<Integer> size;

    private final Input<String> sinceId;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    CityPlaceInput(String city, Input<BigDecimal> latitude, Input<BigDecimal> longitude,
            Input<Integer> size, Input<String> sinceId) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.size = size;
        this.sinceId = sinceId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // city is always written, because build() guarantees it is non-null.
                writer.writeString("city", city);
                // defined becomes true after any setter call, even one with null.
                // setLatitude(null) therefore still writes the key with a null value, while never
                // calling the setter writes nothing.
                if (latitude.defined) {
                    writer.writeCustom("latitude", CustomType.BIGDECIMAL, latitude.value != null ? latitude.value : null);
                }
                if (longitude.defined) {
                    writer.writeCustom("longitude", CustomType.BIGDECIMAL, longitude.value != null ? longitude.value : null);
                }
                if (size.defined) {
                    // size.value may be null here if setSize(null) was called; it goes to the
                    // writer unchanged.
                    writer.writeInt("size", size.value);
                }
                if (sinceId.defined) {
                    writer.writeString("sinceId", sinceId.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Runs five rounds of multiplying by 1000003 and then xoring in one field's hash. The same
        // five fields, in the same order, are compared in equals, so equal instances hash alike.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= city.hashCode();
            h *= 1000003;
            h ^= latitude.hashCode();
            h *= 1000003;
            h ^= longitude.hashCode();
            h *= 1000003;
            h ^= size.hashCode();
            h *= 1000003;
            h ^= sinceId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CityPlaceInput) {
            CityPlaceInput that = (CityPlaceInput) o;
            return this.city.equals(that.city)
                    && this.latitude.equals(that.latitude)
                    && this.longitude.equals(that.longitude)
                    && this.size.equals(that.size)
                    && this.sinceId.equals(that.sinceId);
        }
        return false;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String city;

        /**
         * Defaults to absent, so a field left untouched is omitted from the request rather than
         * sent as null.
         */
        private Input<BigDecimal> latitude = Input.absent();

        private Input<BigDecimal> longitude = Input.absent();

        private Input<Integer> size = Input.absent();

        private Input<String> sinceId = Input.absent();

        Builder() {
        }

        /**
         * 城市
         */
        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        /**
         * 纬度
         */
        public Builder setLatitude(BigDecimal latitude) {
            // fromNullable marks the field defined even for a null argument, which makes marshal
            // emit an explicit null.
            this.latitude = Input.fromNullable(latitude);
            return this;
        }

        /**
         * 经度
         */
        public Builder setLongitude(BigDecimal longitude) {
            this.longitude = Input.fromNullable(longitude);
            return this;
        }

        public Builder setSize(Integer size) {
            this.size = Input.fromNullable(size);
            return this;
        }

        public Builder setSinceId(String sinceId) {
            this.sinceId = Input.fromNullable(sinceId);
            return this;
        }

        public CityPlaceInput build() {
            // Only city is checked; every other field may be absent or null.
            Utils.checkNotNull(city, "city == null");
            return new CityPlaceInput(city, latitude, longitude, size, sinceId);
        }
    }
}
