/*
 * Exposes the FlagWithName1 factory on ShmeUpcomingMatchesQuery as a singleton function, which
 * Squad1FlagWithNameReader uses for each nested list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1FlagWithNameObjectReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.FlagWithName1> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.FlagWithName1 =
      ShmeUpcomingMatchesQuery.FlagWithName1.invoke(reader)
}
