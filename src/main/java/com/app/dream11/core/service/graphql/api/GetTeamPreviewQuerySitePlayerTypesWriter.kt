/*
 * Writes a list of PlayerType objects into an Apollo list item writer, one object for each entry,
 * using that entry's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal val GetTeamPreviewQuerySitePlayerTypesWriter:
    (List<GetTeamPreviewQuery.PlayerType>?, ResponseWriter.ListItemWriter) -> Unit = { list,
        listItemWriter ->
  if (list != null) {
    // Runs only for a non-null list, so a null or empty list writes no items.
    for (item in list) {
      listItemWriter.writeObject(item.marshaller())
    }
  }}
