/*
 * Each constant keeps its exact wire string, which rawValue() returns, and $UNKNOWN sits alongside
 * the three listed kinds.
 */
package com.drasazo.graphql;

// Comment type : INFO,COMMENT,COMMENT_REPLY
 
public enum CommentType {
  INFO("INFO"), 

  COMMENT("COMMENT"), 

  COMMENT_REPLY("COMMENT_REPLY"), 

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CommentType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }
}
