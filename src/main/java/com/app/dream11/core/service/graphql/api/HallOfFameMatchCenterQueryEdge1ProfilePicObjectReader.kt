/*
 * Reads one ProfilePic list element. The object reader is given the plain ProfilePic reader, so
 * ProfilePic's companion invoke parses it and the result is non-null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdge1ProfilePicObjectReader :
    Function1<ResponseReader.ObjectReader<ProfilePic>, ProfilePic> {
  override
      fun invoke(reader: ResponseReader.ObjectReader<ProfilePic>): ProfilePic =
      reader.read(HallOfFameMatchCenterQueryEdge1ProfilePicReader)
}
