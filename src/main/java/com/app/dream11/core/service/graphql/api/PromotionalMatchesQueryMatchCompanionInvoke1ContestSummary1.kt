/*
 * Singleton function object that reads a ContestSummary: it passes the ResponseReader it is given
 * directly to ContestSummary's companion invoke and returns the value that call builds.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvoke1ContestSummary1 :
    Function1<ResponseReader, PromotionalMatchesQuery.ContestSummary>,
    Lambda<PromotionalMatchesQuery.ContestSummary>(1) {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.ContestSummary =
      PromotionalMatchesQuery.ContestSummary.invoke(reader)
}
