/*
 * Builds a ProfileQuery.ProfilePic by passing the reader straight to its constructor, which reads
 * its fields.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilePicReader : (ResponseReader) -> ProfileQuery.ProfilePic {
  override fun invoke(reader: ResponseReader): ProfileQuery.ProfilePic {
    return ProfileQuery.ProfilePic(reader)
  }
}
