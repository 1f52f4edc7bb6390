/*
 * Adapts the ProfileQuery.CountOfFollowing constructor to a function type; the constructor reads
 * every field from the reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object CountOfFollowingReader : (ResponseReader) -> ProfileQuery.CountOfFollowing {
  override fun invoke(reader: ResponseReader): ProfileQuery.CountOfFollowing {
    return ProfileQuery.CountOfFollowing(reader)
  }
}
