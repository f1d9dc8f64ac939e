// Stand-in for the app's GraphQL server: the in-memory store, seeded from one plain data file (seed.json).
package com.drasazo.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

/** Tables of plain maps (as read from the seed) plus the server's own state: tokens, SMS codes, files. */
public final class Store {
  final Map<String, Object> root;
  final Map<String, String> tokens = new HashMap<>();         // token -> user id
  final Map<String, Sms> sms = new HashMap<>();               // phone -> last code sent
  final Map<String, byte[]> files = new HashMap<>();          // key -> bytes
  final Map<String, String> fileTypes = new HashMap<>();      // key -> content type
  final Random random = new SecureRandom();
  private final AtomicLong ids = new AtomicLong(1000);
  Consumer<String> log = System.out::println;

  record Sms(String code, long expiresAt) {}

  private Store(Map<String, Object> root) { this.root = root; }

  /** The store seeded from the bundled seed.json. */
  public static Store seeded() {
    try (Reader r = new InputStreamReader(Objects.requireNonNull(Store.class.getResourceAsStream("/seed.json")),
        StandardCharsets.UTF_8)) {
      return new Store(map(plain(new JsonParser().parse(r))));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** JSON as plain maps, lists, strings, booleans and numbers: Long for a whole number, else Double. */
  static Object plain(JsonElement e) {
    if (e == null || e.isJsonNull()) return null;
    if (e.isJsonObject()) {
      Map<String, Object> m = new LinkedHashMap<>();
      e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), plain(x.getValue())));
      return m;
    }
    if (e.isJsonArray()) {
      List<Object> l = new ArrayList<>();
      e.getAsJsonArray().forEach(x -> l.add(plain(x)));
      return l;
    }
    var p = e.getAsJsonPrimitive();
    if (p.isBoolean()) return p.getAsBoolean();
    if (p.isString()) return p.getAsString();
    String n = p.getAsString();
    return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
  }

  /** The code last sent to a phone by sendSmsCode, or null (what the SMS would have carried). */
  public synchronized String lastSmsCode(String phone) {
    Sms s = sms.get(phone);
    return s == null ? null : s.code();
  }

  List<Map<String, Object>> table(String name) {
    return list(root.computeIfAbsent(name, k -> new ArrayList<>()));
  }

  Map<String, Object> config(String key) { return map(map(root.get("config")).get(key)); }

  Object setting(String key) { return map(root.get("config")).get(key); }

  Map<String, Object> find(String table, String key, Object value) {
    if (value == null) return null;
    for (Map<String, Object> row : table(table)) if (value.equals(row.get(key))) return row;
    return null;
  }

  Map<String, Object> byId(String table, String id) { return find(table, "id", id); }

  List<Map<String, Object>> where(String table, String key, Object value) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> row : table(table)) if (Objects.equals(value, row.get(key))) out.add(row);
    return out;
  }

  String newId(String prefix) { return prefix + ids.incrementAndGet(); }

  String randomHex(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  // ---- small helpers over the plain maps ----

  @SuppressWarnings("unchecked")
  static Map<String, Object> map(Object o) { return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o; }

  @SuppressWarnings("unchecked")
  static <T> List<T> list(Object o) { return o == null ? new ArrayList<>() : (List<T>) o; }

  static String str(Map<String, ?> m, String key) {
    Object o = m == null ? null : m.get(key);
    return o == null ? null : o.toString();
  }

  static boolean bool(Map<String, ?> m, String key) { return Boolean.TRUE.equals(m.get(key)); }

  static double dbl(Object o) {
    if (o instanceof Number n) return n.doubleValue();
    return o == null ? Double.NaN : Double.parseDouble(o.toString());
  }

  static int num(Object o, int def) { return o instanceof Number n ? n.intValue() : def; }

  static boolean blank(String s) { return s == null || s.isBlank(); }

  /** A new map of key/value pairs; values may be null. */
  static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  /** A new map with the given keys of src. */
  static Map<String, Object> copy(Map<String, Object> src, String... keys) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (String k : keys) m.put(k, src.get(k));
    return m;
  }

  /** How the store writes a time (the seed's form, and the form the app parses order, refund and coupon dates in). */
  static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  static String now() { return LocalDateTime.now().format(TIME); }

  /** A stored time as epoch milliseconds (how the app reads news and comment times), or null. */
  static String millis(Object time) {
    return time == null ? null
        : String.valueOf(LocalDateTime.parse(time.toString(), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
  }

  static Comparator<Map<String, Object>> byText(String key) {
    return Comparator.comparing(m -> String.valueOf(m.get(key)));
  }

  record Page(List<Map<String, Object>> items, boolean more) {}

  /**
   * One page of a sorted list. start is a cursor: empty for the first page, the id of the last item
   * already shown (the app's lastId/currentPageEnd), or a plain number of items to skip.
   */
  static Page page(List<Map<String, Object>> sorted, String start, Integer size, int def) {
    int n = size == null || size <= 0 ? def : Math.min(size, 100);
    int from = 0;
    if (!blank(start)) {
      from = -1;
      for (int i = 0; i < sorted.size(); i++) if (start.equals(sorted.get(i).get("id"))) from = i + 1;
      if (from < 0) from = start.matches("\\d+") ? Integer.parseInt(start) : sorted.size();
    }
    from = Math.min(from, sorted.size());
    int to = Math.min(from + n, sorted.size());
    return new Page(new ArrayList<>(sorted.subList(from, to)), to < sorted.size());
  }
}
