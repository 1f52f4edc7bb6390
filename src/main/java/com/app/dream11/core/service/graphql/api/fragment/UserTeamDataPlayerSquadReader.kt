/*
 * Function value that builds a UserTeamData.Squad by passing the ResponseReader it receives to the
 * Squad constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamDataPlayerSquadReader : Function1<ResponseReader, UserTeamData.Squad> {
    override fun invoke(reader: ResponseReader): UserTeamData.Squad = UserTeamData.Squad(reader)
}
