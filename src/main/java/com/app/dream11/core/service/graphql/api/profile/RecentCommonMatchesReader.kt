/*
 * Adapts the ProfileQuery.RecentCommonMatches constructor to a function type; the constructor
 * reads every field from the reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentCommonMatchesReader : (ResponseReader) -> ProfileQuery.RecentCommonMatches {
  override fun invoke(reader: ResponseReader): ProfileQuery.RecentCommonMatches {
    return ProfileQuery.RecentCommonMatches(reader)
  }
}
