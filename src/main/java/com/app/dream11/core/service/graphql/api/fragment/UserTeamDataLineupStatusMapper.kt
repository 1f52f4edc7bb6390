/*
 * Maps an Apollo ResponseReader to a UserTeamData.LineupStatus by handing the reader unchanged to
 * the LineupStatus constructor that accepts it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamDataLineupStatusMapper : ResponseFieldMapper<UserTeamData.LineupStatus?> {
    override fun map(responseReader: ResponseReader) = UserTeamData.LineupStatus(responseReader)
}
