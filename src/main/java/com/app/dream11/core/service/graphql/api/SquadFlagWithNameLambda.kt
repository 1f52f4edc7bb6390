/*
 * Reads one FlagWithName list element, passing SquadFlagWithNameReaderLambda to readObject so that
 * the nested object is built by FlagWithName.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SquadFlagWithNameLambda : (ListItemReader) -> GetMatchDetailsQuery.FlagWithName {
  override fun invoke(reader: ListItemReader): GetMatchDetailsQuery.FlagWithName =
      reader.readObject<GetMatchDetailsQuery.FlagWithName>(SquadFlagWithNameReaderLambda)
}
