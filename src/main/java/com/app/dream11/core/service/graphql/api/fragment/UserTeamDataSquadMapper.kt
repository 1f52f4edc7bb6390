/*
 * Apollo field mapper that produces a UserTeamData.Squad by handing the ResponseReader directly to
 * the Squad constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamDataSquadMapper : ResponseFieldMapper<UserTeamData.Squad?> {
    override fun map(responseReader: ResponseReader) = UserTeamData.Squad(responseReader)
}
