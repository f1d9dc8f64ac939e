package com.drasazo.graphql;

import com.apollographql.apollo.api.ScalarType;

import java.math.BigDecimal;

/**
 * Enum type of custom types used in the GraphQL schema
 */
 
public enum CustomType  implements ScalarType {
  BIGDECIMAL(BigDecimal.class) {
    @Override
    public String typeName() {
      // Must match the scalar's name in the schema; values of this type are Java BigDecimal, as
      // used for coordinates.
      return "BigDecimal";
    }
  },

  /**
   * Reflect to String
   */
  ID(String.class) {
    @Override
    public String typeName() {
      return "ID";
    }
  },

  ;

  private final Class javaType;

  CustomType(Class javaType) {
    this.javaType = javaType;
  }

  @Override
  public Class javaType() {
    return javaType;
  }
}
