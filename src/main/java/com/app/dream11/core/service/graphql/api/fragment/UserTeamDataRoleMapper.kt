/*
 * Apollo field mapper that produces a UserTeamData.Role straight from the ResponseReader, doing no
 * null check of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamDataRoleMapper : ResponseFieldMapper<UserTeamData.Role?> {
    override fun map(responseReader: ResponseReader) = UserTeamData.Role(responseReader)
}
