/*
 * Builds a FlagWithName from a ResponseReader through FlagWithName.invoke; SquadFlagWithNameLambda
 * supplies it to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameReaderLambda : (ResponseReader) -> GetMatchDetailsQuery.FlagWithName {
  override fun invoke(reader: ResponseReader): GetMatchDetailsQuery.FlagWithName =
      GetMatchDetailsQuery.FlagWithName.invoke(reader)
}
