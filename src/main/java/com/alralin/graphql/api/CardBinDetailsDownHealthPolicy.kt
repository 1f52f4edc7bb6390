package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to DownHealthPolicy.invoke, usable wherever a (ResponseReader) mapper is
 * expected.
 */
object CardBinDetailsDownHealthPolicy : (ResponseReader) -> CardBinEligibilityQuery.DownHealthPolicy {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.DownHealthPolicy =
      CardBinEligibilityQuery.DownHealthPolicy.invoke(reader)
}
