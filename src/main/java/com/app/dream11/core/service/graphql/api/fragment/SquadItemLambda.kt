/*
 * Reads one Squad object from a ResponseReader via the Squad companion invoke; SquadsLambda hands
 * it to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadItemLambda : Function1<ResponseReader, GRecentCommonMatch.Squad> {
  override fun invoke(reader: ResponseReader): GRecentCommonMatch.Squad =
      GRecentCommonMatch.Squad.invoke(reader)
}
