/*
 * Carries a feedback submission as an immutable input value. The builder collects the fields, and
 * build() requires content. marshaller() always writes content but writes contact only when it was
 * given. equals and hashCode compare both fields, and the hash is computed once and cached.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FeedbackInput implements InputType {
  private final String content;

  /**
   * Absent unless the builder's contact() was called; a null passed there still counts as defined
   * and is written as an explicit null.
   */
  private final Input<String> contact;

  /**
   * Filled lazily by hashCode(), with hashCodeCached marking it valid; if two threads race, both
   * store the same value.
   */
  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeCached;

  FeedbackInput(String content, Input<String> contact) {
    this.content = content;
    this.contact = contact;
  }

  public static FeedbackInputBuilder builder() {
    return new FeedbackInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("content", FeedbackInput.this.content);
        // Skipping an undefined contact leaves the field out of the output entirely, which is not
        // the same as sending null.
        if (FeedbackInput.this.contact.defined) {
          writer.writeString("contact", FeedbackInput.this.contact.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h1 = 1;
      h1 *= 1000003;
      h1 ^= content.hashCode();
      h1 *= 1000003;
      h1 ^= contact.hashCode();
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
    if (o instanceof FeedbackInput) {
      FeedbackInput that = (FeedbackInput) o;
      return this.content.equals(that.content)
       && this.contact.equals(that.contact);
    }
    return false;
  }

  public static final class FeedbackInputBuilder {
    private String content;

    private Input<String> contact = Input.absent();

    FeedbackInputBuilder() {
    }

    public FeedbackInputBuilder content(String content) {
      this.content = content;
      return this;
    }

    public FeedbackInputBuilder contact(String contact) {
      this.contact = Input.fromNullable(contact);
      return this;
    }

    public FeedbackInput build() {
      // Checked here rather than in the setter, so content may be set in any order, but build()
      // throws if it was never given.
      Utils.checkNotNull(content, "content == null");
      return new FeedbackInput(content, contact);
    }
  }
}
