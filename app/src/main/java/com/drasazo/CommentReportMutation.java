/*
 * Describes the CommentReport GraphQL mutation for Apollo. It sends an optional report input as
 * the $request variable and maps the addCommentReport result, a numeric status and an optional
 * message, into typed objects. Callers fill CommentReportBuilder, which wraps the input in an
 * Input before the constructor places it in CommentReportVariables; that class emits the variable
 * only when it was defined. Here addCommentReport is declared required, so CommentReportData
 * rejects a null result. Its equals, hashCode and marshaller therefore use the object without null
 * checks. Each static fields array is shared by index between the matching mapper and marshaller.
 */
package com.drasazo;

import com.apollographql.apollo.api.Input;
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
import com.drasazo.graphql.ReportInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CommentReportMutation implements Mutation<CommentReportMutation.CommentReportData, CommentReportMutation.CommentReportData, CommentReportMutation.CommentReportVariables> {
  /**
   * Created once and returned by name(), so every mutation instance shares this OperationName.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "CommentReport";
    }
  };

  private final CommentReportVariables variables;

  @Override 
  public CommentReportVariables variables() {
    return getVariables();
  }

  /**
   * The data and wrapped types are both CommentReportData, so wrapping returns the value unchanged
   * through castData.
   */
  @Override public CommentReportData wrapData(CommentReportData data) {
    return castData((CommentReportData)data);
  }

  /**
   * The Input must not be null. An absent or null-valued Input is still accepted, and
   * CommentReportVariables later uses it to decide whether request is sent.
   */
  public CommentReportMutation(Input<ReportInput> request) {
    Utils.checkNotNull(request, "request == null");

    variables = new CommentReportVariables(request);
  }

  public CommentReportVariables getVariables() {
    return variables;
  } 

  @Override
  public ResponseFieldMapper<CommentReportData> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper keeps no response state beyond its nested
    // mapper.
    return new CommentReportData.CommentReportDataMapper();
  }

  public static CommentReportBuilder builder() {
    return new CommentReportBuilder();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public CommentReportData castData(CommentReportData data) {
    return data;
  }

  @Override
  public String operationId() {
    // Fixed identifier paired with the text in queryDocument; the two must be changed together.
    return "11a2f4c5810b15b64a796f8d63e4b911e58d3c8616307de5d7b41edca5a45dd3";
  }

  @Override
  public String queryDocument() {
    // The document types the variable as CommentReport while the Java side marshals a ReportInput.
    // The request argument of addCommentReport takes $request.
    return "mutation CommentReport($request: CommentReport) {\n"
        + "  addCommentReport(request: $request) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}";
  } 

  public static class AddCommentReport {
    /**
     * Index 0 is __typename, 1 is status read as an int, and 2 is message. Only message is
     * optional, so status always has a value.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("status", "status", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};

    final String typename;

    final int status;

    final String message;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public AddCommentReport(String typename, int status, String message) {
      // Throws NullPointerException for a null __typename; message is left unchecked because it is
      // optional.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.status = status;
      this.message = message;
    }

    /**
     * Returns the status field under the name getCode.
     */
    public int getCode() {
      return status;
    }

    public String getMessage() {
      return message;
    } 

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {

          writer.writeString(fields[0], typename);

          writer.writeInt(fields[1], status);

          // A null message is written as null.
          writer.writeString(fields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; typename, status and message are final, so it never
      // goes stale.
      if (cachedString == null) {
        cachedString = "AddCommentReport{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddCommentReport) {
        AddCommentReport that = (AddCommentReport) o;
        return (this.typename.equals(that.typename))
          && (this.status == that.status)
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The int status is XORed in directly. For example, status 0 leaves h unchanged at this
        // step, before the final multiply.
        h ^= status;
        h *= 1000003;
        // A null message contributes 0.
        h ^= (message == null) ? 0 : message.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    public static final class AddCommentReportMapper implements ResponseFieldMapper<AddCommentReport> {
      @Override
      public AddCommentReport map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final int status = reader.readInt(fields[1]);
        final String message = reader.readString(fields[2]);
        return new AddCommentReport(typename, status, message);
      }
    }
  }

  public static class CommentReportData implements Operation.Data {
    /**
     * The false flag makes addCommentReport required. The arguments map ties its request argument
     * to the $request variable, matching the document.
     */
    static final ResponseField[] fields = {ResponseField.forObject("addCommentReport", "addCommentReport", new UnmodifiableMapBuilder<String, Object>(1)
      .put("request", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "request")
      .build())
      .build(), false, Collections.emptyList())};

    final AddCommentReport addCommentReport;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public CommentReportData(AddCommentReport addCommentReport) {
      // A null result throws NullPointerException, so a response without addCommentReport fails in
      // the mapper instead of producing empty data.
      this.addCommentReport = Utils.checkNotNull(addCommentReport, "addCommentReport == null");
    }

    public AddCommentReport getAddCommentReport() {
      return addCommentReport;
    } 

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {

          // No null check is needed, because the constructor guarantees the object is non-null.
          writer.writeObject(fields[0], addCommentReport.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "addCommentReport=" + addCommentReport
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentReportData) {
        CommentReportData that = (CommentReportData) o;
        // Calls equals directly, relying on the constructor's non-null guarantee.
        return this.addCommentReport.equals(that.addCommentReport);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        // The hash starts at 1 * 1000003 = 1000003 and is XORed with the result object's hash.
        h ^= addCommentReport.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    public static final class CommentReportDataMapper implements ResponseFieldMapper<CommentReportData> {
      /**
       * One nested mapper per data mapper, reused for every read.
       */
      final AddCommentReport.AddCommentReportMapper addCommentReportMapper = new AddCommentReport.AddCommentReportMapper();

      @Override
      public CommentReportData map(ResponseReader reader) {
        // The nested reader is positioned on the addCommentReport object and handed to the nested
        // mapper. Its result then passes the non-null check in the constructor.
        final AddCommentReport addCommentReport = reader.readObject(fields[0], new ResponseReader.ObjectReader<AddCommentReport>() {
          @Override
          public AddCommentReport read(ResponseReader reader) {
            return addCommentReportMapper.map(reader);
          }
        });
        return new CommentReportData(addCommentReport);
      }
    }
  }

  public static final class CommentReportVariables extends Operation.Variables {
    /**
     * Filled once in the constructor and returned only as a read-only view. It holds request only
     * when that variable was defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<ReportInput> request;

    CommentReportVariables(Input<ReportInput> request) {
      this.request = request;
      // An absent Input leaves the map empty, while a defined one is stored even if its value is
      // null.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { 
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          if (request.defined) {
            // A defined null writes an explicit null; otherwise the ReportInput is written through
            // its own marshaller.
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static final class CommentReportBuilder {
    /**
     * Starts absent, so build() without calling request() yields a mutation that omits the
     * variable.
     */
    private Input<ReportInput> request = Input.absent();

    CommentReportBuilder() {
    }

    public CommentReportBuilder request(ReportInput request) {
      // fromNullable marks the input as defined even for null, so passing null sends an explicit
      // null rather than omitting request.
      this.request = Input.fromNullable(request);
      return this;
    }

    public CommentReportMutation build() {
      return new CommentReportMutation(request);
    }
  }
}
