/*
 * Reads one FlagWithName1 from a list item by opening its nested object with readObject and
 * passing construction to Squad1FlagWithNameObjectReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1FlagWithNameReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.FlagWithName1> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.FlagWithName1 =
      reader.readObject(Squad1FlagWithNameObjectReader)
}
