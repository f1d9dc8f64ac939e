// Stand-in for the app's GraphQL server: news programs and items, likes, comments and reports.
// News answers carry status 200 on success and another code (404, 403, 400, 40201 for sensitive words) otherwise.
package com.drasazo.stubserver;

import com.drasazo.stubserver.Wiring.Ctx;
import com.drasazo.stubserver.Wiring.Op;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.drasazo.stubserver.Store.*;

final class News {
  private News() {}

  static void register(Map<String, Op> q, Map<String, Op> m) {
    q.put("listMyProgram", (c, a) -> ok("data", c.s().table("programs")));
    q.put("listNewsByProgramId", News::newsList);
    q.put("newsSimpleDetail", (c, a) -> {
      Map<String, Object> n = c.s().byId("news", str(map(a.get("request")), "id"));
      if (n == null) return fail(404, "资讯不存在");
      if (c.userId() != null) likedOrRead(n, "readBy").add(c.userId());
      return ok("data", view(c, n));
    });
    q.put("addPraiseRecord", (c, a) -> {
      Map<String, Object> in = map(a.get("request"));
      String userId = str(c.user(), "id");
      Map<String, Object> n = c.s().byId("news", str(in, "bizId"));
      if (n == null) throw new StubError(404, "NEWS_NOT_FOUND", "资讯不存在");
      List<Object> likes = likedOrRead(n, "likedBy");
      likes.remove(userId);
      if ("PRAISED".equals(in.get("data"))) likes.add(userId);
      return obj("praiseStatus", in.get("data"));
    });
    q.put("listCommentPerPage", News::comments);
    m.put("addComment", News::addComment);
    m.put("deleteCommentById", (c, a) -> {
      String userId = str(c.user(), "id");
      Map<String, Object> cm = c.s().byId("comments", str(a, "id"));
      if (cm == null) return fail(404, "评论不存在");
      if (!userId.equals(cm.get("userId"))) return fail(403, "只能删除自己的评论");
      c.s().table("comments").removeIf(x -> x == cm || cm.get("id").equals(x.get("belongCommentId")));
      return ok();
    });
    m.put("addCommentReport", (c, a) -> {
      Map<String, Object> in = map(a.get("request"));
      String userId = str(c.user(), "id");
      if (c.s().byId("comments", str(in, "rptTarget")) == null) return fail(404, "评论不存在");
      c.s().table("reports").add(obj("id", c.s().newId("rp"), "rptTarget", in.get("rptTarget"), "reason", in.get("reason"),
          "description", in.get("description"), "userId", userId, "createdAt", now()));
      return ok();
    });
  }

  static Map<String, Object> ok(Object... more) {
    Map<String, Object> r = obj("status", 200, "message", "ok");
    r.putAll(obj(more));
    return r;
  }

  static Map<String, Object> fail(int status, String message) { return obj("status", status, "message", message); }

  static List<Object> likedOrRead(Map<String, Object> news, String key) {
    return list(news.computeIfAbsent(key, k -> new ArrayList<>()));
  }

  static Map<String, Object> view(Ctx c, Map<String, Object> n) {
    Map<String, Object> v = copy(n, "id", "programId", "title", "author", "detailUrl", "resourceList", "remark");
    List<Object> likes = likedOrRead(n, "likedBy");
    v.put("praiseNum", num(n.get("praiseBase"), 0) + likes.size());
    v.put("isLike", likes.contains(c.userId()));
    v.put("isRead", likedOrRead(n, "readBy").contains(c.userId()));
    v.put("commentNum", c.s().where("comments", "bizId", n.get("id")).size());
    v.put("publishTime", millis(n.get("publishTime")));
    v.put("recommendTime", millis(n.get("recommendTime")));
    return v;
  }

  /** Recommended items by recommendation time, newest items, or one program's items; paged after lastId. */
  static Object newsList(Ctx c, Map<String, Object> a) {
    Map<String, Object> in = map(a.get("request"));
    String type = in.get("programType") == null ? "NORMAL_PROGRAM" : str(in, "programType");
    List<Map<String, Object>> rows = new ArrayList<>(c.s().table("news"));
    String order = "publishTime";
    if (type.equals("RECOMMEND_PROGRAM")) {
      rows.removeIf(n -> n.get("recommendTime") == null);
      order = "recommendTime";
    } else if (type.equals("NORMAL_PROGRAM")) {
      String program = str(in, "programId");
      if (c.s().byId("programs", program) == null) return fail(404, "栏目不存在");
      rows.removeIf(n -> !program.equals(n.get("programId")));
    }
    rows.sort(byText(order).reversed());
    Page page = page(rows, str(in, "lastId"), (Integer) in.get("limit"), 20);
    return ok("data", page.items().stream().map(n -> view(c, n)).toList());
  }

  static Object comments(Ctx c, Map<String, Object> a) {
    Map<String, Object> in = map(a.get("request"));
    String biz = str(in, "bizId"), type = in.get("commentType") == null ? "INFO" : str(in, "commentType");
    if (type.equals("INFO") && c.s().byId("news", biz) == null) return fail(404, "资讯不存在");
    List<Map<String, Object>> rows = new ArrayList<>(c.s().where("comments", "bizId", biz));
    rows.removeIf(x -> !type.equals(x.get("commentType")));
    rows.sort(byText("crtTime").reversed());
    Page page = page(rows, str(in, "lastId"), (Integer) in.get("limit"), 20);
    return ok("data", page.items().stream().map(x -> {
      Map<String, Object> u = c.s().byId("users", str(x, "userId"));
      return obj("id", x.get("id"), "content", x.get("content"), "crtTime", millis(x.get("crtTime")), "crtUserId", x.get("userId"),
          "nickName", u == null ? null : u.get("nickName"), "headImgUrl", u == null ? null : u.get("headImgUrl"));
    }).toList());
  }

  /** A comment on a news item (INFO) or on a comment (COMMENT, COMMENT_REPLY); 40201 for sensitive words. */
  static Object addComment(Ctx c, Map<String, Object> a) {
    Map<String, Object> in = map(a.get("request"));
    String userId = str(c.user(), "id");
    String biz = str(in, "bizId"), type = in.get("commentType") == null ? "INFO" : str(in, "commentType");
    String content = str(in, "content") == null ? "" : str(in, "content").trim();
    if (content.isEmpty()) return fail(400, "评论内容不能为空");
    if (content.length() > 300) return fail(400, "评论不能超过300字");
    for (Object w : list(c.s().setting("sensitiveWords"))) if (content.contains(w.toString())) return fail(40201, "评论含有敏感词");
    if (c.s().byId(type.equals("INFO") ? "news" : "comments", biz) == null) return fail(404, "评论对象不存在");
    c.s().table("comments").add(obj("id", c.s().newId("cm"), "bizId", biz, "commentType", type, "content", content,
        "userId", userId, "toUserId", in.get("toUserId"), "toCommentId", in.get("toCommentId"),
        "belongCommentId", type.equals("INFO") ? null : biz, "crtTime", now()));
    return ok();
  }
}
