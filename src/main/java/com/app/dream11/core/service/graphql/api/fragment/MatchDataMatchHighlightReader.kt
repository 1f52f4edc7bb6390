/*
 * A Function1 singleton that hands the reader to MatchData.MatchHighlight's invoke and returns the
 * result unchanged.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataMatchHighlightReader : Function1<ResponseReader,
    MatchData.MatchHighlight> {
  override fun invoke(reader: ResponseReader): MatchData.MatchHighlight = MatchData.MatchHighlight.invoke(reader)
}
