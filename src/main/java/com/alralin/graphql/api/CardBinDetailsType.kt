package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to Type.invoke, passable as a (StarStyle) -> Type mapper.
 */
object CardBinDetailsType : (StarStyle) -> CardBinEligibilityQuery.Type {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.Type =
      CardBinEligibilityQuery.Type.invoke(reader)
}
