/*
 * A reusable function object that builds a GetMatchListForGroup value from a response reader by
 * calling that type's companion factory with the same reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataGetMatchListForGroupReader : (ResponseReader) ->
    MatchListForGroupQuery.GetMatchListForGroup {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.Companion.invoke(reader)
}
