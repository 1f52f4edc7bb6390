package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps ProfilePic; shares the ProfilePic.invoke parsing path with
 * MiniProfileQueryUserProfilePicReader.
 */
class MiniProfileQueryProfilePicMapper : ResponseMapper<MiniProfileQuery.ProfilePic> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.ProfilePic =
        MiniProfileQuery.ProfilePic.invoke(responseReader)
}
