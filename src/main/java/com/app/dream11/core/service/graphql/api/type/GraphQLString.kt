/*
 * Maps the built-in GraphQL scalar "String" to the Kotlin class name kotlin.String.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ScalarType

class GraphQLString {
  companion object {
    val type: ScalarType = ScalarType("String", "kotlin.String")
  }
}
