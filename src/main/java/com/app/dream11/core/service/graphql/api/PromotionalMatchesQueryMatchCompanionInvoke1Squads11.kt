/*
 * Object-level step for PromotionalMatchesQueryMatchCompanionInvoke1Squads1 that builds one Squad
 * by passing the element's reader to Squad's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvoke1Squads11 :
    Function1<ResponseReader, PromotionalMatchesQuery.Squad>, Lambda<PromotionalMatchesQuery.Squad>(1) {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Squad =
      PromotionalMatchesQuery.Squad.invoke(reader)
}
