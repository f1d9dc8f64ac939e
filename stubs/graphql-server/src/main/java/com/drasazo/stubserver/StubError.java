// Stand-in for the app's GraphQL server: a business error, sent as a GraphQL error whose "extensions"
// carry the app's ErrorResponse(httpStatus, code, message) (see domain/common/exception/GraphqlException.kt).
package com.drasazo.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class StubError extends RuntimeException {
  /** extensions.httpStatus of an invalid or missing token: the app's ErrorCode.TOKEN_INVALID.code. */
  static final int TOKEN_INVALID = 401;

  final int httpStatus;
  final String code;

  StubError(int httpStatus, String code, String message) {
    super(message);
    this.httpStatus = httpStatus;
    this.code = code;
  }

  static StubError tokenInvalid() { return new StubError(TOKEN_INVALID, "TOKEN_INVALID", "登录已失效，请重新登录"); }

  static StubError bad(String code, String message) { return new StubError(400, code, message); }

  Map<String, Object> extensions() {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("httpStatus", httpStatus);
    m.put("code", code);
    m.put("message", getMessage());
    return m;
  }
}
