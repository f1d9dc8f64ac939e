/*
 * Builds the GraphQL "upload" mutation, which sends a file, a bucket name and an image type, and
 * turns the reply into typed objects. A caller creates an UploadMutation directly or through
 * Builder. Both paths reject null arguments and store the values in a Variables object. Variables
 * gives the client its values by name and serialises them, while Data and Upload describe the
 * reply fields. On a response, Data.DataMapper reads the top-level upload object and passes its
 * fields to Upload.UploadMapper. The marshallers write the same fields back out in the same order.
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
import com.drasazo.graphql.FileUploadInput;
import com.drasazo.graphql.Visibility;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only its validated Variables; everything else the client asks for comes from the static
 * constants.
 */
public final class UploadMutation implements Mutation<UploadMutation.Data, UploadMutation.Data, UploadMutation.Variables> {
  public static final String OPERATION_ID = "5b3054f709277c095ada75f55f6d2594db6371e698fcabdf482a81bcd2061b96";

  /**
   * The three $-prefixed variables declared here must match the names that Variables puts in its
   * map and writes in its marshaller. The selected fields must match the names in Upload.FIELDS.
   */
  static final String QUERY_DOCUMENT = "mutation upload($file: MultipartFileObject!, $bucketName: String!, $type: ImageType!) {\n"
      + "  upload(file: $file, bucketName: $bucketName, type: $type) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    s3KeyName\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance returned by name(); its value matches the operation name inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "upload";
    }
  };

  private final Variables variables;

  /**
   * Each argument is checked before Variables is built, so a null throws with its own "== null"
   * message and no partly filled mutation is ever created.
   */
  public UploadMutation(FileUploadInput file, String bucketName, Visibility type) {
    Utils.checkNotNull(file, "file == null");
    Utils.checkNotNull(bucketName, "bucketName == null");
    Utils.checkNotNull(type, "type == null");
    variables = new Variables(file, bucketName, type);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed type and the wrapped type, so the parsed value passes through
   * unchanged.
   */
  @Override
  public UploadMutation.Data wrapData(UploadMutation.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new mapper is created on each call; the only thing it holds is its nested UploadMapper.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins; nothing is
   * checked until build().
   */
  public static final class Builder {
    private FileUploadInput file;
    private String bucketName;
    private Visibility type;

    Builder() {
    }

    public UploadMutation.Builder file(FileUploadInput file) {
      this.file = file;
      return this;
    }

    public UploadMutation.Builder bucketName(String bucketName) {
      this.bucketName = bucketName;
      return this;
    }

    /**
     * Stores the value sent as the "type" variable, even though the setter has a different name.
     */
    public UploadMutation.Builder visibility(Visibility type) {
      this.type = type;
      return this;
    }

    /**
     * Checks the same three values as the constructor, so a setter that was never called fails
     * here with the matching "== null" message.
     */
    public UploadMutation build() {
      Utils.checkNotNull(file, "file == null");
      Utils.checkNotNull(bucketName, "bucketName == null");
      Utils.checkNotNull(type, "type == null");
      return new UploadMutation(file, bucketName, type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final FileUploadInput file;

    private final String bucketName;

    private final Visibility type;

    /**
     * Insertion order is kept, so valueMap lists file, bucketName and type in the order the query
     * declares them. The field is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(FileUploadInput file, String bucketName, Visibility type) {
      this.file = file;
      this.bucketName = bucketName;
      this.type = type;
      this.valueMap.put("file", file);
      this.valueMap.put("bucketName", bucketName);
      this.valueMap.put("type", type);
    }

    /**
     * Callers get a read-only view, and any put or remove on it throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The file input is written as a nested object by its own marshaller. The enum below is
          // written as its raw string value, not as its Java constant name.
          writer.writeObject("file", file.marshaller());
          writer.writeString("bucketName", bucketName);
          writer.writeString("type", type.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument of the upload field points to the variable of the same name, so its value
     * comes from Variables rather than being fixed here. The field is marked optional, so a null
     * upload is accepted.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("upload", "upload",
          new UnmodifiableMapBuilder<String, Object>(3)
            .put("file", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "file")
            .build())
            .put("bucketName", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "bucketName")
            .build())
            .put("type", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "type")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Upload upload;

    /**
     * Cached results for toString and hashCode, filled on first use; caching holds because every
     * field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Upload upload) {
      this.upload = upload;
    }

    public Upload upload() {
      return this.upload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null upload is written as a null object instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], upload != null ? upload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "upload=" + upload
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
        return (this.upload == null) ? (that.upload == null) : this.upload.equals(that.upload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and reused, and concurrent first calls all store the same value.
      // Example for a null upload: h starts at 1, becomes 1000003 after the multiply, and the XOR
      // with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (upload == null) ? 0 : upload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Upload.UploadMapper uploadMapper = new Upload.UploadMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls back into uploadMapper for the nested object's fields. The resulting
        // Upload, or null, becomes the only value held by Data.
        final Upload upload = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Upload>() {
          @Override
          public Upload read(ResponseReader reader) {
            return uploadMapper.map(reader);
          }
        });
        return new Data(upload);
      }
    }
  }

  public static class Upload {
    /**
     * UploadMapper and the marshaller both use these index positions, so reordering this array
     * means reordering both. __typename is required, while url and s3KeyName are optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("s3KeyName", "s3KeyName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String url;

    final String s3KeyName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Upload(String typename, String url, String s3KeyName) {
      // Enforces the required __typename; url and s3KeyName may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.s3KeyName = s3KeyName;
    }

    public String url() {
      return this.url;
    }

    public String s3KeyName() {
      return this.s3KeyName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], s3KeyName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Upload{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "s3KeyName=" + s3KeyName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Upload) {
        Upload that = (Upload) o;
        // typename is compared without a null check because the constructor guarantees it is set.
        // For the optional fields, two nulls count as equal.
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.s3KeyName == null) ? (that.s3KeyName == null) : this.s3KeyName.equals(that.s3KeyName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, in int arithmetic that wraps on
      // overflow. A null field adds 0 but still triggers a multiply, so its position still changes
      // the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (s3KeyName == null) ? 0 : s3KeyName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UploadMapper implements ResponseFieldMapper<Upload> {
      @Override
      public Upload map(ResponseReader reader) {
        // Values are read in FIELDS order. If the reader yields a null __typename, the constructor
        // rejects it.
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String s3KeyName = reader.readString(FIELDS[2]);
        return new Upload(typename, url, s3KeyName);
      }
    }
  }
}
