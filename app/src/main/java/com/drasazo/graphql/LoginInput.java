/*
 * Holds login parameters, every one optional, as Input wrappers so the request can tell "not
 * given" apart from "given as null". LoginInputBuilder starts all six as absent, each setter wraps
 * its argument with Input.fromNullable, and build() does no checks. marshaller() then writes only
 * the defined fields, agreed as a boolean and the rest as strings. equals and the lazily cached
 * hashCode compare all six wrappers.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class LoginInput implements InputType {
  /**
   * When built through the builder, no wrapper is ever null itself, since each starts as
   * Input.absent().
   */
  private final Input<String> loginMode;

  private final Input<String> phoneNo;

  private final Input<String> smsCode;

  private final Input<Boolean> agreed;

  private final Input<String> promotionCode;

  private final Input<String> deviceId;

  private volatile transient int cachedHashCode;

  /**
   * Set only after cachedHashCode is stored; both fields are volatile, so a thread that reads true
   * also sees the stored hash.
   */
  private volatile transient boolean hashCodeCached;

  LoginInput(Input<String> loginMode, Input<String> phoneNo, Input<String> smsCode,
      Input<Boolean> agreed, Input<String> promotionCode, Input<String> deviceId) {
    this.loginMode = loginMode;
    this.phoneNo = phoneNo;
    this.smsCode = smsCode;
    this.agreed = agreed;
    this.promotionCode = promotionCode;
    this.deviceId = deviceId;
  }

  public static LoginInputBuilder builder() {
    return new LoginInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each guard keeps undefined fields out of the output. A setter called with null still
        // marks its field defined, so smsCode(null) writes smsCode as null.
        if (LoginInput.this.loginMode.defined) {
          writer.writeString("loginMode", LoginInput.this.loginMode.value);
        }
        if (LoginInput.this.phoneNo.defined) {
          writer.writeString("phoneNo", LoginInput.this.phoneNo.value);
        }
        if (LoginInput.this.smsCode.defined) {
          writer.writeString("smsCode", LoginInput.this.smsCode.value);
        }
        if (LoginInput.this.agreed.defined) {
          // agreed is a Boolean, so a defined null reaches writeBoolean as null instead of being
          // unboxed here.
          writer.writeBoolean("agreed", LoginInput.this.agreed.value);
        }
        if (LoginInput.this.promotionCode.defined) {
          writer.writeString("promotionCode", LoginInput.this.promotionCode.value);
        }
        if (LoginInput.this.deviceId.defined) {
          writer.writeString("deviceId", LoginInput.this.deviceId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h1 = 1;
      // The same multiply-then-XOR fold runs over all six fields in declaration order; keep it
      // aligned with equals when adding a field.
      h1 *= 1000003;
      h1 ^= loginMode.hashCode();
      h1 *= 1000003;
      h1 ^= phoneNo.hashCode();
      h1 *= 1000003;
      h1 ^= smsCode.hashCode();
      h1 *= 1000003;
      h1 ^= agreed.hashCode();
      h1 *= 1000003;
      h1 ^= promotionCode.hashCode();
      h1 *= 1000003;
      h1 ^= deviceId.hashCode();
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
    if (o instanceof LoginInput) {
      LoginInput that = (LoginInput) o;
      return this.loginMode.equals(that.loginMode)
       && this.phoneNo.equals(that.phoneNo)
       && this.smsCode.equals(that.smsCode)
       && this.agreed.equals(that.agreed)
       && this.promotionCode.equals(that.promotionCode)
       && this.deviceId.equals(that.deviceId);
    }
    return false;
  }

  public static final class LoginInputBuilder {
    private Input<String> loginMode = Input.absent();

    private Input<String> phoneNo = Input.absent();

    private Input<String> smsCode = Input.absent();

    private Input<Boolean> agreed = Input.absent();

    private Input<String> promotionCode = Input.absent();

    private Input<String> deviceId = Input.absent();

    LoginInputBuilder() {
    }

    /**
     * Calling a setter twice keeps only the last value, and no setter can return a field to absent
     * once it is set.
     */
    public LoginInputBuilder loginMode(String loginMode) {
      this.loginMode = Input.fromNullable(loginMode);
      return this;
    }

    public LoginInputBuilder phoneNo(String phoneNo) {
      this.phoneNo = Input.fromNullable(phoneNo);
      return this;
    }

    public LoginInputBuilder smsCode(String smsCode) {
      this.smsCode = Input.fromNullable(smsCode);
      return this;
    }

    public LoginInputBuilder agreed(Boolean agreed) {
      this.agreed = Input.fromNullable(agreed);
      return this;
    }

    public LoginInputBuilder promotionCode(String promotionCode) {
      this.promotionCode = Input.fromNullable(promotionCode);
      return this;
    }

    public LoginInputBuilder deviceId(String deviceId) {
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    /**
     * No field is required, so build() always succeeds, even when every field is absent.
     */
    public LoginInput build() {
      return new LoginInput(loginMode, phoneNo, smsCode, agreed, promotionCode, deviceId);
    }
  }
}
