/*
 * Implements ResponseFieldMapper for ProfilePic by handing the reader straight to
 * ProfilePic.invoke, which builds the object from the response fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfilePicMapper : ResponseFieldMapper<ProfilePic> {
    override fun map(responseReader: ResponseReader): ProfilePic {
        return ProfilePic.invoke(responseReader)
    }
}
