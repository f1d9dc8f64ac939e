// Stand-in for the app's GraphQL server: sign-in, the user, uploads, feedback, push, and the app-wide
// lookups (app version, announcement, ads, services, subjects, weather).
package com.drasazo.stubserver;

import com.drasazo.stubserver.Wiring.Ctx;
import com.drasazo.stubserver.Wiring.Op;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.drasazo.stubserver.Store.*;

final class Accounts {
  private Accounts() {}

  static void register(Map<String, Op> q, Map<String, Op> m) {
    m.put("sendSmsCode", Accounts::sendSmsCode);
    m.put("login", Accounts::login);
    m.put("logout", (c, a) -> {
      if (c.s().tokens.remove(str(a, "token")) == null) throw StubError.tokenInvalid();
      return true;
    });
    q.put("queryUserInfo", (c, a) -> userView(c.user()));
    m.put("updateUserInfo", Accounts::updateUserInfo);
    m.put("upload", Accounts::upload);
    q.put("thirdPartyCode2", Accounts::thirdPartyCode);
    q.put("botChatUrl", (c, a) -> {
      Map<String, Object> bot = c.s().config("botChat");
      String url = str(bot, "url");
      return obj("botChatToggle", bool(bot, "toggle"), "url", url != null && c.userId() != null ? url + "?uid=" + c.userId() : url);
    });
    q.put("getVehicle", (c, a) -> c.s().where("vehicles", "userId", c.user().get("id")));
    m.put("createFeedback", Accounts::createFeedback);
    m.put("registerMiPushAccount", Accounts::bindPush);
    q.put("unreadMessageCount", (c, a) -> obj("count",
        c.s().where("messages", "userId", c.user().get("id")).stream().filter(x -> !bool(x, "read")).count()));
    m.put("markPushMessageRead", (c, a) -> {
      Map<String, Object> msg = c.s().byId("messages", str(a, "messageId"));
      if (msg == null || !msg.get("userId").equals(c.user().get("id"))) return false;
      msg.put("read", true);
      return true;
    });
    q.put("appVersions", Accounts::appVersion);
    q.put("announcement", (c, a) -> c.s().table("announcements").stream().max(byText("publishDate")).orElse(null));
    q.put("activityPrompt", Accounts::activityPrompt);
    q.put("getActivityPage", (c, a) -> c.s().where("ads", "slot", a.get("activityName")).stream()
        .sorted(Comparator.comparingInt(ad -> num(ad.get("displayOrder"), 0)))
        .map(ad -> {
          Map<String, Object> v = copy(ad, "id", "title", "imageUrl", "addressUrl", "platformActivityId", "displayOrder");
          v.put("requireLogin", bool(ad, "requireLogin"));
          v.put("attended", list(ad.get("attendedBy")).contains(c.userId()));
          return v;
        }).toList());
    m.put("updateAdPromotionWithDeviceId", Accounts::reportDevice);
    q.put("allCityService", Accounts::services);
    q.put("homeSubjectModels", (c, a) -> {
      List<Map<String, Object>> out = new ArrayList<>(c.s().where("subjects", "cityCode", a.get("cityCode")));
      if (!"".equals(a.get("cityCode"))) out.addAll(c.s().where("subjects", "cityCode", ""));
      return out;
    });
    q.put("getWeatherByCityName", (c, a) -> {
      Map<String, Object> city = Outlets.city(c.s(), str(a, "city"));
      return city == null ? null : city.get("weather");
    });
  }

  static Map<String, Object> userView(Map<String, Object> u) {
    String phone = str(u, "phone");
    Map<String, Object> v = copy(u, "id", "nickName", "promotionCode", "adTag", "agreed", "gender", "headImgUrl");
    v.put("username", phone);
    v.put("password", null);
    v.put("authorities", List.of("ROLE_USER"));
    v.put("encryptionName", phone.substring(0, 3) + "****" + phone.substring(7));
    return v;
  }

  /** A 6-digit code per phone, written to the log as the SMS would carry it. */
  static Object sendSmsCode(Ctx c, Map<String, Object> a) {
    String phone = str(map(a.get("smsCode")), "phoneNumber");
    if (phone == null || !phone.matches("1\\d{10}")) throw StubError.bad("PHONE_INVALID", "手机号格式不正确");
    Store s = c.s();
    String code = String.format("%06d", s.random.nextInt(1_000_000));
    s.sms.put(phone, new Store.Sms(code, System.currentTimeMillis() + num(s.setting("smsCodeTtlSeconds"), 300) * 1000L));
    s.log.accept("[SMS] to " + phone + ": verification code " + code);
    return true;
  }

  /** SMS login: the last code sent to the phone, unexpired, logs in once; a new phone needs agreed=true. */
  static Object login(Ctx c, Map<String, Object> a) {
    Map<String, Object> in = map(a.get("info"));
    if (in.get("loginMode") != null && !"SMS".equals(in.get("loginMode"))) {
      throw StubError.bad("LOGIN_MODE_UNSUPPORTED", "不支持的登录方式");
    }
    Store s = c.s();
    String phone = str(in, "phoneNo");
    Store.Sms sent = phone == null ? null : s.sms.get(phone);
    if (sent == null || System.currentTimeMillis() > sent.expiresAt() || !sent.code().equals(in.get("smsCode"))) {
      throw StubError.bad("SMS_CODE_INVALID", "验证码错误或已过期");
    }
    Map<String, Object> u = s.find("users", "phone", phone);
    if (u == null) {
      if (!Boolean.TRUE.equals(in.get("agreed"))) throw StubError.bad("AGREEMENT_REQUIRED", "请先同意用户协议");
      u = obj("id", s.newId("u"), "phone", phone, "nickName", "车主" + phone.substring(7),
          "promotionCode", "PX" + s.randomHex(3).toUpperCase(), "agreed", true, "referrer", in.get("promotionCode"));
      s.table("users").add(u);
    }
    s.sms.remove(phone);
    if (in.get("deviceId") != null) u.put("deviceId", in.get("deviceId"));
    String token = s.randomHex(16);
    s.tokens.put(token, str(u, "id"));
    return obj("id", token, "user", userView(u));
  }

  static Object updateUserInfo(Ctx c, Map<String, Object> a) {
    Map<String, Object> u = c.user();
    Map<String, Object> in = map(a.get("info"));
    String nick = str(in, "nickName");
    if (nick != null) {
      nick = nick.trim();
      if (nick.isEmpty() || nick.length() > 20) throw StubError.bad("NICKNAME_INVALID", "昵称需为1到20个字");
      u.put("nickName", nick);
    }
    if (in.get("gender") != null) u.put("gender", in.get("gender"));
    if (in.get("headImgUrl") != null) u.put("headImgUrl", in.get("headImgUrl"));
    return true;
  }

  /** Keeps the base64 bytes; a PUBLIC file is served at the returned URL (GET /files/KEY). */
  static Object upload(Ctx c, Map<String, Object> a) {
    Map<String, Object> u = c.user();
    Map<String, Object> f = map(a.get("file"));
    byte[] bytes;
    try {
      bytes = Base64.getMimeDecoder().decode(str(f, "fileData"));
    } catch (IllegalArgumentException e) {
      throw StubError.bad("FILE_INVALID", "文件内容无效");
    }
    if (bytes.length == 0) throw StubError.bad("FILE_INVALID", "文件内容无效");
    String safe = "[^A-Za-z0-9._-]";
    String key = str(a, "bucketName").replaceAll(safe, "_") + "/" + u.get("id") + "/" + c.s().randomHex(4) + "-"
        + str(f, "fileName").replaceAll(safe, "_");
    c.s().files.put(key, bytes);
    if (!"PUBLIC".equals(a.get("type"))) return obj("url", null, "s3KeyName", key);
    String type = str(f, "fileSuffix");
    c.s().fileTypes.put(key, type.contains("/") ? type : "image/" + type);
    return obj("url", c.baseUrl() + "/files/" + key, "s3KeyName", key);
  }

  /** A one-time code a partner page exchanges for the user of the given token. */
  static Object thirdPartyCode(Ctx c, Map<String, Object> a) {
    String userId = c.s().tokens.get(str(a, "token"));
    if (userId == null) throw StubError.tokenInvalid();
    String code = c.s().randomHex(8);
    c.s().table("tpCodes").add(obj("code", code, "userId", userId, "createdAt", now()));
    return obj("code", code);
  }

  static Object createFeedback(Ctx c, Map<String, Object> a) {
    Map<String, Object> in = map(a.get("input"));
    String content = str(in, "content").trim();
    if (content.isEmpty()) throw StubError.bad("FEEDBACK_EMPTY", "反馈内容不能为空");
    c.s().table("feedback").add(obj("id", c.s().newId("fb"), "userId", c.userId(), "contact", in.get("contact"),
        "content", content, "createdAt", now()));
    return true;
  }

  /** Binds a push registration id to a user (that user's token needed) or, with no userId, to nobody. */
  static Object bindPush(Ctx c, Map<String, Object> a) {
    Map<String, Object> in = map(a.get("registerRequest"));
    String regId = str(in, "regId");
    if (blank(regId)) return obj("succeed", false);
    String userId = str(in, "userId");
    if (userId != null && !userId.equals(c.user().get("id"))) throw StubError.tokenInvalid();
    Map<String, Object> row = c.s().find("pushBindings", "regId", regId);
    if (row == null) c.s().table("pushBindings").add(row = obj("regId", regId));
    row.put("userId", userId);
    return obj("succeed", true);
  }

  /** The newest version of the platform if it is newer than the client's; forced if any version between is. */
  static Object appVersion(Ctx c, Map<String, Object> a) {
    String client = str(a, "version");
    List<Map<String, Object>> newer = c.s().where("appVersions", "platform", str(a, "platform").toUpperCase())
        .stream().filter(v -> compareVersions(str(v, "version"), client) > 0).toList();
    Map<String, Object> latest = newer.stream()
        .max((x, y) -> compareVersions(str(x, "version"), str(y, "version"))).orElse(null);
    if (latest == null) return null;
    Map<String, Object> v = copy(latest, "id", "version", "platform", "downloadUrl", "updateInfo", "updateAt");
    v.put("forceUpdate", newer.stream().anyMatch(x -> bool(x, "forceUpdate")));
    return v;
  }

  static int compareVersions(String x, String y) {
    String[] p = x.split("\\D+"), q = y.split("\\D+");
    for (int i = 0; i < Math.max(p.length, q.length); i++) {
      int d = Integer.compare(i < p.length && !p[i].isEmpty() ? Integer.parseInt(p[i]) : 0,
          i < q.length && !q[i].isEmpty() ? Integer.parseInt(q[i]) : 0);
      if (d != 0) return d;
    }
    return 0;
  }

  /** The first prompt this device has not been shown yet. */
  static Object activityPrompt(Ctx c, Map<String, Object> a) {
    String device = str(map(a.get("activityPromptRequest")), "deviceId");
    for (Map<String, Object> p : c.s().table("prompts")) {
      List<Object> shown = list(p.computeIfAbsent("shownTo", k -> new ArrayList<>()));
      if (shown.contains(device)) continue;
      shown.add(device);
      Map<String, Object> img = copy(p, "bgImg", "target", "activityType", "activityId", "description", "action");
      img.put("type", p.get("targetType"));
      return obj("type", p.get("type"), "singleImgData", img);
    }
    return null;
  }

  static Object reportDevice(Ctx c, Map<String, Object> a) {
    Map<String, Object> in = map(a.get("adPromotionRequest"));
    String device = str(in, "deviceId");
    if (blank(device)) return false;
    Map<String, Object> row = c.s().find("devices", "deviceId", device);
    if (row == null) c.s().table("devices").add(row = obj("deviceId", device, "reportedAt", now()));
    row.put("userAgent", in.get("userAgent"));
    if (c.userId() != null) row.put("userId", c.userId());
    return true;
  }

  /** All city service icons; update tells whether the client's version differs from the store's. */
  static Object services(Ctx c, Map<String, Object> a) {
    Map<String, Object> sv = map(c.s().root.get("services"));
    Map<String, Map<String, Object>> items = new java.util.HashMap<>();
    for (Map<String, Object> it : Store.<Map<String, Object>>list(sv.get("items"))) {
      Map<String, Object> v = copy(it, "id", "name", "url", "imageUrl", "urlType", "requireLogin", "enabled");
      v.put("analysisInfo", copy(it, "analysisCode", "analysisService", "analysisActionType"));
      items.put(str(it, "id"), v);
    }
    List<Map<String, Object>> cities = new ArrayList<>();
    for (Map<String, Object> ct : Store.<Map<String, Object>>list(sv.get("cities"))) {
      cities.add(obj("city", ct.get("city"), "homeServiceIcon", group(ct, items)));
    }
    return obj("update", !sv.get("version").equals(a.get("version")), "version", sv.get("version"),
        "base", group(map(sv.get("base")), items), "cities", cities, "allServiceItem", items.get(str(sv, "allServiceItem")));
  }

  private static Map<String, Object> group(Map<String, Object> ids, Map<String, Map<String, Object>> items) {
    return obj("main", Store.<String>list(ids.get("main")).stream().map(items::get).toList(),
        "sub", Store.<String>list(ids.get("sub")).stream().map(items::get).toList());
  }
}
