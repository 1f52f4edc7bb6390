/*
 * Maps a response reader onto a ProfilePic value. The read is delegated wholly to ProfilePic's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HallOfFameMatchCenterQueryProfilePicMapper : ResponseFieldMapper<ProfilePic> {
  override fun map(responseReader: ResponseReader): ProfilePic = ProfilePic.invoke(responseReader)
}
