/*
 * Reads one Flag list element by calling readObject with SquadFlagReaderLambda, which builds the
 * Flag through Flag.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SquadFlagLambda : (ListItemReader) -> GetMatchDetailsQuery.Flag {
  override fun invoke(reader: ListItemReader): GetMatchDetailsQuery.Flag =
      reader.readObject<GetMatchDetailsQuery.Flag>(SquadFlagReaderLambda)
}
