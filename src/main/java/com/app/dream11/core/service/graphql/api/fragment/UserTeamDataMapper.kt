/*
 * Apollo field mapper for the whole UserTeamData fragment, whose map builds the fragment directly
 * from the given ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamDataMapper : ResponseFieldMapper<UserTeamData?> {
    override fun map(responseReader: ResponseReader) = UserTeamData(responseReader)
}
