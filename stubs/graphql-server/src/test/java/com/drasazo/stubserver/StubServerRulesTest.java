// Stand-in for the app's GraphQL server: tests of the rules it owns (login code, token, distance order, paging).
package com.drasazo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class StubServerRulesTest {
  private static StubServer server;

  @BeforeClass public static void start() throws Exception { server = StubServer.start(0); }

  @AfterClass public static void stop() { server.stop(); }

  static JsonObject post(String query, String variables, String token) throws Exception {
    HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url()))
        .POST(HttpRequest.BodyPublishers.ofString("{\"query\":" + new JsonPrimitive(query) + ",\"variables\":" + variables + "}"));
    if (token != null) b.header("Authorization", "Token " + token);
    return new JsonParser().parse(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body())
        .getAsJsonObject();
  }

  static final String SMS = "mutation sendSmsCode($p: PhoneInput!) { sendSmsCode(smsCode: $p) }";
  static final String LOGIN = "mutation Login($i: LoginInput!) { login(info: $i) { id user { id username } } }";

  static JsonObject login(String phone, String code) throws Exception {
    return post(LOGIN, "{\"i\":{\"loginMode\":\"SMS\",\"phoneNo\":\"" + phone + "\",\"smsCode\":\"" + code + "\",\"agreed\":true}}", null);
  }

  static String token(String phone) throws Exception {
    post(SMS, "{\"p\":{\"phoneNumber\":\"" + phone + "\"}}", null);
    return login(phone, server.lastSmsCode(phone)).getAsJsonObject("data").getAsJsonObject("login").get("id").getAsString();
  }

  static JsonObject firstErrorExtensions(JsonObject response) {
    return response.getAsJsonArray("errors").get(0).getAsJsonObject().getAsJsonObject("extensions");
  }

  @Test public void loginNeedsTheCodeSentToThatPhone() throws Exception {
    assertTrue(post(SMS, "{\"p\":{\"phoneNumber\":\"13700000001\"}}", null).getAsJsonObject("data").get("sendSmsCode").getAsBoolean());
    String code = server.lastSmsCode("13700000001");
    String wrong = code.equals("000000") ? "000001" : "000000";
    assertEquals("SMS_CODE_INVALID", firstErrorExtensions(login("13700000001", wrong)).get("code").getAsString());
    JsonObject ok = login("13700000001", code).getAsJsonObject("data").getAsJsonObject("login");
    assertEquals("13700000001", ok.getAsJsonObject("user").get("username").getAsString());
    assertFalse(ok.get("id").getAsString().isEmpty());
    assertTrue(login("13700000001", code).has("errors"));   // a code logs in once
  }

  @Test public void badTokenGivesTheTokenInvalidError() throws Exception {
    String query = "query UserInfo { queryUserInfo { id username } }";
    JsonObject ext = firstErrorExtensions(post(query, "{}", "not-a-token"));
    assertEquals(401, ext.get("httpStatus").getAsInt());
    assertEquals("TOKEN_INVALID", ext.get("code").getAsString());
    String token = token("13800000001");
    assertEquals("u1", post(query, "{}", token).getAsJsonObject("data").getAsJsonObject("queryUserInfo").get("id").getAsString());
    post("mutation Logout($t: String!) { logout(token: $t) }", "{\"t\":\"" + token + "\"}", token);
    assertEquals(401, firstErrorExtensions(post(query, "{}", token)).get("httpStatus").getAsInt());
  }

  @Test public void outletsComeNearestFirst() throws Exception {
    double lat = 22.54, lng = 114.0;
    JsonArray outlets = post("query MerchantOutlets($input: OutletQueryParam) { queryMerchantOutlets(outletQueryParam: $input) "
        + "{ content { id location { latitude longitude distance } } } }",
        "{\"input\":{\"latitude\":\"" + lat + "\",\"longitude\":" + lng + "}}", null)
        .getAsJsonObject("data").getAsJsonObject("queryMerchantOutlets").getAsJsonArray("content");
    assertTrue(outlets.size() > 3);
    double last = -1;
    for (var o : outlets) {
      JsonObject loc = o.getAsJsonObject().getAsJsonObject("location");
      double d = new Outlets.Pt(lat, lng).to(new Outlets.Pt(loc.get("latitude").getAsDouble(), loc.get("longitude").getAsDouble()));
      assertTrue(d >= last);
      last = d;
    }
  }

  @Test public void newsPagesFollowTheLastId() throws Exception {
    String query = "query News($param: NewsPageRequest) { listNewsByProgramId(request: $param) { status data { id } } }";
    List<String> seen = new ArrayList<>();
    String lastId = "";
    for (int pageNo = 0; pageNo < 10; pageNo++) {
      JsonArray page = post(query, "{\"param\":{\"programType\":\"NEWEST_PROGRAM\",\"limit\":2,\"lastId\":\"" + lastId + "\"}}", null)
          .getAsJsonObject("data").getAsJsonObject("listNewsByProgramId").getAsJsonArray("data");
      if (page.size() == 0) break;
      assertTrue(page.size() <= 2);
      for (var n : page) seen.add(n.getAsJsonObject().get("id").getAsString());
      lastId = seen.get(seen.size() - 1);
    }
    assertEquals(List.of("n5", "n4", "n3", "n2", "n1"), seen);   // newest first, each item once
  }

  @Test public void timesComeInTheFormsTheAppParses() throws Exception {
    JsonObject news = post("query News($p: NewsPageRequest) { listNewsByProgramId(request: $p) { data { id publishTime } } }",
        "{\"p\":{\"programId\":\"p1\",\"limit\":1}}", null).getAsJsonObject("data").getAsJsonObject("listNewsByProgramId")
        .getAsJsonArray("data").get(0).getAsJsonObject();   // n2, published 2024-06-03 08:00:00
    assertEquals(java.time.LocalDateTime.of(2024, 6, 3, 8, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
        news.get("publishTime").getAsLong());
    JsonObject coupon = post("query Coupons($p: CouponParam!) { queryNewCoupons(couponQueryParam: $p) { content { validStartDate validEndDate } } }",
        "{\"p\":{\"couponStatus\":\"USABLE\"}}", token("13800000001")).getAsJsonObject("data").getAsJsonObject("queryNewCoupons")
        .getAsJsonArray("content").get(0).getAsJsonObject();
    java.text.SimpleDateFormat appFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   // the app's String.parseDate()
    assertNotNull(appFormat.parse(coupon.get("validStartDate").getAsString()));
    assertNotNull(appFormat.parse(coupon.get("validEndDate").getAsString()));
  }
}
