/*
 * Adapts the ProfileQuery.RecentPerformance constructor to a function type; the constructor reads
 * every field from the reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentPerformanceReader : (ResponseReader) -> ProfileQuery.RecentPerformance {
  override fun invoke(reader: ResponseReader): ProfileQuery.RecentPerformance {
    return ProfileQuery.RecentPerformance(reader)
  }
}
