/*
 * A reader function that builds a TeamCompareMeta fragment through its factory; its body matches
 * TeamOneTeamCompareMetaReader exactly.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.TeamCompareMeta
import com.apollographql.apollo.api.internal.ResponseReader

internal object TeamTwoTeamCompareMetaReader : Function1<ResponseReader, TeamCompareMeta> {
  override fun invoke(reader: ResponseReader): TeamCompareMeta =
      TeamCompareMeta.invoke(reader)
}
