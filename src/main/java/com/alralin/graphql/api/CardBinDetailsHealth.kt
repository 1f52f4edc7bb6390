package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to Health.invoke, passable as a (ResponseReader) -> Health mapper.
 */
object CardBinDetailsHealth : (ResponseReader) -> CardBinEligibilityQuery.Health {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Health =
      CardBinEligibilityQuery.Health.invoke(reader)
}
