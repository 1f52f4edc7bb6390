/*
 * Reads one profile picture from a list entry by calling readObject, which passes the nested
 * object's reader to ProfilePic.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserProfilePicReader : Function1<ResponseReader.ListItemReader, MiniProfileQuery.ProfilePic> {
  override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<MiniProfileQuery.ProfilePic>(
      object : Function1<ResponseReader, MiniProfileQuery.ProfilePic> {
        override operator fun invoke(reader: ResponseReader) =
            MiniProfileQuery.ProfilePic.invoke(reader)
      })
}
