/*
 * Reads one entry of a flag list by opening it as an object and passing that reader to
 * SquadFlagItemLambda.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagsLambda : Function1<ResponseReader.ListItemReader, GRecentCommonMatch.Flag> {
  override fun invoke(reader: ResponseReader.ListItemReader): GRecentCommonMatch.Flag =
      reader.readObject(SquadFlagItemLambda)
}
