/*
 * Wraps Match.invoke as a Function1 object, so a nested Match can be read from a ResponseReader by
 * passing this object around.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetHofUserTeamQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetHofUserTeamQueryDataMatchReader : Function1<ResponseReader, Match> {
    public override fun invoke(reader: ResponseReader): Match = Match.invoke(reader)
}
