/*
 * Holds the optional parameters of a program list request (lastId, programId, limit and
 * programType), each wrapped in Input so unset ones are left out. ProgramListInputBuilder starts
 * every field absent, and build() never rejects input. marshaller() writes only defined fields and
 * turns the enum into its raw string. equals and a lazily cached hashCode cover all four wrappers.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class ProgramListInput implements InputType {
  private final Input<String> lastId;

  private final Input<String> programId;

  /**
   * Integer rather than int, so limit can be absent, an explicit null or a number; no range is
   * enforced, so 0 or a negative value passes through unchanged.
   */
  private final Input<Integer> limit;

  private final Input<ProgramType> programType;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeCached;

  ProgramListInput(Input<String> lastId, Input<String> programId, Input<Integer> limit,
      Input<ProgramType> programType) {
    this.lastId = lastId;
    this.programId = programId;
    this.limit = limit;
    this.programType = programType;
  }

  public static ProgramListInputBuilder builder() {
    return new ProgramListInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ProgramListInput.this.lastId.defined) {
          writer.writeString("lastId", ProgramListInput.this.lastId.value);
        }
        if (ProgramListInput.this.programId.defined) {
          writer.writeString("programId", ProgramListInput.this.programId.value);
        }
        if (ProgramListInput.this.limit.defined) {
          // writeInt receives the boxed value, so a defined null is passed on as null instead of
          // being unboxed here.
          writer.writeInt("limit", ProgramListInput.this.limit.value);
        }
        if (ProgramListInput.this.programType.defined) {
          // An explicit null programType is written as null instead of calling rawValue() on it,
          // which would throw NullPointerException.
          writer.writeString("programType", ProgramListInput.this.programType.value != null ? ProgramListInput.this.programType.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed only once because all four fields are final; the fold order matches the order
    // equals uses.
    if (!hashCodeCached) {
      int h1 = 1;
      h1 *= 1000003;
      h1 ^= lastId.hashCode();
      h1 *= 1000003;
      h1 ^= programId.hashCode();
      h1 *= 1000003;
      h1 ^= limit.hashCode();
      h1 *= 1000003;
      h1 ^= programType.hashCode();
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
    if (o instanceof ProgramListInput) {
      ProgramListInput that = (ProgramListInput) o;
      return this.lastId.equals(that.lastId)
       && this.programId.equals(that.programId)
       && this.limit.equals(that.limit)
       && this.programType.equals(that.programType);
    }
    return false;
  }

  public static final class ProgramListInputBuilder {
    private Input<String> lastId = Input.absent();

    private Input<String> programId = Input.absent();

    private Input<Integer> limit = Input.absent();

    /**
     * Stores the enum constant itself, which is converted to a string only at marshalling.
     */
    private Input<ProgramType> programType = Input.absent();

    ProgramListInputBuilder() {
    }

    public ProgramListInputBuilder lastId(String lastId) {
      this.lastId = Input.fromNullable(lastId);
      return this;
    }

    public ProgramListInputBuilder programId(String programId) {
      this.programId = Input.fromNullable(programId);
      return this;
    }

    /**
     * Passing null here yields a defined Input holding null, which the marshaller writes as an
     * explicit null limit instead of omitting the field.
     */
    public ProgramListInputBuilder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public ProgramListInputBuilder programType(ProgramType programType) {
      this.programType = Input.fromNullable(programType);
      return this;
    }

    public ProgramListInput build() {
      // Performs no validation, so an input with every field absent is accepted and marshals to an
      // object with no fields.
      return new ProgramListInput(lastId, programId, limit, programType);
    }
  }
}
