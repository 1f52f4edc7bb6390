/*
 * Reads one list item as a profile picture through ProfilePicReader; the cast throws when the item
 * comes back null.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilePicFieldReader : (ResponseReader.ListItemReader) -> ProfileQuery.ProfilePic {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.ProfilePic {
    return reader.readObject(ProfilePicReader) as ProfileQuery.ProfilePic
  }
}
