/*
 * Reads one Flag1 from a list item: readObject opens the nested object and Squad1FlagObjectReader
 * builds the Flag1 from that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1FlagReader : Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Flag1> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Flag1 =
      reader.readObject(Squad1FlagObjectReader)
}
