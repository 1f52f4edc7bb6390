/*
 * Stateless function object that builds a GOffer fragment for a default offer by passing the
 * reader straight to GOffer.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.GOffer
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetRewardsQueryDefaultOfferFragmentsCompanionInvoke1GOffer1 : Function1<ResponseReader,
    GOffer> {
  public override fun invoke(reader: ResponseReader): GOffer = GOffer.invoke(reader)
}
