// Stand-in for the app's GraphQL server: builds the executable schema from schema.graphqls and binds each
// root field to the operation that computes it from the store.
package com.drasazo.stubserver;

import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.ErrorClassification;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.SourceLocation;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

final class Wiring {
  /** One root field: computes its result from the request context and the field's arguments. */
  interface Op { Object run(Ctx c, Map<String, Object> args); }

  /** Who is asking: the store, the user the token names (null if none or invalid) and where the server is. */
  record Ctx(Store s, String token, String userId, String baseUrl, String clientIp) {
    /** The signed-in user; a missing, unknown or logged-out token gives the token-invalid error. */
    Map<String, Object> user() {
      Map<String, Object> u = userId == null ? null : s.byId("users", userId);
      if (u == null) throw StubError.tokenInvalid();
      return u;
    }
  }

  static GraphQL build() {
    Map<String, Op> query = new LinkedHashMap<>();
    Map<String, Op> mutation = new LinkedHashMap<>();
    Accounts.register(query, mutation);
    Outlets.register(query);
    News.register(query, mutation);
    Orders.register(query);

    RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().scalar(BIG_DECIMAL);
    bind(wiring, "Query", query);
    bind(wiring, "Mutation", mutation);
    var registry = new SchemaParser().parse(new InputStreamReader(
        Objects.requireNonNull(Wiring.class.getResourceAsStream("/schema.graphqls")), StandardCharsets.UTF_8));
    var schema = new SchemaGenerator().makeExecutableSchema(registry, wiring.build());
    return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(p -> {
      StubError e = p.getException() instanceof StubError se ? se
          : new StubError(500, "SERVER_ERROR", "服务器错误: " + p.getException());
      if (!(p.getException() instanceof StubError)) p.getException().printStackTrace();
      GraphQLError error = new GraphQLError() {   // extensions are exactly the app's ErrorResponse
        @Override public String getMessage() { return e.getMessage(); }
        @Override public List<SourceLocation> getLocations() {
          return p.getSourceLocation() == null ? List.of() : List.of(p.getSourceLocation());
        }
        @Override public ErrorClassification getErrorType() { return null; }
        @Override public List<Object> getPath() { return p.getPath().toList(); }
        @Override public Map<String, Object> getExtensions() { return e.extensions(); }
      };
      return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
    }).build();
  }

  private static void bind(RuntimeWiring.Builder wiring, String type, Map<String, Op> ops) {
    wiring.type(type, t -> {
      ops.forEach((field, op) -> t.dataFetcher(field,
          env -> op.run(env.getGraphQlContext().get(Ctx.class), env.getArguments())));
      return t;
    });
  }

  /** The BigDecimal scalar the app writes coordinates with; accepted as a JSON number or a string. */
  static final GraphQLScalarType BIG_DECIMAL = GraphQLScalarType.newScalar().name("BigDecimal")
      .coercing(new Coercing<BigDecimal, Object>() {
        @Override public Object serialize(Object o, GraphQLContext c, Locale l) { return o; }

        @Override public BigDecimal parseValue(Object o, GraphQLContext c, Locale l) {
          try {
            return new BigDecimal(o.toString());
          } catch (NumberFormatException e) {
            throw new CoercingParseValueException("BigDecimal expected, got " + o);
          }
        }

        @Override public BigDecimal parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
          if (v instanceof IntValue i) return new BigDecimal(i.getValue());
          if (v instanceof FloatValue f) return f.getValue();
          if (v instanceof StringValue s) return parseValue(s.getValue(), c, l);
          throw new CoercingParseLiteralException("BigDecimal expected");
        }
      }).build();
}
