// Stand-in for the app's GraphQL server: outlets and places by distance, map aggregates, search.
package com.drasazo.stubserver;

import com.drasazo.stubserver.Wiring.Op;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.drasazo.stubserver.Store.*;

final class Outlets {
  private Outlets() {}

  static final String[] SCENES = {"PARK", "BEAUTY", "MAINTENANCE", "FILLING_STATION", "RESERPARK"};
  static final String[] COUNT_KEYS = {"park", "beauty", "maintenance", "fillingStation", "reserpark"};

  /** A point the request names: latitude/longitude (BigDecimal or Float); null if either is missing. */
  record Pt(double lat, double lng) {
    static Pt of(Object lat, Object lng) { return lat == null || lng == null ? null : new Pt(dbl(lat), dbl(lng)); }

    static Pt of(Map<String, Object> m) { return of(m.get("lat"), m.get("lng")); }

    /** Great-circle distance in metres. */
    double to(Pt o) {
      double r = 6_371_000, dLat = Math.toRadians(o.lat - lat), dLng = Math.toRadians(o.lng - lng);
      double h = Math.pow(Math.sin(dLat / 2), 2)
          + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(o.lat)) * Math.pow(Math.sin(dLng / 2), 2);
      return 2 * r * Math.asin(Math.sqrt(h));
    }
  }

  static void register(Map<String, Op> q) {
    q.put("queryMerchantOutlets", (c, a) -> {
      Map<String, Object> p = map(a.get("outletQueryParam"));
      Pt center = Pt.of(p.get("latitude"), p.get("longitude"));
      List<Map<String, Object>> found = filter(c.s(), p, center);
      Double range = p.get("range") == null ? null : dbl(p.get("range"));   // kilometres
      if (range != null && center != null) found.removeIf(o -> Pt.of(o).to(center) > range * 1000);
      int skip = p.get("aheadIndex") == null ? 0 : (int) dbl(p.get("aheadIndex"));
      Page page = page(found, String.valueOf(skip), num(p.get("pageSize"), 20), 20);
      return obj("content", page.items().stream().map(o -> view(o, center, current(p, center))).toList());
    });
    q.put("queryMapPageOutlets", (c, a) -> {
      Map<String, Object> p = map(a.get("outletQueryParam"));
      Pt center = Pt.of(p.get("latitude"), p.get("longitude"));
      double zoom = dbl(a.get("zoomLevel"));
      double radius = radius(zoom);
      List<Map<String, Object>> found = filter(c.s(), p, center);
      if (center != null) found.removeIf(o -> Pt.of(o).to(center) > radius);
      String poiName = null;
      if (Boolean.TRUE.equals(a.get("shouldFetchPoiName")) && center != null) {
        poiName = c.s().table("pois").stream().min(Comparator.comparingDouble(x -> Pt.of(x).to(center)))
            .map(x -> str(x, "name")).orElse(null);
      }
      List<Map<String, Object>> outlets = found.stream().limit(num(p.get("pageSize"), 50))
          .map(o -> view(o, center, current(p, center))).toList();
      return obj("shouldFetchPoiName", a.get("shouldFetchPoiName"), "zoomLevel", zoom, "poiName", poiName, "outlets", outlets);
    });
    q.put("queryMapPageAggregate", (c, a) -> aggregate(c.s(), map(a.get("outletAggregateParam"))));
    q.put("queryHomepageDisplayOutlet", (c, a) -> {
      Map<String, Object> p = map(a.get("outletQueryParam"));
      Pt center = Pt.of(p.get("latitude"), p.get("longitude"));
      List<Map<String, Object>> out = new ArrayList<>();
      for (String scene : SCENES) {
        nearest(c.s().table("outlets"), center, o -> scene.equals(o.get("scene")), 50_000).ifPresent(o -> out.add(obj(
            "id", o.get("id"), "name", o.get("name"), "scene", scene, "tag", first(o.get("tags")),
            "distance", fmt(current(p, center), Pt.of(o)), "recommendable", bool(o, "recommendable"),
            "briefIntroduction", o.get("brief"))));
      }
      out.sort(Comparator.comparingDouble(x -> Pt.of(c.s().byId("outlets", str(x, "id"))).to(center)));
      return out;
    });
    q.put("queryHomepageRecommendList", Outlets::recommendList);
    q.put("recommendedOutlet", (c, a) -> {
      Map<String, Object> p = map(a.get("outletRequest"));
      Pt me = Pt.of(p.get("latitude"), p.get("longitude"));
      if (me == null) return null;
      return nearest(c.s().table("outlets"), me, o -> bool(o, "recommendable"), 20_000).map(o -> {
        String coupon = first(Store.<Map<String, Object>>list(o.get("coupons")).stream().map(t -> t.get("content")).toList());
        return obj("outletType", o.get("scene"), "outletName", o.get("name"), "outletId", o.get("id"),
            "displayedCouponInfo", coupon, "url", o.get("url"), "advice", "距您" + fmt(me, Pt.of(o)) + "，" + o.get("brief"));
      }).orElse(null);
    });
    q.put("searchOutletAndPOI", (c, a) -> {
      Map<String, Object> p = map(a.get("searchParam"));
      Pt me = Pt.of(p.get("latitude"), p.get("longitude"));
      String city = str(p, "city"), kw = str(p, "keyword").trim().toLowerCase();
      List<Map<String, Object>> outlets = byDistance(c.s().table("outlets"), me).stream()
          .filter(o -> sameCity(c.s(), str(o, "city"), city) && matches(o, kw, "name", "address", "brand"))
          .map(o -> view(o, me, me)).toList();
      List<Map<String, Object>> pois = byDistance(c.s().table("pois"), me).stream()
          .filter(x -> sameCity(c.s(), str(x, "city"), city) && matches(x, kw, "name", "address"))
          .map(x -> {
            Map<String, Object> ct = city(c.s(), str(x, "city"));
            return obj("name", x.get("name"), "address", x.get("address"), "distance", me == null ? null : fmt(me, Pt.of(x)),
                "latitude", x.get("lat"), "longitude", x.get("lng"), "cityName", ct.get("name"), "cityCode", ct.get("code"));
          }).toList();
      return obj("poiList", pois, "outletList", outlets);
    });
    q.put("queryOutletSearchHint", (c, a) -> {
      Map<String, Object> p = map(a.get("placeSearchParam"));
      Pt me = Pt.of(p.get("latitude"), p.get("longitude"));
      String city = str(p, "city"), text = str(p, "name").trim().toLowerCase();
      if (text.isEmpty()) return List.of();
      return byDistance(c.s().table("outlets"), me).stream()
          .filter(o -> sameCity(c.s(), str(o, "city"), city) && matches(o, text, "name", "brand"))
          .sorted(Comparator.comparing(o -> !str(o, "name").toLowerCase().startsWith(text)))   // prefix matches first
          .limit(num(p.get("pageSize"), 20))
          .map(o -> obj("id", o.get("id"), "name", o.get("name"), "url", o.get("url"), "scene", o.get("scene"),
              "location", view(o, me, me).get("location"), "address", o.get("address")))
          .toList();
    });
  }

  /** Outlets of the requested type, name and brands, nearest to the centre first. */
  static List<Map<String, Object>> filter(Store s, Map<String, Object> p, Pt center) {
    String type = str(p, "outletType"), name = str(p, "name");
    List<Object> brands = list(p.get("brands"));
    return new ArrayList<>(byDistance(s.table("outlets"), center).stream()
        .filter(o -> blank(type) || "ALL".equals(type) || type.equals(o.get("scene")))
        .filter(o -> blank(name) || str(o, "name").contains(name))
        .filter(o -> brands.isEmpty() || brands.contains(o.get("brand"))).toList());
  }

  static List<Map<String, Object>> byDistance(List<Map<String, Object>> rows, Pt from) {
    if (from == null) return rows;
    return rows.stream().sorted(Comparator.comparingDouble(o -> Pt.of(o).to(from))).toList();
  }

  static java.util.Optional<Map<String, Object>> nearest(List<Map<String, Object>> rows, Pt from,
      java.util.function.Predicate<Map<String, Object>> keep, double maxMetres) {
    if (from == null) return java.util.Optional.empty();
    return rows.stream().filter(keep).filter(o -> Pt.of(o).to(from) <= maxMetres)
        .min(Comparator.comparingDouble(o -> Pt.of(o).to(from)));
  }

  /** Where the user is (currentLatitude/currentLongitude), else the map centre. */
  static Pt current(Map<String, Object> p, Pt center) {
    Pt cur = Pt.of(p.get("currentLatitude"), p.get("currentLongitude"));
    return cur != null ? cur : center;
  }

  /** Map radius that a zoom level shows: 40 km at zoom 10, halving with each level. */
  static double radius(double zoom) { return 40_000 / Math.pow(2, zoom - 10); }

  static String fmt(Pt from, Pt to) {
    if (from == null || to == null) return "";
    double m = from.to(to);
    return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
  }

  static String first(Object values) {
    List<Object> l = list(values);
    return l.isEmpty() ? null : String.valueOf(l.get(0));
  }

  static boolean matches(Map<String, Object> row, String kw, String... keys) {
    for (String k : keys) if (str(row, k) != null && str(row, k).toLowerCase().contains(kw)) return true;
    return false;
  }

  /** The city named (with or without the 市 suffix) or coded, or null. */
  static Map<String, Object> city(Store s, String nameOrCode) {
    if (nameOrCode == null) return null;
    String want = nameOrCode.trim().replaceAll("市$", "");
    for (Map<String, Object> c : s.table("cities")) {
      if (want.equals(str(c, "code")) || want.equals(str(c, "name").replaceAll("市$", ""))) return c;
    }
    return null;
  }

  static boolean sameCity(Store s, String outletCity, String asked) {
    Map<String, Object> c = city(s, asked);
    return c != null && c.get("name").equals(outletCity);
  }

  /** An outlet as the app's Outlet type; distance from the user (or centre), distanceFromSearchPoint from the centre. */
  static Map<String, Object> view(Map<String, Object> o, Pt center, Pt me) {
    Map<String, Object> v = copy(o, "id", "merchantId", "name", "brand", "city", "district", "address", "tel", "url", "logo",
        "rate", "parkingSpace", "avgParkingPrice", "parkingPriceUnit", "reserveFee");
    String dist = fmt(me, Pt.of(o));
    v.put("recommendable", bool(o, "recommendable"));
    v.put("outletType", o.get("scene"));
    v.put("status", "OPEN");
    v.put("tags", list(o.get("tags")));
    v.put("briefIntroduction", o.get("brief"));
    v.put("productions", list(o.get("oil")));
    v.put("outletUsableCouponTags", Store.<Map<String, Object>>list(o.get("coupons")).stream()
        .map(t -> obj("content", t.get("content"), "iconUrl", null, "couponType", t.get("couponType"))).toList());
    v.put("distance", dist);
    v.put("location", obj("longitude", o.get("lng"), "latitude", o.get("lat"), "distance", dist,
        "distanceFromSearchPoint", fmt(center, Pt.of(o)), "merchantId", o.get("merchantId")));
    return v;
  }

  static Map<String, Object> counts(List<Map<String, Object>> outlets) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("recommend", outlets.stream().filter(o -> bool(o, "recommendable")).count());
    for (int i = 0; i < SCENES.length; i++) {
      String scene = SCENES[i];
      m.put(COUNT_KEYS[i], outlets.stream().filter(o -> scene.equals(o.get("scene"))).count());
    }
    return m;
  }

  /**
   * Counts by scene for the city nearest the centre, and aggregates that depend on the zoom: one per city
   * below zoom 9, one per district of that city below zoom 13, none above (the map shows outlets).
   */
  static Object aggregate(Store s, Map<String, Object> p) {
    Pt center = Pt.of(p.get("latitude"), p.get("longitude"));
    if (center == null) throw StubError.bad("POSITION_REQUIRED", "缺少地图位置");
    double zoom = dbl(p.get("zoomLevel"));
    Map<String, Object> city = nearest(s.table("cities"), center, x -> true, Double.MAX_VALUE).orElseThrow();
    List<Map<String, Object>> inCity = s.where("outlets", "city", city.get("name"));
    List<Map<String, Object>> aggregates = new ArrayList<>();
    if (zoom < 13) {
      List<Map<String, Object>> areas = zoom < 9 ? s.table("cities") : list(city.get("districts"));
      for (Map<String, Object> area : areas) {
        String key = zoom < 9 ? "city" : "district";
        List<Map<String, Object>> in = s.where("outlets", key, area.get("name"));
        if (in.isEmpty()) continue;
        aggregates.add(obj("id", area.containsKey("code") ? area.get("code") : area.get("id"), "name", area.get("name"),
            "longitude", area.get("lng"), "latitude", area.get("lat"), "outletCounts", counts(in)));
      }
    }
    return obj("cityName", city.get("name"), "zoomLevel", zoom, "longitude", center.lng(), "latitude", center.lat(),
        "outletCounts", counts(inCity), "aggregates", aggregates);
  }

  /** Recommendable outlets of a city, nearest first, paged after sinceId. */
  static Object recommendList(Wiring.Ctx c, Map<String, Object> a) {
    Map<String, Object> p = map(a.get("recommendOutletParam"));
    Pt me = Pt.of(p.get("latitude"), p.get("longitude"));
    List<Map<String, Object>> rows = byDistance(c.s().table("outlets"), me).stream()
        .filter(o -> bool(o, "recommendable") && sameCity(c.s(), str(o, "city"), str(p, "city"))).toList();
    Page page = page(rows, str(p, "sinceId"), num(p.get("size"), 10), 10);
    Map<String, Object> colors = c.s().config("tagColors");
    String icon = str(map(c.s().root.get("config")), "couponIcon");
    List<Map<String, Object>> items = page.items().stream().map(o -> obj("id", o.get("id"), "title", o.get("name"),
        "subtitle", o.get("brief"), "outletType", o.get("scene"), "logoTag", o.get("logoTag"),
        "distanceText", me == null ? null : fmt(me, Pt.of(o)), "logoUrl", o.get("logo"),
        "tags", Store.<Object>list(o.get("tags")).stream()
            .map(t -> obj("frontColor", colors.get("frontColor"), "bgColor", colors.get("bgColor"), "text", t)).toList(),
        "promo", Store.<Map<String, Object>>list(o.get("coupons")).stream()
            .map(t -> obj("iconUrl", icon, "text", t.get("content"))).toList(),
        "url", o.get("url"))).toList();
    return obj("more", page.more(), "list", items);
  }
}
