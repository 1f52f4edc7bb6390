/*
 * Reads one list item as a cover picture through CoverPicReader; the cast throws when the item
 * comes back null.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoverPicFieldReader : (ResponseReader.ListItemReader) -> ProfileQuery.CoverPic {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.CoverPic {
    return reader.readObject(CoverPicReader) as ProfileQuery.CoverPic
  }
}
