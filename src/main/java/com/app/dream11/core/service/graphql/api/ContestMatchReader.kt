/*
 * Singleton function object that builds a ContestShareQuery.Match from the given reader through
 * Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestMatchReader : Function1<ResponseReader, ContestShareQuery.Match> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.Match = ContestShareQuery.Match.invoke(reader)
}
