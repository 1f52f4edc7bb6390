package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to Type.invoke, passable as a (ResponseReader) -> Type mapper.
 */
object CardBinDetailsType : (ResponseReader) -> CardBinEligibilityQuery.Type {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Type =
      CardBinEligibilityQuery.Type.invoke(reader)
}
