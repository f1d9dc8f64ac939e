/*
 * Holds the arguments for listing coupons and serialises them through the Apollo marshaller. A
 * builder collects the values, build() checks that couponStatus is set, and the package-private
 * constructor stores the result unchanged. startIndex and pageSize are optional and are written
 * only when set, while couponStatus is always written as its raw string. Instances are immutable,
 * so equals and a memoized hashCode compare the three fields.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Parameters for listing coupons
 */
 
final public class CouponListInput implements InputType {
  private final Input<String> startIndex;

  private final Input<Integer> pageSize;

  private final CouponStatus couponStatus;

  /**
   * This cached hash is meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CouponListInput(Input<String> startIndex, Input<Integer> pageSize, CouponStatus couponStatus) {
    this.startIndex = startIndex;
    this.pageSize = pageSize;
    this.couponStatus = couponStatus;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Any setter call, even with null, marks the Input defined, so the key is then sent with
        // that value, while a field never set is left out entirely.
        if (startIndex.defined) {
          writer.writeString("startIndex", startIndex.value);
        }
        if (pageSize.defined) {
          writer.writeInt("pageSize", pageSize.value);
        }
        // This needs no null check because build() rejects a missing couponStatus.
        writer.writeString("couponStatus", couponStatus.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in as h = h * 1000003 ^ field.hashCode(), with int overflow wrapping,
      // so after the first step h is 1000003 ^ startIndex.hashCode(), and the order of the fields
      // changes the result.
      h *= 1000003;
      h ^= startIndex.hashCode();
      h *= 1000003;
      h ^= pageSize.hashCode();
      h *= 1000003;
      h ^= couponStatus.hashCode();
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
    if (o instanceof CouponListInput) {
      CouponListInput that = (CouponListInput) o;
      return this.startIndex.equals(that.startIndex) && this.pageSize.equals(that.pageSize) && this.couponStatus.equals(that.couponStatus);
    }
    return false;
  }

  public static CouponListInputBuilder builder() {
    return new CouponListInputBuilder();
  }

  public static final class CouponListInputBuilder {
    /**
     * The optional fields start absent, so fields the caller never sets are not serialised.
     */
    private Input<String> startIndex = Input.absent();

    private Input<Integer> pageSize = Input.absent();

    private CouponStatus couponStatus;

    CouponListInputBuilder() {
    }

    public CouponListInputBuilder startIndex(String startIndex) {
      this.startIndex = Input.fromNullable(startIndex);
      return this;
    }

    public CouponListInputBuilder pageSize(Integer pageSize) {
      this.pageSize = Input.fromNullable(pageSize);
      return this;
    }

    public CouponListInputBuilder couponStatus(CouponStatus couponStatus) {
      this.couponStatus = couponStatus;
      return this;
    }

    public CouponListInput build() {
      // Throws a NullPointerException with this message when couponStatus was never set or was set
      // to null.
      Utils.checkNotNull(couponStatus, "couponStatus == null");
      return new CouponListInput(startIndex, pageSize, couponStatus);
    }
  }
}
