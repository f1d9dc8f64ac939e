/*
 * Carries optional device details for a request. The builder gathers deviceId and userAgent,
 * build() passes them to an immutable instance, and the marshaller writes each field only if it
 * was set. Neither field is required, so build() never throws, and an instance with nothing set
 * writes no fields. equals and a memoized hashCode compare both fields.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * Device Info Input
 */
 
final public class DeviceInfoInput implements InputType {
  private final Input<String> deviceId;

  private final Input<String> userAgent;

  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeviceInfoInput(Input<String> deviceId, Input<String> userAgent) {
    this.deviceId = deviceId;
    this.userAgent = userAgent;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (deviceId.defined) {
          writer.writeString("deviceId", deviceId.value);
        }
        if (userAgent.defined) {
          writer.writeString("userAgent", userAgent.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash is ((1000003 ^ deviceId.hashCode()) * 1000003) ^ userAgent.hashCode(), with int
      // overflow wrapping, and it is computed once and then cached.
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= userAgent.hashCode();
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
    if (o instanceof DeviceInfoInput) {
      DeviceInfoInput that = (DeviceInfoInput) o;
      return this.deviceId.equals(that.deviceId) && this.userAgent.equals(that.userAgent);
    }
    return false;
  }

  public static DeviceInfoInputBuilder builder() {
    return new DeviceInfoInputBuilder();
  }

  public static final class DeviceInfoInputBuilder {
    /**
     * The field stays absent until a setter runs, and a setter given null still makes it defined,
     * so an explicit null is written.
     */
    private Input<String> deviceId = Input.absent();

    private Input<String> userAgent = Input.absent();

    DeviceInfoInputBuilder() {
    }

    public DeviceInfoInputBuilder deviceId(String deviceId) {
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    /**
     * This setter is named channel, but it fills the userAgent field, which is marshalled under
     * the "userAgent" key.
     */
    public DeviceInfoInputBuilder channel(String userAgent) {
      this.userAgent = Input.fromNullable(userAgent);
      return this;
    }

    public DeviceInfoInput build() {
      return new DeviceInfoInput(deviceId, userAgent);
    }
  }
}
