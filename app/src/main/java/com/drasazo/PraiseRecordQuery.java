/*
 * Describes the GraphQL operation PraiseRecord, which sends one BizDataInput variable named param
 * to the addPraiseRecord field and reads back a required praiseStatus. Callers build the query
 * directly or through Builder, which only stores param and leaves the null check to the
 * constructor. The constructor wraps param in Variables, whose valueMap and marshaller both expose
 * it under the key param. On the response side, Data.Mapper reads addPraiseRecord and hands its
 * body to AddPraiseRecord.Mapper, which turns the praiseStatus string into a PraiseStatus; the
 * marshaller() methods write the same fields back, converting the enum through rawValue().
 */
package com.drasazo;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.drasazo.graphql.BizDataInput;
import com.drasazo.graphql.PraiseStatus;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Likes or unlikes a news article (bizId) and answers with its like state.
 */
public final class PraiseRecordQuery implements Query<PraiseRecordQuery.Data, PraiseRecordQuery.Data, PraiseRecordQuery.Variables> {
  public static final String OPERATION_ID = "b2a45badf64c6e74ec8cde897038a5eeb6a6314ddbad8b7e1bb33f7fe73589a3";

  /**
   * Declares $param as BizDataInput! (non-null), matching the constructor's null check. This
   * variable name must equal the key used in Variables and in the argument map of
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "query PraiseRecord($param: BizDataInput!) {\n"
      + "  addPraiseRecord(request: $param) {\n"
      + "    __typename\n"
      + "    praiseStatus\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PraiseRecord";
    }
  };

  /**
   * Built once in the constructor and returned by every variables() call, so all sends of one
   * instance carry the same input object.
   */
  private final PraiseRecordQuery.Variables variables;

  public PraiseRecordQuery(BizDataInput param) {
    // checkNotNull throws before Variables exists, so a Builder used without param() fails at
    // build() rather than when the query is sent.
    Utils.checkNotNull(param, "param == null");
    variables = new PraiseRecordQuery.Variables(param);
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
  public PraiseRecordQuery.Data wrapData(PraiseRecordQuery.Data data) {
    return data;
  }

  @Override
  public PraiseRecordQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PraiseRecordQuery.Data> responseFieldMapper() {
    return new PraiseRecordQuery.Data.Mapper();
  }

  public static PraiseRecordQuery.Builder builder() {
    return new PraiseRecordQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private BizDataInput param;

    Builder() {
    }

    public PraiseRecordQuery.Builder param(BizDataInput param) {
      this.param = param;
      return this;
    }

    public PraiseRecordQuery build() {
      return new PraiseRecordQuery(param);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final BizDataInput param;

    /**
     * Transient keeps the map out of Java serialization; the constructor fills it with the single
     * entry param.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BizDataInput param) {
      this.param = param;
      this.valueMap.put("param", param);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes param as a nested object through BizDataInput's own marshaller, under the key
          // that matches $param in QUERY_DOCUMENT.
          writer.writeObject("param", param != null ? param.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the request argument of addPraiseRecord to the variable param (kind
     * Variable, variableName param) instead of to a literal value. The field is non-optional, so a
     * null result is rejected by the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addPraiseRecord", "addPraiseRecord", new UnmodifiableMapBuilder<String, Object>(1)
          .put("request", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "param")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final AddPraiseRecord addPraiseRecord;

    public Data(AddPraiseRecord addPraiseRecord) {
      this.addPraiseRecord = Utils.checkNotNull(addPraiseRecord, "addPraiseRecord == null");
    }

    public AddPraiseRecord getAddPraiseRecord() {
      return this.addPraiseRecord;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], addPraiseRecord != null ? addPraiseRecord.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AddPraiseRecord.Mapper addPraiseRecordFieldMapper = new AddPraiseRecord.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AddPraiseRecord addPraiseRecord = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddPraiseRecord>() {
          @Override
          public AddPraiseRecord read(ResponseReader reader) {
            return addPraiseRecordFieldMapper.map(reader);
          }
        });
        return new Data(addPraiseRecord);
      }
    }
  }

  public static class AddPraiseRecord {
    /**
     * Both fields are required. praiseStatus is declared as a string field because the enum
     * travels as its raw string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("praiseStatus", "praiseStatus", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PraiseStatus praiseStatus;

    public AddPraiseRecord(String __typename, PraiseStatus praiseStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.praiseStatus = Utils.checkNotNull(praiseStatus, "praiseStatus == null");
    }

    public PraiseStatus getPraiseStatus() {
      return this.praiseStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes rawValue() so the enum goes out as the same string form that the Mapper later
          // parses.
          writer.writeString($responseFields[1], praiseStatus != null ? praiseStatus.rawValue() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AddPraiseRecord> {
      @Override
      public AddPraiseRecord map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String praiseStatusStr = reader.readString($responseFields[1]);
        // The string is converted only when present; a null skips safeValueOf and then fails the
        // non-null check in the AddPraiseRecord constructor.
        final PraiseStatus praiseStatus = praiseStatusStr != null ? PraiseStatus.safeValueOf(praiseStatusStr) : null;
        return new AddPraiseRecord(__typename, praiseStatus);
      }
    }
  }
}
