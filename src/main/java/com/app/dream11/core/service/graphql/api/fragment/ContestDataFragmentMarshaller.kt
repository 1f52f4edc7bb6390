/*
 * Writes each element of a nullable list of nullable Ints to a ListItemWriter, one at a time and
 * in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object ContestDataFragmentMarshaller : Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(list: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all, and null elements are passed to writeInt unchanged.
    list?.forEach { value ->
      listItemWriter.writeInt(value)
    }    }
}
