/*
 * Writes each integer of the list in order as a list item; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayerSelectedInTeamsWriter : (List<Int>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeInt(it)
    }
  }
}
