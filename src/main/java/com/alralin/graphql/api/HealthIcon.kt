package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to Icon.invoke, passable as a (ResponseReader) -> Icon mapper.
 */
object HealthIcon : (ResponseReader) -> CardBinEligibilityQuery.Icon {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Icon =
      CardBinEligibilityQuery.Icon.invoke(reader)
}
