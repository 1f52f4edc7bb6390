/*
 * Reads one entry of a squad list by opening it as an object and passing that reader to
 * SquadItemLambda.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadsLambda : Function1<ResponseReader.ListItemReader, GRecentCommonMatch.Squad> {
  override fun invoke(reader: ResponseReader.ListItemReader): GRecentCommonMatch.Squad =
      reader.readObject(SquadItemLambda)
}
