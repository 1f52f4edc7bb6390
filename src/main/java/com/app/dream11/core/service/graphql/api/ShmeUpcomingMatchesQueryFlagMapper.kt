/*
 * Gives Flag parsing a ResponseFieldMapper form: map passes the given reader directly to
 * Flag.invoke and adds no checks of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQueryFlagMapper : ResponseFieldMapper<Flag> {
  public override fun map(responseReader: ResponseReader): Flag = Flag.invoke(responseReader)
}
