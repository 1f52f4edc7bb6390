/*
 * A function object that builds the GRecentCommonMatch fragment from a ResponseReader by
 * delegating entirely to GRecentCommonMatch.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeFragmentsGRecentCommonMatchReader : Function1<ResponseReader, GRecentCommonMatch> {
  public override fun invoke(reader: ResponseReader): GRecentCommonMatch =
      GRecentCommonMatch.invoke(reader)
}
