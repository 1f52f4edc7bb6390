/*
 * Builds a Flag from a ResponseReader through Flag.invoke; SquadFlagLambda passes it to readObject
 * for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagReaderLambda : (ResponseReader) -> GetMatchDetailsQuery.Flag {
  override fun invoke(reader: ResponseReader): GetMatchDetailsQuery.Flag =
      GetMatchDetailsQuery.Flag.invoke(reader)
}
