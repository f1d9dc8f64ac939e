/*
 * Describes the input object for a comment request. Callers fill a CommentInputBuilder, where
 * every optional field starts as an absent Input, and build() checks the one required field before
 * producing an immutable CommentInput. marshaller() then writes only the defined fields to an
 * InputFieldWriter. equals() and a cached hashCode() compare all ten fields, including the absent
 * ones, so two inputs match only when every field has the same defined state and value.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

// Comment Input
 
final public class CommentInput implements InputType {
  /**
   * Only bizId is required. The builder has no setters for id, bizUserId, toUserId, toCommentId
   * and belongCommentId, so through the builder those stay absent and are never written.
   */
  private final Input<String> id;

  private final String bizId;

  private final Input<String> bizUserId;

  private final Input<CommentType> commentType;

  private final Input<String> content;

  private final Input<String> toUserId;

  private final Input<String> toCommentId;

  private final Input<String> belongCommentId;

  private final Input<Integer> limit;

  private final Input<String> lastId;

  /**
   * Filled on the first hashCode() call and reused afterwards; transient keeps it out of Java
   * serialization.
   */
  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and unchecked, so code outside this package must go through the builder, which
   * guarantees a non-null bizId and non-null Input wrappers.
   */
  CommentInput(Input<String> id, String bizId, Input<String> bizUserId, Input<CommentType> commentType, Input<String> content, Input<String> toUserId, Input<String> toCommentId, Input<String> belongCommentId, Input<Integer> limit, Input<String> lastId) {
    this.id = id;
    this.bizId = bizId;
    this.bizUserId = bizUserId;
    this.commentType = commentType;
    this.content = content;
    this.toUserId = toUserId;
    this.toCommentId = toCommentId;
    this.belongCommentId = belongCommentId;
    this.limit = limit;
    this.lastId = lastId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is returned on each call; it only reads the final fields, so marshalling
    // the same input twice writes the same fields.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each optional field is written only when defined, in declaration order; bizId is always
        // written.
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        writer.writeString("bizId", bizId);
        if (bizUserId.defined) {
          writer.writeString("bizUserId", bizUserId.value);
        }
        if (commentType.defined) {
          // commentType goes out as its raw text; an explicit null stays null instead of calling
          // getValue() on it.
          writer.writeString("commentType", commentType.value != null ? commentType.value.rawValue() : null);
        }
        if (content.defined) {
          writer.writeString("content", content.value);
        }
        if (toUserId.defined) {
          writer.writeString("toUserId", toUserId.value);
        }
        if (toCommentId.defined) {
          writer.writeString("toCommentId", toCommentId.value);
        }
        if (belongCommentId.defined) {
          writer.writeString("belongCommentId", belongCommentId.value);
        }
        if (limit.defined) {
          // Receives the Integer itself, which is null when limit(null) was called.
          writer.writeInt("limit", limit.value);
        }
        if (lastId.defined) {
          writer.writeString("lastId", lastId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field, so field order affects
      // the result. For example, the first step gives 1 * 1000003 = 1000003, which is then XORed
      // with id.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= bizId.hashCode();
      h *= 1000003;
      h ^= bizUserId.hashCode();
      h *= 1000003;
      h ^= commentType.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
      h *= 1000003;
      h ^= toUserId.hashCode();
      h *= 1000003;
      h ^= toCommentId.hashCode();
      h *= 1000003;
      h ^= belongCommentId.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= lastId.hashCode();
      // Set before the cached value is stored; later calls skip the computation and return the
      // cached field.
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
    if (o instanceof CommentInput) {
      CommentInput that = (CommentInput) o;
      // No null checks are needed: bizId is checked in build(), and every other field is an Input
      // object that the builder never leaves null.
      return this.id.equals(that.id) && this.bizId.equals(that.bizId) && this.bizUserId.equals(that.bizUserId) && this.commentType.equals(that.commentType) && this.content.equals(that.content) && this.toUserId.equals(that.toUserId) && this.toCommentId.equals(that.toCommentId) && this.belongCommentId.equals(that.belongCommentId) && this.limit.equals(that.limit) && this.lastId.equals(that.lastId);
    }
    return false;
  }

  /**
   * Each call returns a fresh builder with every optional field absent and bizId null.
   */
  public static CommentInputBuilder builder() {
    return new CommentInputBuilder();
  }

  /**
   * Mutable and not shared; calling a setter again replaces its earlier value.
   */
  public static final class CommentInputBuilder {
    private Input<String> id = Input.absent();

    private String bizId;

    private Input<String> bizUserId = Input.absent();

    private Input<CommentType> commentType = Input.absent();

    private Input<String> content = Input.absent();

    private Input<String> toUserId = Input.absent();

    private Input<String> toCommentId = Input.absent();

    private Input<String> belongCommentId = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<String> lastId = Input.absent();

    CommentInputBuilder() {
    }

    /**
     * Despite its name, this stores the argument in bizId, so it is the only way to meet build()'s
     * check; the id field itself stays absent.
     */
    public CommentInputBuilder id(String bizId) {
      this.bizId = bizId;
      return this;
    }

    public CommentInputBuilder commentType(CommentType commentType) {
      // fromNullable marks the field as defined even for null, so commentType(null) sends an
      // explicit null, while never calling this leaves the field out.
      this.commentType = Input.fromNullable(commentType);
      return this;
    }

    public CommentInputBuilder content(String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    /**
     * limit(null) yields a defined Input holding null, which marshal then passes to writeInt as
     * null.
     */
    public CommentInputBuilder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public CommentInputBuilder lastId(String lastId) {
      this.lastId = Input.fromNullable(lastId);
      return this;
    }

    public CommentInput build() {
      // The only required field; every other field defaults to absent.
      Utils.checkNotNull(bizId, "bizId == null");
      // Fields with no setter are passed as they were initialised, still absent, so marshal skips
      // them.
      return new CommentInput(id, bizId, bizUserId, commentType, content, toUserId, toCommentId, belongCommentId, limit, lastId);
    }
  }
}
