/*
 * Collects search arguments: a required keyword and city, and an optional latitude and longitude.
 * The builder checks the two required strings in build(). The marshaller always writes them, then
 * writes each coordinate only if it was set, through the BIGDECIMAL custom scalar. equals and the
 * cached hashCode cover all four fields in declaration order.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.math.BigDecimal;

final public class SearchInput implements InputType {
  private final String keyword;

  private final String city;

  /**
   * The coordinates are held as BigDecimal and sent through CustomType.BIGDECIMAL rather than as
   * plain numbers.
   */
  private final Input<BigDecimal> latitude;

  private final Input<BigDecimal> longitude;

  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SearchInput(String keyword, String city, Input<BigDecimal> latitude, Input<BigDecimal> longitude) {
    this.keyword = keyword;
    this.city = city;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // keyword and city are written unconditionally, which works because build() rejects nulls
        // for both.
        writer.writeString("keyword", keyword);
        writer.writeString("city", city);
        // A latitude set to null is still defined and is written as an explicit null custom value,
        // while one never set is omitted.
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
    if (!$hashCodeMemoized) {
      int h = 1;
      // A four-step fold computes h = h * 1000003 ^ field.hashCode() for keyword, city, latitude
      // and longitude in turn, wrapping on overflow.
      h *= 1000003;
      h ^= keyword.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= latitude.hashCode();
      h *= 1000003;
      h ^= longitude.hashCode();
      $hashCodeMemoized = true;
      hashCode = h;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchInput) {
      SearchInput that = (SearchInput) o;
      return this.keyword.equals(that.keyword) && this.city.equals(that.city) && this.latitude.equals(that.latitude) && this.longitude.equals(that.longitude);
    }
    return false;
  }

  public static SearchInputBuilder builder() {
    return new SearchInputBuilder();
  }

  public static final class SearchInputBuilder {
    private String keyword;

    private String city;

    private Input<BigDecimal> latitude = Input.absent();

    private Input<BigDecimal> longitude = Input.absent();

    SearchInputBuilder() {
    }

    public SearchInputBuilder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public SearchInputBuilder city(String city) {
      this.city = city;
      return this;
    }

    public SearchInputBuilder latitude(BigDecimal latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    public SearchInputBuilder longitude(BigDecimal longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    public SearchInput build() {
      // Both checks run before construction, so a missing keyword is reported first even when city
      // is also missing.
      Utils.checkNotNull(keyword, "keyword == null");
      Utils.checkNotNull(city, "city == null");
      return new SearchInput(keyword, city, latitude, longitude);
    }
  }
}
