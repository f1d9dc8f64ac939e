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

/**
 * How many of the user's messages are unread.
 */
public final class UnreadMessageCountQuery implements Query<UnreadMessageCountQuery.Data, UnreadMessageCountQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "7bb35ac2e50de4862339a633d170b6d8389d2346792aa06e118f19ef0f5df582";

  public static final String QUERY_DOCUMENT = "query UnreadMessageCount {\n"
      + "  unreadMessageCount {\n"
      + "    __typename\n"
      + "    count\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnreadMessageCount";
    }
  };

  public UnreadMessageCountQuery() {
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
  public UnreadMessageCountQuery.Data wrapData(UnreadMessageCountQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<UnreadMessageCountQuery.Data> responseFieldMapper() {
    return new UnreadMessageCountQuery.Data.Mapper();
  }

  public static UnreadMessageCountQuery.Builder builder() {
    return new UnreadMessageCountQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    Builder() {
    }

    public UnreadMessageCountQuery build() {
      return new UnreadMessageCountQuery();
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unreadMessageCount", "unreadMessageCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final UnreadMessageCount unreadMessageCount;

    public Data(UnreadMessageCount unreadMessageCount) {
      this.unreadMessageCount = Utils.checkNotNull(unreadMessageCount, "unreadMessageCount == null");
    }

    public UnreadMessageCount unreadMessageCount() {
      return this.unreadMessageCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], unreadMessageCount != null ? unreadMessageCount.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UnreadMessageCount.Mapper unreadMessageCountFieldMapper = new UnreadMessageCount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final UnreadMessageCount unreadMessageCount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnreadMessageCount>() {
          @Override
          public UnreadMessageCount read(ResponseReader reader) {
            return unreadMessageCountFieldMapper.map(reader);
          }
        });
        return new Data(unreadMessageCount);
      }
    }
  }

  public static class UnreadMessageCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int count;

    public UnreadMessageCount(String __typename, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UnreadMessageCount> {
      @Override
      public UnreadMessageCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        return new UnreadMessageCount(__typename, count);
      }
    }
  }
}
