/*
 * Singleton Function1 that produces a Promotions object from a ResponseReader by calling the
 * Promotions constructor with that reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Promotions
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentPromotionsReader : Function1<ResponseReader, Promotions> {
  override fun invoke(reader: ResponseReader): Promotions = Promotions(reader)
}
