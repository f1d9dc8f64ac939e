/*
 * Bundles a required shop name and city with optional coordinates and page size into an immutable
 * GraphQL search input. Builder collects the values, and build() enforces that name and city are
 * set. marshaller() writes the two required strings unconditionally, followed by whichever
 * optional fields were set. The optional fields are Input wrappers, so an uncalled setter omits
 * the field, while a call with null sends null. hashCode and equals both cover the same five
 * fields, which keeps them consistent.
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
 * 网点搜索入参
 */
public final class PlaceSearchInput implements InputType {
    private final String name;

    private final String city;

    private final Input<BigDecimal> latitude;

    private final Input<BigDecimal> longitude;

    private final Input<Integer> pageSize;

    /**
     * Memoized result of hashCode; the separate boolean stops a real hash of 0 from being taken as
     * not yet computed.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    PlaceSearchInput(String name, String city, Input<BigDecimal> latitude, Input<BigDecimal> longitude,
            Input<Integer> pageSize) {
        this.name = name;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pageSize = pageSize;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // build() checks name and city for null before it constructs an instance.
                writer.writeString("name", name);
                writer.writeString("city", city);
                if (latitude.defined) {
                    writer.writeCustom("latitude", CustomType.BIGDECIMAL, latitude.value != null ? latitude.value : null);
                }
                if (longitude.defined) {
                    writer.writeCustom("longitude", CustomType.BIGDECIMAL, longitude.value != null ? longitude.value : null);
                }
                // pageSize is written as an int field only when setPageSize ran; its value may
                // still be null.
                if (pageSize.defined) {
                    writer.writeInt("pageSize", pageSize.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Applies the multiply-by-1000003-then-xor step once per field, name first and pageSize
        // last; reordering the steps changes every hash value.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= city.hashCode();
            h *= 1000003;
            h ^= latitude.hashCode();
            h *= 1000003;
            h ^= longitude.hashCode();
            h *= 1000003;
            h ^= pageSize.hashCode();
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
        if (o instanceof PlaceSearchInput) {
            PlaceSearchInput that = (PlaceSearchInput) o;
            return this.name.equals(that.name)
                    && this.city.equals(that.city)
                    && this.latitude.equals(that.latitude)
                    && this.longitude.equals(that.longitude)
                    && this.pageSize.equals(that.pageSize);
        }
        return false;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;

        private String city;

        /**
         * Absent by default, so an optional field that is never set is omitted from the request.
         */
        private Input<BigDecimal> latitude = Input.absent();

        private Input<BigDecimal> longitude = Input.absent();

        private Input<Integer> pageSize = Input.absent();

        Builder() {
        }

        /**
         * 网店名
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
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

        /**
         * 每页数量
         */
        public Builder setPageSize(Integer pageSize) {
            // fromNullable(null) still counts as defined, so setPageSize(null) sends pageSize as
            // null instead of leaving it out.
            this.pageSize = Input.fromNullable(pageSize);
            return this;
        }

        public PlaceSearchInput build() {
            // Throws as soon as name or city is null; the optional Input fields are not checked.
            Utils.checkNotNull(name, "name == null");
            Utils.checkNotNull(city, "city == null");
            return new PlaceSearchInput(name, city, latitude, longitude, pageSize);
        }
    }
}
