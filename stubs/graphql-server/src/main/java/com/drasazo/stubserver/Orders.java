// Stand-in for the app's GraphQL server: orders and refunds by group, the order summary, coupons and their
// counts, and payment orders for WeChat and YWT (created and signed here; nothing ever answers "paid").
package com.drasazo.stubserver;

import com.drasazo.stubserver.Wiring.Ctx;
import com.drasazo.stubserver.Wiring.Op;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.drasazo.stubserver.Store.*;

final class Orders {
  private Orders() {}

  static void register(Map<String, Op> q) {
    q.put("getOrders", (c, a) -> {
      String category = str(a, "category");
      List<Map<String, Object>> rows = mine(c, "orders", "date");
      rows.removeIf(o -> !"ALL".equals(category) && !category.equals(group(o)));
      Page page = page(rows, str(a, "start"), (Integer) a.get("size"), 20);
      return obj("hasMore", page.more(), "orders", page.items().stream().map(o -> orderView(c, o)).toList());
    });
    q.put("refunds", (c, a) -> {
      Page page = page(mine(c, "refunds", "applyDate"), str(a, "start"), (Integer) a.get("size"), 20);
      return obj("hasMore", page.more(), "refundList", page.items().stream().map(r -> {
        Map<String, Object> o = map(c.s().find("orders", "orderNo", r.get("orderNo")));
        Map<String, Object> v = copy(o, "orderNo", "scene", "title", "subTitle", "amount", "unit", "orderItemType");
        v.putAll(copy(r, "id", "applyDate", "status", "paymentGateway"));
        v.put("imageUrl", outlet(c, o).get("logo") == null ? "" : outlet(c, o).get("logo"));
        v.put("url", orderUrl(o));
        return v;
      }).toList());
    });
    q.put("orderSize", (c, a) -> {
      List<String> groups = mine(c, "orders", "date").stream().map(Orders::group).toList();
      return obj("unpaidOrderSize", count(groups, "UNPAID"), "unusedOrderSize", count(groups, "UNUSED"),
          "reservedOrderSize", count(groups, "RESERVED"));
    });
    q.put("queryNewCoupons", (c, a) -> {
      Map<String, Object> p = map(a.get("couponQueryParam"));
      List<Map<String, Object>> rows = mine(c, "coupons", "validEndDate");
      rows.removeIf(x -> !couponStatus(x).equals(p.get("couponStatus")));
      java.util.Collections.reverse(rows);   // soonest to expire first
      Page page = page(rows, str(p, "startIndex"), (Integer) p.get("pageSize"), 20);
      return obj("hasMore", page.more(), "content", page.items().stream().map(x -> {
        Map<String, Object> v = copy(x, "id", "title", "subTitle", "couponType", "couponUseType", "scene", "value", "leastPay",
            "validStartDate", "validEndDate", "url");
        v.put("couponStatus", couponStatus(x));
        return v;
      }).toList());
    });
    q.put("queryCouponCardSizeSummary", (c, a) -> {
      List<String> cards = mine(c, "cards", "type").stream().map(x -> str(x, "type")).toList();
      return obj("couponSize", mine(c, "coupons", "id").stream().filter(x -> couponStatus(x).equals("USABLE")).count(),
          "fuelCardSize", count(cards, "FUEL"), "parkingCardSize", count(cards, "PARKING"),
          "memberShipCardSize", count(cards, "MEMBERSHIP"));
    });
    q.put("polyPayWeChatPayOnlineRequestData", Orders::wxPay);
    q.put("ywtAppPaymentRequestData", Orders::ywtPay);
  }

  /** The signed-in user's rows of a table, newest (by the given key) first. */
  static List<Map<String, Object>> mine(Ctx c, String table, String newestBy) {
    List<Map<String, Object>> rows = new ArrayList<>(c.s().where(table, "userId", c.user().get("id")));
    rows.sort(byText(newestBy).reversed());
    return rows;
  }

  static long count(List<String> values, String v) { return values.stream().filter(v::equals).count(); }

  /** The app's order group: UNPAID, RESERVED (a booked reservation), UNUSED (a bought voucher), or none. */
  static String group(Map<String, Object> o) {
    if ("UNPAID".equals(o.get("status"))) return "UNPAID";
    if (!"CREATED".equals(o.get("status"))) return "";
    return "RESERVATION".equals(o.get("orderItemType")) ? "RESERVED" : "UNUSED";
  }

  static String couponStatus(Map<String, Object> x) {
    if (bool(x, "used")) return "USED";
    return LocalDateTime.parse(str(x, "validEndDate"), TIME).isBefore(LocalDateTime.now()) ? "EXPIRED" : "USABLE";
  }

  static Map<String, Object> outlet(Ctx c, Map<String, Object> o) { return map(c.s().byId("outlets", str(o, "outletId"))); }

  static String orderUrl(Map<String, Object> o) { return "https://portal.example/orders/" + o.get("id"); }

  static Map<String, Object> orderView(Ctx c, Map<String, Object> o) {
    Map<String, Object> v = copy(o, "id", "orderNo", "status", "date", "scene", "orderItemType", "title", "subTitle", "amount", "unit");
    v.put("orderStatus", obj("description", c.s().config("orderStatusText").get(o.get("status"))));
    Map<String, Object> refund = c.s().find("refunds", "orderNo", o.get("orderNo"));
    v.put("refundStatus", refund == null ? null
        : obj("description", c.s().config("refundStatusText").get(refund.get("status"))));
    Object logo = outlet(c, o).get("logo");
    v.put("imageUrl", logo == null ? "" : logo);
    v.put("url", orderUrl(o));
    return v;
  }

  /** The user's order (by id or order number), which must be unpaid; records a payment order for the channel. */
  static Map<String, Object> payable(Ctx c, String orderId, String channel) {
    Object userId = c.user().get("id");
    Map<String, Object> o = c.s().byId("orders", orderId);
    if (o == null) o = c.s().find("orders", "orderNo", orderId);
    if (o == null || !userId.equals(o.get("userId"))) throw new StubError(404, "ORDER_NOT_FOUND", "订单不存在");
    if (!"UNPAID".equals(o.get("status"))) throw StubError.bad("ORDER_NOT_PAYABLE", "订单当前状态不可支付");
    Map<String, Object> pay = obj("id", c.s().newId("pay"), "orderId", o.get("id"), "channel", channel, "userId", userId,
        "amount", o.get("amount"), "status", "CREATED", "createdAt", now());
    c.s().table("payments").add(pay);
    return o;
  }

  static Object wxPay(Ctx c, Map<String, Object> a) {
    payable(c, str(a, "orderId"), "WECHAT");
    Map<String, Object> cfg = c.s().config("wxPay");
    // The prepay id here is random text made up locally. WeChat Pay issues real prepay ids from
    // its own order API, so WeChat does not know this one.
    TreeMap<String, Object> p = new TreeMap<>(obj("appid", cfg.get("appId"), "partnerid", cfg.get("partnerId"),
        "prepayid", "wx" + c.s().randomHex(12), "package", "Sign=WXPay", "noncestr", c.s().randomHex(8),
        "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
    c.s().table("payments").get(c.s().table("payments").size() - 1).put("prepayId", p.get("prepayid"));
    return obj("appId", p.get("appid"), "partnerId", p.get("partnerid"), "prepayId", p.get("prepayid"),
        "packageValue", p.get("package"), "nonceStr", p.get("noncestr"), "timeStamp", p.get("timestamp"),
        "sign", sign(p, str(cfg, "key")));
  }

  static Object ywtPay(Ctx c, Map<String, Object> a) {
    Map<String, Object> o = payable(c, str(a, "orderId"), "YWT");
    Map<String, Object> cfg = c.s().config("ywtPay");
    LocalDateTime now = LocalDateTime.now();
    Map<String, Object> outlet = outlet(c, o);
    TreeMap<String, Object> req = new TreeMap<>(obj("dateTime", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
        "branchNo", cfg.get("branchNo"), "merchantNo", cfg.get("merchantNo"),
        "date", now.format(DateTimeFormatter.BASIC_ISO_DATE), "orderNo", o.get("orderNo"),
        "amount", String.format("%.2f", dbl(o.get("amount"))), "expireTimeSpan", String.valueOf(cfg.get("expireMinutes")),
        "payNoticeUrl", cfg.get("payNoticeUrl"), "payNoticePara", o.get("id"), "returnUrl", a.get("backToSceneUrl"),
        "clientIP", c.clientIp(), "cardType", "", "subMerchantNo", outlet.get("merchantId"),
        "subMerchantName", outlet.get("name"), "subMerchantTPCode", "", "subMerchantTPName", "", "encrypType", "",
        "encrypData", ""));
    return obj("version", "1.0", "signType", "SHA-256", "sign", sign(req, str(cfg, "key")), "reqData", req);
  }

  /** SHA-256 over the non-empty parameters in key order, then the merchant key (as the pay gateways sign). */
  static String sign(TreeMap<String, Object> params, String key) {
    StringBuilder sb = new StringBuilder();
    params.forEach((k, v) -> { if (v != null && !v.toString().isEmpty()) sb.append(k).append('=').append(v).append('&'); });
    sb.append("key=").append(key);
    try {
      byte[] d = MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : d) hex.append(String.format("%02X", b));
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
