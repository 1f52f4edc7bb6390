/*
 * Singleton Function1 that parses a ProfilePic by handing the ResponseReader directly to
 * ProfilePic.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserProfilePicReader : Function1<ResponseReader,
    MiniProfileQuery.ProfilePic> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.ProfilePic =
        MiniProfileQuery.ProfilePic.invoke(reader)
}
