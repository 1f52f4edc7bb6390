package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to TokenisationMessages.invoke, passable as a (ResponseReader) mapper.
 */
object CardBinDetailsTokenisationMessages : (ResponseReader) ->
    CardBinEligibilityQuery.TokenisationMessages {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.TokenisationMessages =
      CardBinEligibilityQuery.TokenisationMessages.invoke(reader)
}
