/*
 * Singleton Function1 that returns a new Match built from the given ResponseReader through Match's
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Match
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentMatchReader : Function1<ResponseReader, Match> {
  override fun invoke(reader: ResponseReader): Match = Match(reader)
}
