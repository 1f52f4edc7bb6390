/*
 * Reads one Flag object from a ResponseReader via the Flag companion invoke; SquadFlagsLambda
 * hands it to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagItemLambda : Function1<ResponseReader, GRecentCommonMatch.Flag> {
  override fun invoke(reader: ResponseReader): GRecentCommonMatch.Flag =
      GRecentCommonMatch.Flag.invoke(reader)
}
