/*
 * Maps the GraphQL scalar "ID" to kotlin.String, the same Kotlin type as "String".
 */
package com.app.dream11.core.service.graphql.api.type

import o.ScalarType

class GraphQLID {
  companion object {
    val type: ScalarType = ScalarType("ID", "kotlin.String")
  }
}
