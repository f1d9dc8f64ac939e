/*
 * Wraps one GraphQL mutation for the Apollo client: a fixed query document that passes a single
 * AdPromotionRequest variable to updateAdPromotionWithDeviceId, plus the variables and a parser
 * for its boolean reply. Callers create it through the constructor or through Builder, and both
 * reject a null DeviceInfoInput before storing it in Variables. When the request is sent,
 * Variables.marshaller writes that input under the name "request". When a reply arrives,
 * DataMapper reads the one boolean field into Data, which wrapData returns unchanged.
 */
package com.drasazo;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.drasazo.graphql.DeviceInfoInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdPromotionMutation implements Mutation<AdPromotionMutation.Data, AdPromotionMutation.Data, AdPromotionMutation.Variables> {
  public static final String OPERATION_ID = "bdf10e44b338374839d80f6257cae8187abe41131aefdc545ef1939a5cf83aa9";

  /**
   * The variable name $request must match the "request" key that Variables writes and the
   * variableName bound in Data.$responseFields, so rename all three together.
   */
  public static final String QUERY_DOCUMENT = "mutation adPromotion($request: AdPromotionRequest!) {\n"
      + "  updateAdPromotionWithDeviceId(adPromotionRequest: $request)\n"
      + "}";

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "adPromotion";
    }
  };

  private final AdPromotionMutation.Variables variables;

  public AdPromotionMutation(@NotNull DeviceInfoInput request) {
    Utils.checkNotNull(request, "request == null");
    variables = new AdPromotionMutation.Variables(request);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AdPromotionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AdPromotionMutation.Data> responseFieldMapper() {
    return new AdPromotionMutation.Data.DataMapper();
  }

  @Override
  public AdPromotionMutation.Data wrapData(AdPromotionMutation.Data data) {
    // The raw and wrapped data types are both Data, so no conversion is needed.
    return data;
  }

  public static AdPromotionMutation.Builder builder() {
    return new AdPromotionMutation.Builder();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static final class Builder {
    /**
     * Stays null until deviceInfoInput is called, in which case build() fails its null check
     * instead of creating a mutation without input.
     */
    private @NotNull DeviceInfoInput request;

    Builder() {
    }

    public AdPromotionMutation.Builder deviceInfoInput(@NotNull DeviceInfoInput request) {
      this.request = request;
      return this;
    }

    public AdPromotionMutation build() {
      Utils.checkNotNull(request, "request == null");
      return new AdPromotionMutation(request);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the single response field as an optional boolean whose adPromotionRequest argument
     * is bound to the "request" variable, mirroring QUERY_DOCUMENT; both the mapper and the
     * marshaller read it at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("updateAdPromotionWithDeviceId", "updateAdPromotionWithDeviceId", new UnmodifiableMapBuilder<String, Object>(1)
      .put("adPromotionRequest", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "request")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Boolean updateAdPromotionWithDeviceId;

    /**
     * Caches the string; a race between threads only rebuilds an equal string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hashCode alone cannot tell
     * "computed" from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean updateAdPromotionWithDeviceId) {
      this.updateAdPromotionWithDeviceId = updateAdPromotionWithDeviceId;
    }

    public @Nullable Boolean updateAdPromotionWithDeviceId() {
      return this.updateAdPromotionWithDeviceId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], updateAdPromotionWithDeviceId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateAdPromotionWithDeviceId=" + updateAdPromotionWithDeviceId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data objects whose fields are both null are equal; otherwise
        // Boolean.equals compares the values.
        return ((this.updateAdPromotionWithDeviceId == null) ? (that.updateAdPromotionWithDeviceId == null) : this.updateAdPromotionWithDeviceId.equals(that.updateAdPromotionWithDeviceId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with a null field h ends as 1000003; with TRUE it becomes 1000003 ^ 1231, since
        // Boolean.TRUE.hashCode() is 1231.
        h *= 1000003;
        h ^= (updateAdPromotionWithDeviceId == null) ? 0 : updateAdPromotionWithDeviceId.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Yields null when the server sends null for the field, which the optional flag in
        // $responseFields permits.
        final Boolean updateAdPromotionWithDeviceId = reader.readBoolean($responseFields[0]);
        return new Data(updateAdPromotionWithDeviceId);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull DeviceInfoInput request;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull DeviceInfoInput request) {
      this.request = request;
      valueMap.put("request", request);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the input's own marshaller under "request", the name QUERY_DOCUMENT declares;
          // DeviceInfoInput decides which fields are written.
          writer.writeObject("request", request.marshaller());
        }
      };
    }
  }
}
