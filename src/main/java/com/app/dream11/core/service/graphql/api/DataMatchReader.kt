/*
 * Function object that parses the query's Match by forwarding the reader to Match's invoke; it
 * holds no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMatchReader : Function1<ResponseReader, CompareTeamQuery.Match> {
  override fun invoke(reader: ResponseReader): CompareTeamQuery.Match = CompareTeamQuery.Match.invoke(reader)

}
