/*
 * Adapts HallOfFameUserTeam parsing into a plain Function1 value, so a ResponseReader can be
 * handed straight to that type's own invoke factory.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetHofUserTeamQuery.HallOfFameUserTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetHofUserTeamQueryDataHallOfFameUserTeamReader :
    Function1<ResponseReader, HallOfFameUserTeam> {
    public override fun invoke(reader: ResponseReader): HallOfFameUserTeam =
        HallOfFameUserTeam.invoke(reader)
}
