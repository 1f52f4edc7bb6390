package com.alralin.graphql.type

import o.GraphQLType
import o.GraphQLTypes

/**
 * Same shape as the new-card payload: it wraps the shared card payload type as non-null.
 */
class DortarixForSavedCardOrderPayload {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("DortarixForSavedCardOrderPayload").valueOf(GraphQLTypes.nonNull(DortarixForCardsPayload.type)).build()
  }
}
