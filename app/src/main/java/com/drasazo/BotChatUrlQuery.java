/*
 * Describes the variable-free botChatUrl GraphQL query for Apollo and maps its response into typed
 * objects. The query uses the shared empty variables, so its builder only creates a new instance.
 * When a response arrives, responseFieldMapper hands out BotChatUrlDataMapper, which reads the
 * optional botChatUrl object and delegates its three fields to BotChatUrlMapper. The marshallers
 * write the same fields back using the same array indices. Each result object caches its string
 * form and hash after first use.
 */
package com.drasazo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public final class BotChatUrlQuery implements Query<BotChatUrlQuery.BotChatUrlData, BotChatUrlQuery.BotChatUrlData, Operation.Variables> {
  /**
   * Created once and returned by name(), so all query instances share this OperationName.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "botChatUrl";
    }
  };

  /**
   * The document declares no variables, so the shared empty instance is used and nothing is
   * marshalled for the request.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public BotChatUrlData wrapData(BotChatUrlData data) {
    return castData((BotChatUrlData)data);
  }

  @Override 
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BotChatUrlData> responseFieldMapper() {
    return new BotChatUrlData.BotChatUrlDataMapper();
  }

  public static BotChatUrlQueryBuilder builder() {
    return new BotChatUrlQueryBuilder();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public BotChatUrlData castData(BotChatUrlData data) {
    return data;
  }

  @Override
  public String operationId() {
    // Fixed identifier paired with the text in queryDocument; change both together when the query
    // is edited.
    return "7802bdfcf18e0f36f774a6c536d9069e970d1217bc635f91f229915ccb4b803f";
  }

  @Override
  public String queryDocument() {
    // The selection of __typename, botChatToggle and url must line up with BotChatUrl.fields. A
    // field added here also needs an entry there and a read in BotChatUrlMapper.
    return "query botChatUrl {\n"
        + "  botChatUrl {\n"
        + "    __typename\n"
        + "    botChatToggle\n"
        + "    url\n"
        + "  }\n"
        + "}";
  } 

  public static class BotChatUrl {
    /**
     * Indices 0 to 2 hold __typename, botChatToggle and url. Only url is marked optional, so it
     * alone may be null.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("botChatToggle", "botChatToggle", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};

    final String typename;

    final boolean botChatToggle;

    final String url;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public BotChatUrl(String typename, boolean botChatToggle, String url) {
      // Throws NullPointerException for a null __typename, so a malformed object fails while
      // mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.botChatToggle = botChatToggle;
      // Stored without a check because url is optional.
      this.url = url;
    }

    public boolean botChatToggle() {
      return botChatToggle;
    }

    public String url() {
      return url;
    } 

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {

          writer.writeString(fields[0], typename);

          writer.writeBoolean(fields[1], botChatToggle);

          writer.writeString(fields[2], url);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; every field it reads is final, so the cached text
      // stays correct.
      if (cachedString == null) {
        cachedString = "BotChatUrl{"
          + "__typename=" + typename + ", "
          + "botChatToggle=" + botChatToggle + ", "
          + "url=" + url
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BotChatUrl) {
        BotChatUrl that = (BotChatUrl) o;
        return (this.typename.equals(that.typename))
          && (this.botChatToggle == that.botChatToggle)
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCached) {
        // Each step multiplies by 1000003 and XORs in one field. A null url contributes 0, and the
        // toggle contributes 1231 for true or 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(botChatToggle).hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    public static final class BotChatUrlMapper implements ResponseFieldMapper<BotChatUrl> {
      @Override
      public BotChatUrl map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final boolean botChatToggle = reader.readBoolean(fields[1]);
        final String url = reader.readString(fields[2]);
        return new BotChatUrl(typename, botChatToggle, url);
      }
    }
  }

  public static class BotChatUrlData implements Operation.Data {
    /**
     * Takes no arguments and is marked optional, so the server may return null for botChatUrl.
     */
    static final ResponseField[] fields = {ResponseField.forObject("botChatUrl", "botChatUrl", null, true, Collections.emptyList())};

    final BotChatUrl botChatUrl;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public BotChatUrlData(BotChatUrl botChatUrl) {
      // Accepts null because the field is optional.
      this.botChatUrl = botChatUrl;
    }

    public BotChatUrl botChatUrl() {
      return botChatUrl;
    } 

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {

          // A null object is written as null rather than calling marshaller() on it.
          writer.writeObject(fields[0], botChatUrl != null ? botChatUrl.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "botChatUrl=" + botChatUrl
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BotChatUrlData) {
        BotChatUrlData that = (BotChatUrlData) o;
        // Null-safe comparison, so two results without a botChatUrl object compare equal.
        return (this.botChatUrl == null ? that.botChatUrl == null : this.botChatUrl.equals(that.botChatUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        // With a null object the hash is 1 * 1000003 XOR 0 = 1000003.
        h ^= (botChatUrl == null) ? 0 : botChatUrl.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    public static final class BotChatUrlDataMapper implements ResponseFieldMapper<BotChatUrlData> {
      /**
       * One nested mapper per data mapper, reused across reads.
       */
      final BotChatUrl.BotChatUrlMapper botChatUrlMapper = new BotChatUrl.BotChatUrlMapper();

      @Override
      public BotChatUrlData map(ResponseReader reader) {
        // The nested reader is positioned on the botChatUrl object and handed to the nested
        // mapper.
        final BotChatUrl botChatUrl = reader.readObject(fields[0], new ResponseReader.ObjectReader<BotChatUrl>() {
          @Override
          public BotChatUrl read(ResponseReader reader) {
            return botChatUrlMapper.map(reader);
          }
        });
        return new BotChatUrlData(botChatUrl);
      }
    }
  }

  public static final class BotChatUrlQueryBuilder {
    BotChatUrlQueryBuilder() {
    }

    /**
     * There is nothing to configure, so build() only returns a new query.
     */
    public BotChatUrlQuery build() {
      return new BotChatUrlQuery();
    }
  }
}
