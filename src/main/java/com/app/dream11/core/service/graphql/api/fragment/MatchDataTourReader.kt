/*
 * A Function1 singleton that reads a MatchData.Tour by delegating to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataTourReader : Function1<ResponseReader, MatchData.Tour> {
  override fun invoke(reader: ResponseReader): MatchData.Tour = MatchData.Tour.invoke(reader)
}
