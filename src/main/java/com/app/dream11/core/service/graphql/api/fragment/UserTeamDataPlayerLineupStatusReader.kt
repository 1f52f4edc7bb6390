/*
 * Wraps the UserTeamData.LineupStatus constructor as a function from ResponseReader, so it can be
 * passed wherever a reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamDataPlayerLineupStatusReader :
		Function1<ResponseReader, UserTeamData.LineupStatus> {
    override fun invoke(reader: ResponseReader): UserTeamData.LineupStatus =
            UserTeamData.LineupStatus(reader)
}
