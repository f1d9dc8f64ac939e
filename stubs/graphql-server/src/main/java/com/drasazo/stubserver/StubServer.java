// Stand-in for the app's GraphQL server: the HTTP endpoint (POST /graphql, JSON), the token header
// (Authorization: Token <token>), uploaded public files (GET /files/KEY), and the command-line start.
package com.drasazo.stubserver;

import com.drasazo.stubserver.Wiring.Ctx;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The stand-in server. start(0) picks a free port; port() tells which. */
public final class StubServer {
  /** Maps and lists written by their contents: Gson 2.8.5 can't reach into the JDK's own collection classes. */
  private static final Gson GSON = new GsonBuilder().serializeNulls()
      .registerTypeHierarchyAdapter(Collection.class, (JsonSerializer<Collection<?>>) (src, t, ctx) -> {
        JsonArray a = new JsonArray();
        src.forEach(x -> a.add(ctx.serialize(x)));
        return a;
      })
      .registerTypeHierarchyAdapter(Map.class, (JsonSerializer<Map<?, ?>>) (src, t, ctx) -> {
        JsonObject o = new JsonObject();
        src.forEach((k, v) -> o.add(String.valueOf(k), ctx.serialize(v)));
        return o;
      }).create();

  private final HttpServer http;
  private final ExecutorService executor = Executors.newFixedThreadPool(4);
  private final Store store;
  private final GraphQL graphql = Wiring.build();

  private StubServer(HttpServer http, Store store) {
    this.http = http;
    this.store = store;
  }

  /** Starts on the port (0 = any free one) of the loopback address, with the bundled seed data. */
  public static StubServer start(int port) throws IOException { return start(port, Store.seeded()); }

  public static StubServer start(int port, Store store) throws IOException {
    InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
    StubServer server = new StubServer(HttpServer.create(address, 0), store);
    server.http.createContext("/graphql", server::graphql);
    server.http.createContext("/files/", server::file);
    server.http.setExecutor(server.executor);
    server.http.start();
    return server;
  }

  public int port() { return http.getAddress().getPort(); }

  /** The GraphQL endpoint, e.g. http://127.0.0.1:8080/graphql. */
  public String url() { return "http://" + http.getAddress().getHostString() + ":" + port() + "/graphql"; }

  public Store store() { return store; }

  /** The code sendSmsCode last "sent" to the phone (also written to the log), or null. */
  public String lastSmsCode(String phone) { return store.lastSmsCode(phone); }

  public void stop() {
    http.stop(0);
    executor.shutdownNow();
  }

  private void graphql(HttpExchange ex) throws IOException {
    try (ex) {
      if (!"POST".equals(ex.getRequestMethod())) {
        send(ex, 405, error("POST a JSON GraphQL request to this endpoint"));
        return;
      }
      Map<String, Object> body;
      try {
        body = Store.plain(new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)))
            instanceof Map<?, ?> m ? Store.map(m) : null;
      } catch (JsonParseException e) {
        body = null;
      }
      if (body == null || !(body.get("query") instanceof String query)) {
        send(ex, 400, error("A JSON body with a \"query\" string is required"));
        return;
      }
      Object vars = body.get("variables");
      if (vars instanceof String s) vars = Store.plain(new JsonParser().parse(s));
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      String token = auth != null && auth.startsWith("Token ") ? auth.substring(6).trim() : null;
      String hostHeader = ex.getRequestHeaders().getFirst("Host");
      String baseUrl = "http://" + (hostHeader != null ? hostHeader : http.getAddress().getHostString() + ":" + port());
      ExecutionResult result;
      synchronized (store) {
        Ctx ctx = new Ctx(store, token, token == null ? null : store.tokens.get(token), baseUrl,
            ex.getRemoteAddress().getAddress().getHostAddress());
        result = graphql.execute(ExecutionInput.newExecutionInput().query(query)
            .operationName((String) body.get("operationName"))
            .variables(vars == null ? Map.of() : Store.map(vars))
            .graphQLContext(Map.of(Ctx.class, ctx)).build());
      }
      send(ex, 200, result.toSpecification());
    }
  }

  private void file(HttpExchange ex) throws IOException {
    try (ex) {
      String key = ex.getRequestURI().getPath().substring("/files/".length());
      byte[] bytes;
      String type;
      synchronized (store) {
        type = store.fileTypes.get(key);
        bytes = type == null ? null : store.files.get(key);
      }
      if (bytes == null) {
        ex.sendResponseHeaders(404, -1);
        return;
      }
      ex.getResponseHeaders().set("Content-Type", type);
      ex.sendResponseHeaders(200, bytes.length);
      ex.getResponseBody().write(bytes);
    }
  }

  private static Map<String, Object> error(String message) { return Map.of("errors", List.of(Map.of("message", message))); }

  private static void send(HttpExchange ex, int status, Object json) throws IOException {
    byte[] out = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, out.length);
    ex.getResponseBody().write(out);
  }

  /** Port from the first argument, else -Dstub.port / STUB_PORT, else 8080. */
  public static void main(String[] args) throws IOException {
    String port = args.length > 0 ? args[0]
        : System.getProperty("stub.port", System.getenv().getOrDefault("STUB_PORT", "8080"));
    StubServer server = start(Integer.parseInt(port.trim()));
    System.out.println("GraphQL stand-in at " + server.url()
        + " (send Authorization: Token <token>; SMS codes are printed here)");
  }
}
