/*
 * A function object that reads a ProfilePic from a response reader. It delegates entirely to
 * ProfilePic's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdge1ProfilePicReader :
    Function1<ResponseReader, ProfilePic> {
  override fun invoke(reader: ResponseReader): ProfilePic = ProfilePic.invoke(reader)
}
