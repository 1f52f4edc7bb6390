/*
 * Maps one element of a promotions list to an AllPromotion; invoke reads the element as a nested
 * object through readObject, and the lambda's inner ResponseReader shadows the outer
 * ListItemReader parameter.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.AllPromotion
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentPromotionsAllPromotionsReader :
    Function1<ResponseReader.ListItemReader, AllPromotion> {
  /**
   * The nested object read goes through the shared AllPromotion reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): AllPromotion =
      reader.readObject<AllPromotion> { reader ->
    ContestDataFragmentPromotionsAllPromotionReader(reader)
  }}
