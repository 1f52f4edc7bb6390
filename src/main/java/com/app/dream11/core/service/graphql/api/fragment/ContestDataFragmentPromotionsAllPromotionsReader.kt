package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.AllPromotion
import com.apollographql.apollo.api.internal.ResponseReader

private object ContestDataFragmentPromotionsAllPromotionsReader :
    Function1<ResponseReader.ListItemReader, AllPromotion?> {
  /**
   * readObject may yield null for an item, and the nested object read goes through the shared
   * AllPromotion reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): AllPromotion? =
      reader.readObject<AllPromotion> { reader ->
    ContestDataFragmentPromotionsAllPromotionReader(reader)
  }}
