/*
 * Wraps an optional latitude and longitude as an immutable GraphQL input value. Builder fills
 * them, and marshaller() writes them as BIGDECIMAL custom scalars. build() checks nothing, so an
 * instance with both fields absent is valid and marshals to an object with no fields.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 坐标入参
 */
public final class CoordinateInput implements InputType {
    private final Input<BigDecimal> latitude;

    private final Input<BigDecimal> longitude;

    /**
     * Filled lazily by hashCode; hashCodeComputed records that it is valid, so a computed hash of
     * 0 is not recomputed.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    CoordinateInput(Input<BigDecimal> latitude, Input<BigDecimal> longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // A field appears in the output only if its setter ran. A setter call with null
                // yields a defined Input with a null value, and that null is what reaches the
                // writer.
                if (latitude.defined) {
                    writer.writeCustom("latitude", CustomType.BIGDECIMAL, latitude.value != null ? latitude.value : null);
                }
                if (longitude.defined) {
                    writer.writeCustom("longitude", CustomType.BIGDECIMAL, longitude.value != null ? longitude.value : null);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Example: h = 1 * 1000003 = 1000003. It is xored with latitude's hash, multiplied by
        // 1000003 again (wrapping on int overflow), then xored with longitude's hash.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= latitude.hashCode();
            h *= 1000003;
            h ^= longitude.hashCode();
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
        if (o instanceof CoordinateInput) {
            CoordinateInput that = (CoordinateInput) o;
            return this.latitude.equals(that.latitude)
                    && this.longitude.equals(that.longitude);
        }
        return false;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts absent, so calling build() without any setter gives a coordinate that writes
         * neither key.
         */
        private Input<BigDecimal> latitude = Input.absent();

        private Input<BigDecimal> longitude = Input.absent();

        Builder() {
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

        public CoordinateInput build() {
            return new CoordinateInput(latitude, longitude);
        }
    }
}
