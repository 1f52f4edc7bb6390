/*
 * Builds an AllPromotion from a ResponseReader; the list-item AllPromotions reader calls this
 * object for each nested promotion object it reads.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.AllPromotion
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentPromotionsAllPromotionReader :
    Function1<ResponseReader, AllPromotion> {
  override fun invoke(reader: ResponseReader): AllPromotion = AllPromotion(reader)
}
