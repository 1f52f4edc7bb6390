/*
 * Maps the built-in GraphQL scalar "Float" to the Kotlin class name kotlin.Double.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ScalarType

class GraphQLFloat {
  companion object {
    val type: ScalarType = ScalarType("Float", "kotlin.Double")
  }
}
