/*
 * Maps the built-in GraphQL scalar "Boolean" to the Kotlin class name kotlin.Boolean.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ScalarType

class GraphQLBoolean {
  companion object {
    val type: ScalarType = ScalarType("Boolean", "kotlin.Boolean")
  }
}
