/*
 * Singleton function object that reads a MatchHighlight: the ResponseReader it is given goes
 * straight to MatchHighlight's companion invoke, and that call's result is returned unchanged.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvoke1MatchHighlight1 :
    Function1<ResponseReader, PromotionalMatchesQuery.MatchHighlight>, Lambda<PromotionalMatchesQuery.MatchHighlight>(1)
    {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.MatchHighlight =
      PromotionalMatchesQuery.MatchHighlight.invoke(reader)
}
