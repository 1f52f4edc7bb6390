package com.alralin.graphql.type

import o.GraphQLType
import o.GraphQLTypes

/**
 * Reading the card payload descriptor here initialises its companion first, then wraps it as
 * non-null.
 */
class DortarixForNewCardOrderPayload {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("DortarixForNewCardOrderPayload").valueOf(GraphQLTypes.nonNull(DortarixForCardsPayload.type)).build()
  }
}
