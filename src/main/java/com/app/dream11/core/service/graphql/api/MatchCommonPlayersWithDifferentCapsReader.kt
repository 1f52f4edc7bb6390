/*
 * Function object that parses a match's CommonPlayersWithDifferentCaps object by forwarding the
 * reader to its invoke, in a form that can be passed to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchCommonPlayersWithDifferentCapsReader :
    Function1<ResponseReader, CompareTeamQuery.CommonPlayersWithDifferentCaps> {
  override fun invoke(reader: ResponseReader): CompareTeamQuery.CommonPlayersWithDifferentCaps =
      CompareTeamQuery.CommonPlayersWithDifferentCaps.invoke(reader)

}
