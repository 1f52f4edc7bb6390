/*
 * ResponseFieldMapper for User; it keeps no state and forwards the reader unchanged to
 * User.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryUserMapper : ResponseFieldMapper<MiniProfileQuery.User> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.User =
        MiniProfileQuery.User.invoke(responseReader)
}
