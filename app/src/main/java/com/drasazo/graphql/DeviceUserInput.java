/*
 * Pairs a required deviceId with an optional userId for a request. The builder enforces deviceId
 * in build(), which lets the marshaller, equals and hashCode dereference it without checks. userId
 * is written only when a setter was called. Instances are immutable, and the hash is computed once
 * and then cached.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Device User Input
 */
 
final public class DeviceUserInput implements InputType {
  private final String deviceId;

  private final Input<String> userId;

  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeviceUserInput(String deviceId, Input<String> userId) {
    this.deviceId = deviceId;
    this.userId = userId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Always written, because instances made through the builder always have a non-null
        // deviceId.
        writer.writeString("deviceId", deviceId);
        // After userId(null) this Input is still defined, so "userId" is sent as null rather than
        // left out.
        if (userId.defined) {
          writer.writeString("userId", userId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash is ((1000003 ^ deviceId.hashCode()) * 1000003) ^ userId.hashCode(), with int
      // overflow wrapping.
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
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
    if (o instanceof DeviceUserInput) {
      DeviceUserInput that = (DeviceUserInput) o;
      return this.deviceId.equals(that.deviceId) && this.userId.equals(that.userId);
    }
    return false;
  }

  public static DeviceUserInputBuilder builder() {
    return new DeviceUserInputBuilder();
  }

  public static final class DeviceUserInputBuilder {
    private String deviceId;

    private Input<String> userId = Input.absent();

    DeviceUserInputBuilder() {
    }

    public DeviceUserInputBuilder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public DeviceUserInputBuilder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public DeviceUserInput build() {
      // Throws a NullPointerException with this message when deviceId was not supplied, so
      // builder-made instances always carry a deviceId.
      Utils.checkNotNull(deviceId, "deviceId == null");
      return new DeviceUserInput(deviceId, userId);
    }
  }
}
