/*
 * Singleton function object that builds a Site from whatever ResponseReader it receives by passing
 * that reader straight to Site's companion invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryDataCompanionInvoke1Site1 :
    Function1<ResponseReader, PromotionalMatchesQuery.Site>, Lambda<PromotionalMatchesQuery.Site>(1)
    {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Site =
      PromotionalMatchesQuery.Site.invoke(reader)
}
