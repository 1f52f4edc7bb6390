/*
 * Wraps ContestTeams.invoke as a plain function value, so code expecting a lambda can parse a
 * ResponseReader into ContestTeams.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestTeamsReader : Function1<ResponseReader, ContestTeams> {
    override operator fun invoke(reader: ResponseReader): ContestTeams = ContestTeams.invoke(reader)
}
