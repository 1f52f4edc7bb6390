/*
 * Object-level step for PromotionalMatchesQueryLiveBroadcastCompanionInvoke1Artwork1: it receives
 * the reader for one list element and builds the Artwork through Artwork's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryLiveBroadcastCompanionInvoke1Artwork11 :
    Function1<ResponseReader, PromotionalMatchesQuery.Artwork>, Lambda<PromotionalMatchesQuery.Artwork>(1)
    {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Artwork =
      PromotionalMatchesQuery.Artwork.invoke(reader)
}
