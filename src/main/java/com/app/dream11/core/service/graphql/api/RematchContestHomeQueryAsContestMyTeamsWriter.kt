/*
 * Writes a MyTeam list into a ListItemWriter, one object per element in list order, each through
 * its own marshaller; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object RematchContestHomeQueryAsContestMyTeamsWriter : (List<MyTeam>?, ListItemWriter) -> Unit {
  override fun invoke(arrayItems: List<MyTeam>?, writer: ListItemWriter) {
    arrayItems?.forEach { arrayItem ->
      writer.writeObject(arrayItem.marshaller())
    }
  }
}
