/*
 * Singleton Function1 that returns a Tour built by the Tour constructor from the supplied
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Tour
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentTourReader : Function1<ResponseReader, Tour> {
  override fun invoke(reader: ResponseReader): Tour = Tour(reader)
}
