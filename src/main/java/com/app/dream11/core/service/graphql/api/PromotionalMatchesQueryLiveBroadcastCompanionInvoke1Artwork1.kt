/*
 * Reads one element of an Artwork list in two steps. The list-item reader's readObject gets the
 * element, then passes an object reader to
 * PromotionalMatchesQueryLiveBroadcastCompanionInvoke1Artwork11, which builds the Artwork that is
 * returned here.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryLiveBroadcastCompanionInvoke1Artwork1 :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.Artwork>,
    Lambda<PromotionalMatchesQuery.Artwork>(1) {
  // Reads each list element as a nested object.
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.Artwork =
      reader.readObject<PromotionalMatchesQuery.Artwork>(
          PromotionalMatchesQueryLiveBroadcastCompanionInvoke1Artwork11)
}
