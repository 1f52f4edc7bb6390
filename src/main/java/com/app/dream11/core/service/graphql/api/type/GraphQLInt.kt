/*
 * Maps the built-in GraphQL scalar "Int" to the Kotlin class name kotlin.Int.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ScalarType

class GraphQLInt {
  companion object {
    val type: ScalarType = ScalarType("Int", "kotlin.Int")
  }
}
