package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to DownHealthPolicy.invoke, usable wherever a (StarStyle) mapper is
 * expected.
 */
object CardBinDetailsDownHealthPolicy : (StarStyle) -> CardBinEligibilityQuery.DownHealthPolicy {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.DownHealthPolicy =
      CardBinEligibilityQuery.DownHealthPolicy.invoke(reader)
}
