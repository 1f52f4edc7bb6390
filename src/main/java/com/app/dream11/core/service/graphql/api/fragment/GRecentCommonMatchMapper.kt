/*
 * Reads a whole GRecentCommonMatch fragment from a ResponseReader by delegating entirely to the
 * fragment's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchMapper : ResponseFieldMapper<GRecentCommonMatch> {
  override fun map(responseReader: ResponseReader): GRecentCommonMatch =
      GRecentCommonMatch.invoke(responseReader)
}
