/*
 * Carries one id string as an input object: the builder collects it, build rejects null, and the
 * marshaller writes it under the key "id". Equality and the cached hash depend on id alone.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Wraps a single required id string.
 */
public final class IdInput implements InputType {
  private final String id;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeCached;

  /**
   * Package-private and unchecked, so outside the package a null id can only be stopped by the
   * builder's check.
   */
  IdInput(String id) {
    this.id = id;
  }

  public static IdInputBuilder builder() {
    return new IdInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", IdInput.this.id);
      }
    };
  }

  @Override
  public int hashCode() {
    // With one field the hash is 1000003 XOR id.hashCode(). For id "a" (hash 97) that gives
    // 999970.
    if (!hashCodeCached) {
      int h1 = 1;
      h1 *= 1000003;
      h1 ^= id.hashCode();
      cachedHashCode = h1;
      // The flag is set after the hash is stored, so a thread that reads it as true also sees the
      // stored value.
      hashCodeCached = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdInput) {
      IdInput that = (IdInput) o;
      // Calling id.equals without a null guard relies on build having rejected a null id.
      return this.id.equals(that.id);
    }
    return false;
  }

  public static final class IdInputBuilder {
    private String id;

    IdInputBuilder() {
    }

    public IdInputBuilder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * A null or never-set id fails here, so marshal can always write it.
     */
    public IdInput build() {
      Utils.checkNotNull(id, "id == null");
      return new IdInput(id);
    }
  }
}
