/*
 * Exposes Squad.invoke as a Function1 object; SquadsListItemReader calls it to build each Squad of
 * a list.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetHofUserTeamQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetHofUserTeamQuerySquadReader : Function1<ResponseReader, Squad> {
    public override fun invoke(reader: ResponseReader): Squad = Squad.invoke(reader)
}
