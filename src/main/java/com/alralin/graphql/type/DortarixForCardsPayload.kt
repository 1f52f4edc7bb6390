package com.alralin.graphql.type

import o.GraphQLObjectType

/**
 * DORTARIX RELATED TYPES
 */
class DortarixForCardsPayload {
  /**
   * Built as an object type, unlike its siblings; both order payloads reference it as non-null.
   */
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLObjectType = GraphQLObjectType.Builder("DortarixForCardsPayload").build()
  }
}
