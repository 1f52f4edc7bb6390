/*
 * Singleton function object that parses a ContestShareQuery.Contest from the reader; all field
 * reading happens in Contest.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataContestReader : Function1<ResponseReader, ContestShareQuery.Contest> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.Contest = ContestShareQuery.Contest.invoke(reader)
}
