package com.app.dream11.core.service.graphql.bayonet.type

import com.apollographql.apollo.api.ScalarType

/**
 * An enum of all custom mappings of GraphQL types to Java objects. These are generally aliases for standard GraphQL
 * types or more specific types such as an `ID`.
 */
enum class CustomType : ScalarType {
  /**
   * Values of the GraphQL ID scalar are carried as kotlin.String, per className below.
   */
  ID {
    override fun typeName(): String {
      return "ID"
    }

    override fun className(): String {
      return "kotlin.String"
    }
  }
}
