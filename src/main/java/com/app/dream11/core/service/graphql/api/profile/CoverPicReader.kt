/*
 * Builds a ProfileQuery.CoverPic by passing the reader straight to its constructor, which reads
 * the fields.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoverPicReader : (ResponseReader) -> ProfileQuery.CoverPic {
  override fun invoke(reader: ResponseReader): ProfileQuery.CoverPic {
    return ProfileQuery.CoverPic(reader)
  }
}
