/*
 * Describes the AddComment GraphQL mutation for the Apollo client. The constructor or Builder
 * wraps a CommentInput in AddCommentVariables, which the client serializes under the name "param"
 * and sends with queryDocument. AddCommentData.Mapper parses the response: it reads the addComment
 * object and hands that object's fields to AddComment.Mapper. The marshaller methods write the
 * same fields back in the same order, using the shared $fields arrays. wrapData returns the mapped
 * data unchanged through adaptData, and the response objects cache their toString and hashCode
 * results after the first call.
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
import com.drasazo.graphql.CommentInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddCommentMutation implements Mutation<AddCommentMutation.AddCommentData, AddCommentMutation.AddCommentData,
    AddCommentMutation.AddCommentVariables> {
  /**
   * Single shared instance returned by name(); its value matches the operation name declared in
   * queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AddComment";
    }
  };

  private final AddCommentVariables variables;

  /**
   * A null input is rejected here, so the marshaller in AddCommentVariables can dereference
   * commentRequest without a check of its own.
   */
  public AddCommentMutation(CommentInput commentRequest) {
    Utils.checkNotNull(commentRequest, "param == null");
    variables = new AddCommentVariables(commentRequest);
  }

  public AddCommentVariables getVariables() {
    return variables;
  }

  @Override public ResponseFieldMapper<AddCommentData> responseFieldMapper() {
    return new AddCommentData.Mapper();
  }

  @Override public AddCommentVariables variables() {
    return getVariables();
  }

  /**
   * The client calls this after mapping, and adaptData returns its argument, so callers receive
   * the mapped AddCommentData itself.
   */
  @Override public AddCommentData wrapData(AddCommentData data) {
    return adaptData(data);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return operationName;
  }

  /**
   * Fixed identifier paired with the text in queryDocument; keep the two in step when editing
   * either.
   */
  @Override public String operationId() {
    return "5498aa221f60e846508ddeff895cf470e0f86c874294c59d1abfdc2837ffef1c";
  }

  /**
   * Declares the variable param and selects __typename, status and message. These names must match
   * the key in AddCommentVariables and the entries in the $fields arrays, because fields are read
   * and written by those names.
   */
  @Override public String queryDocument() {
    return "mutation AddComment($param: CommentRequest!) {\n" +
            "  addComment(request: $param) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    message\n" +
            "  }\n" +
            "}";
  }

  public AddCommentData adaptData(AddCommentData data) {
    return data;
  }

  public static final class AddCommentVariables extends Operation.Variables {
    /**
     * Insertion-ordered map with a single entry, "param" mapped to the input. It is transient, so
     * Java serialization skips it, and callers only ever see an unmodifiable view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CommentInput commentRequest;

    AddCommentVariables(CommentInput commentRequest) {
      this.commentRequest = commentRequest;
      this.valueMap.put("param", commentRequest);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Writes the input as a nested object under "param" and lets CommentInput's own marshaller
        // write its fields.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("param", commentRequest.marshaller());
        }
      };
    }
  }

  public static class AddCommentData implements Operation.Data {
    /**
     * Holds one non-null entry, addComment, whose request argument is bound to the variable param;
     * index 0 is shared by marshaller and Mapper.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      ResponseField.forObject("addComment", "addComment",
          new UnmodifiableMapBuilder<String, Object>(1)
            .put("request", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "param").build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final AddComment addComment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * This flag is set only after $hashCode is stored, so under volatile ordering any reader that
     * sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public AddCommentData(AddComment addComment) {
      this.addComment = Utils.checkNotNull(addComment, "addComment == null");
    }

    public AddComment getAddComment() {
      return this.addComment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeObject($fields[0], addComment.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "addComment=" + addComment
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddCommentData) {
        AddCommentData that = (AddCommentData) o;
        return this.addComment.equals(that.addComment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts as 1 * 1000003 = 1000003 and is then XORed with the nested
      // object's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= addComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddCommentData> {
      final AddComment.Mapper addCommentMapper = new AddComment.Mapper();

      @Override
      public AddCommentData map(ResponseReader reader) {
        // Reads the addComment object and passes its sub-reader to the shared AddComment.Mapper. A
        // null result is rejected by the null check in the AddCommentData constructor.
        final AddComment addComment = reader.readObject($fields[0], new ResponseReader.ObjectReader<AddComment>() {
          @Override
          public AddComment read(ResponseReader reader) {
            return addCommentMapper.map(reader);
          }
        });
        return new AddCommentData(addComment);
      }
    }
  }

  public static class AddComment {
    /**
     * __typename and status are non-null and message is nullable; Mapper and marshaller both rely
     * on the index order 0, 1, 2.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String $typename;

    final int status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddComment(String $typename, int status, String message) {
      // Only __typename is checked. message may legitimately be null, and status is a primitive,
      // so it can never hold null.
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.status = status;
      this.message = message;
    }

    public int getCode() {
      return this.status;
    }

    public String getMessage() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], $typename);
          writer.writeInt($fields[1], status);
          writer.writeString($fields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddComment{"
            + "__typename=" + $typename + ", "
            + "status=" + status + ", "
            + "message=" + message
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddComment) {
        AddComment that = (AddComment) o;
        // message is compared null-safely because it is the only field allowed to be null.
        return this.$typename.equals(that.$typename)
            && this.status == that.status
            && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003, letting int overflow wrap, and then XORs in the next
      // field. A null message contributes 0, and status is XORed as its raw value, so a status of
      // 0 leaves h unchanged at that step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddComment> {
      @Override
      public AddComment map(ResponseReader reader) {
        final String $typename = reader.readString($fields[0]);
        final int status = reader.readInt($fields[1]);
        final String message = reader.readString($fields[2]);
        return new AddComment($typename, status, message);
      }
    }
  }

  public static final class Builder {
    private CommentInput commentRequest;

    Builder() {
    }

    public Builder param(CommentInput commentRequest) {
      this.commentRequest = commentRequest;
      return this;
    }

    public AddCommentMutation build() {
      // The null check waits until build(), so param may be set more than once before building,
      // and the last value is kept.
      Utils.checkNotNull(commentRequest, "param == null");
      return new AddCommentMutation(commentRequest);
    }
  }
}
