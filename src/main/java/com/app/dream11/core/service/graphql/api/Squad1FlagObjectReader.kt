/*
 * Exposes the Flag1 factory on ShmeUpcomingMatchesQuery as a singleton function, which
 * Squad1FlagReader passes to readObject for each item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1FlagObjectReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Flag1> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Flag1 =
      ShmeUpcomingMatchesQuery.Flag1.invoke(reader)
}
