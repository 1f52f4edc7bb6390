/*
 * Writes each string of the given list to the list item writer in list order, null entries
 * included; a null list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TokenisationEnforcedConsentListWriterFirst : Function2<List<String?>?, ListItemWriter, Unit> {
  override operator fun invoke(list: List<String?>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeValue(listItem)
      }
    }
  }
}
