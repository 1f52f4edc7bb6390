/*
 * Writes a nullable list of Squad into an Apollo list-item writer, one object per element through
 * each element's marshaller, in list order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchDreamTeamQuerySquadListWriter : Function2<List<FetchDreamTeamQuery.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<FetchDreamTeamQuery.Squad>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
