/*
 * Singleton function object that builds a Tour from the ResponseReader it receives by delegating
 * to Tour's companion invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvoke1Tour1 :
    Function1<ResponseReader, PromotionalMatchesQuery.Tour>, Lambda<PromotionalMatchesQuery.Tour>(1) {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Tour =
      PromotionalMatchesQuery.Tour.invoke(reader)
}
