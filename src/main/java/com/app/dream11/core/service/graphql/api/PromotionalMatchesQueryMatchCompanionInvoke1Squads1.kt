/*
 * Reads one Squad from a list in two steps. The list-item reader's readObject takes the element,
 * then passes an object reader to PromotionalMatchesQueryMatchCompanionInvoke1Squads11, which
 * builds the Squad returned for that position.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvoke1Squads1 :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.Squad>,
    Lambda<PromotionalMatchesQuery.Squad>(1) {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.Squad =
      reader.readObject<PromotionalMatchesQuery.Squad>(
          PromotionalMatchesQueryMatchCompanionInvoke1Squads11)
}
