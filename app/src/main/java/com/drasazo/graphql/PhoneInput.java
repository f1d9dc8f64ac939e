/*
 * Wraps an optional phone number for a request. The builder sets it, build() wraps it without
 * checks, and the marshaller writes "phoneNumber" only when it was set. equals and the cached
 * hashCode depend on that single Input field.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * Phone Input
 */
 
final public class PhoneInput implements InputType {
  private final Input<String> phoneNumber;

  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PhoneInput(Input<String> phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // If phoneNumber() is never called the key is omitted, and calling it with null sends an
        // explicit null.
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // With one field, the hash is simply 1000003 ^ phoneNumber.hashCode().
      h *= 1000003;
      h ^= phoneNumber.hashCode();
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
    if (o instanceof PhoneInput) {
      PhoneInput that = (PhoneInput) o;
      return this.phoneNumber.equals(that.phoneNumber);
    }
    return false;
  }

  public static PhoneInputBuilder builder() {
    return new PhoneInputBuilder();
  }

  public static final class PhoneInputBuilder {
    /**
     * The field starts absent, so an unused builder produces an instance that writes nothing.
     */
    private Input<String> phoneNumber = Input.absent();

    PhoneInputBuilder() {
    }

    public PhoneInputBuilder phoneNumber(String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public PhoneInput build() {
      return new PhoneInput(phoneNumber);
    }
  }
}
