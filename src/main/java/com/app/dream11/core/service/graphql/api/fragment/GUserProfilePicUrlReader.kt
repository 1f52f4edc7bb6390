/*
 * Reads one list item as an object and builds a GUser.ProfilePicUrl from the nested reader it
 * supplies.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object GUserProfilePicUrlReader : Function1<ListItemReader, GUser.ProfilePicUrl> {
  override fun invoke(reader: ListItemReader): GUser.ProfilePicUrl =
      reader.readObject { reader -> GUser.ProfilePicUrl(reader) }
}
