/*
 * Adapts ProfilePic parsing to ResponseFieldMapper by handing the reader, unchanged, to
 * ProfilePic.invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryProfilePicMapper : ResponseFieldMapper<MiniProfileQuery.ProfilePic> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.ProfilePic =
        MiniProfileQuery.ProfilePic.invoke(responseReader)
}
