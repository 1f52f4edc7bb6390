package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps User; shares the User.invoke parsing path with MiniProfileQueryDataUserReader.
 */
class MiniProfileQueryUserMapper : ResponseMapper<MiniProfileQuery.User> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.User =
        MiniProfileQuery.User.invoke(responseReader)
}
