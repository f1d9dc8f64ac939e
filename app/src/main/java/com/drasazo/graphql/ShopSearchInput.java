/*
 * Assembles a shop search request for GraphQL: a required latitude and longitude plus optional
 * outletType, name, brands, range, aheadIndex, pageSize, current position and sortType. Only
 * latitude and longitude are plain BigDecimals, and build() checks both for null. Every other
 * field is an Input whose defined flag decides whether marshal writes it. marshaller() writes
 * fields in a fixed order with the two required coordinates always present, and hashCode and
 * equals cover all eleven fields.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * 网点搜索入参
 */
public final class ShopSearchInput implements InputType {
    private final Input<String> outletType;

    private final Input<String> name;

    private final Input<List<String>> brands;

    private final Input<Double> range;

    private final Input<BigDecimal> aheadIndex;

    private final Input<Integer> pageSize;

    /**
     * Required and never null once built, unlike currentLatitude, which is optional.
     */
    private final BigDecimal latitude;

    private final BigDecimal longitude;

    private final Input<BigDecimal> currentLatitude;

    private final Input<BigDecimal> currentLongitude;

    private final Input<String> sortType;

    /**
     * Memoized hash; hashCodeComputed marks it valid so that a hash of 0 is not recomputed.
     */
    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    ShopSearchInput(Input<String> outletType, Input<String> name, Input<List<String>> brands,
            Input<Double> range, Input<BigDecimal> aheadIndex, Input<Integer> pageSize,
            BigDecimal latitude, BigDecimal longitude, Input<BigDecimal> currentLatitude,
            Input<BigDecimal> currentLongitude, Input<String> sortType) {
        this.outletType = outletType;
        this.name = name;
        this.brands = brands;
        this.range = range;
        this.aheadIndex = aheadIndex;
        this.pageSize = pageSize;
        this.latitude = latitude;
        this.longitude = longitude;
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;
        this.sortType = sortType;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Each optional field follows one rule: it is written only when defined, and then
                // with its value even if that value is null.
                if (outletType.defined) {
                    writer.writeString("outletType", outletType.value);
                }
                if (name.defined) {
                    writer.writeString("name", name.value);
                }
                if (brands.defined) {
                    // A null list is passed to writeList as a null ListWriter. Otherwise the
                    // ListWriter writes each brand string in list order when the writer calls it.
                    writer.writeList("brands", brands.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : brands.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    }: null);
                }
                if (range.defined) {
                    // writeDouble receives range.value directly, which is null if the Input was
                    // defined with null.
                    writer.writeDouble("range", range.value);
                }
                if (aheadIndex.defined) {
                    writer.writeCustom("aheadIndex", CustomType.BIGDECIMAL, aheadIndex.value != null ? aheadIndex.value : null);
                }
                if (pageSize.defined) {
                    writer.writeInt("pageSize", pageSize.value);
                }
                // Written unconditionally, because build() refuses to construct an instance
                // without both coordinates.
                writer.writeCustom("latitude", CustomType.BIGDECIMAL, latitude);
                writer.writeCustom("longitude", CustomType.BIGDECIMAL, longitude);
                // The current position is sent only if its setters ran, independently of the
                // required latitude and longitude above.
                if (currentLatitude.defined) {
                    writer.writeCustom("currentLatitude", CustomType.BIGDECIMAL, currentLatitude.value != null ? currentLatitude.value : null);
                }
                if (currentLongitude.defined) {
                    writer.writeCustom("currentLongitude", CustomType.BIGDECIMAL, currentLongitude.value != null ? currentLongitude.value : null);
                }
                if (sortType.defined) {
                    writer.writeString("sortType", sortType.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Runs eleven multiply-xor rounds in field order. latitude and longitude use
        // BigDecimal.hashCode, which depends on scale, so 1.0 and 1.00 hash differently.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= outletType.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= brands.hashCode();
            h *= 1000003;
            h ^= range.hashCode();
            h *= 1000003;
            h ^= aheadIndex.hashCode();
            h *= 1000003;
            h ^= pageSize.hashCode();
            h *= 1000003;
            h ^= latitude.hashCode();
            h *= 1000003;
            h ^= longitude.hashCode();
            h *= 1000003;
            h ^= currentLatitude.hashCode();
            h *= 1000003;
            h ^= currentLongitude.hashCode();
            h *= 1000003;
            h ^= sortType.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShopSearchInput) {
            ShopSearchInput that = (ShopSearchInput) o;
            // BigDecimal.equals also compares scale, so two instances whose latitudes differ only
            // as 30.5 versus 30.50 are unequal, which matches hashCode.
            return this.outletType.equals(that.outletType)
                    && this.name.equals(that.name)
                    && this.brands.equals(that.brands)
                    && this.range.equals(that.range)
                    && this.aheadIndex.equals(that.aheadIndex)
                    && this.pageSize.equals(that.pageSize)
                    && this.latitude.equals(that.latitude)
                    && this.longitude.equals(that.longitude)
                    && this.currentLatitude.equals(that.currentLatitude)
                    && this.currentLongitude.equals(that.currentLongitude)
                    && this.sortType.equals(that.sortType);
        }
        return false;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Builder has no setter for outletType, name, brands, range, aheadIndex, pageSize or
         * sortType, so through it these stay absent and are never written.
         */
        private Input<String> outletType = Input.absent();

        private Input<String> name = Input.absent();

        private Input<List<String>> brands = Input.absent();

        private Input<Double> range = Input.absent();

        private Input<BigDecimal> aheadIndex = Input.absent();

        private Input<Integer> pageSize = Input.absent();

        /**
         * Plain nullable field with no default; build() fails if setLatitude was never called or
         * was called with null.
         */
        private BigDecimal latitude;

        private BigDecimal longitude;

        private Input<BigDecimal> currentLatitude = Input.absent();

        private Input<BigDecimal> currentLongitude = Input.absent();

        private Input<String> sortType = Input.absent();

        Builder() {
        }

        /**
         * 纬度
         */
        public Builder setLatitude(BigDecimal latitude) {
            // Stored as is, not wrapped in Input, since this field is required.
            this.latitude = latitude;
            return this;
        }

        /**
         * 经度
         */
        public Builder setLongitude(BigDecimal longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * 当前位置 纬度
         */
        public Builder setCurrentLatitude(BigDecimal currentLatitude) {
            // fromNullable marks the field defined even for null, so setCurrentLatitude(null)
            // sends currentLatitude as an explicit null.
            this.currentLatitude = Input.fromNullable(currentLatitude);
            return this;
        }

        /**
         * 当前位置 经度
         */
        public Builder setCurrentLongitude(BigDecimal currentLongitude) {
            this.currentLongitude = Input.fromNullable(currentLongitude);
            return this;
        }

        public ShopSearchInput build() {
            // Latitude is checked before longitude, so when both are missing the exception message
            // names latitude.
            Utils.checkNotNull(latitude, "latitude == null");
            Utils.checkNotNull(longitude, "longitude == null");
            return new ShopSearchInput(outletType, name, brands, range, aheadIndex, pageSize, latitude, longitude, currentLatitude, currentLongitude, sortType);
        }
    }
}
