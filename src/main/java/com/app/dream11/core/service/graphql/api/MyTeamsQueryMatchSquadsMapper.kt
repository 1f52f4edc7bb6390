/*
 * Turns one list item into a Squad by reading it as a nested object with
 * MyTeamsQueryMatchSquadsReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MyTeamsQueryMatchSquadsMapper : Function1<ListItemReader, MyTeamsQuery.Squad> {
  override fun invoke(reader: ListItemReader): MyTeamsQuery.Squad = reader.readObject(MyTeamsQueryMatchSquadsReader)
}
