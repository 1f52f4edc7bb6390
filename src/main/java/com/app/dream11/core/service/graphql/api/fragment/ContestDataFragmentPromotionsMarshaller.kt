/*
 * Writes each AllPromotion of a nullable list, in order, as an object using that item's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.AllPromotion
import com.apollographql.apollo.api.internal.ResponseWriter

object ContestDataFragmentPromotionsMarshaller : Function2<List<AllPromotion?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AllPromotion?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item passes null to writeObject.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }    }
}
