/*
 * Writes a list of Rule into a list writer, one object per element in order through each rule's
 * marshaller; a null list writes nothing, and elements are non-null by type.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Rule
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object NextLevelRulesWriter : Function2<List<Rule>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Rule>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (listElementValue in list) {
        listItemWriter.writeObject(listElementValue.marshaller())
      }
    }
  }
}
