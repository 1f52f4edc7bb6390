/*
 * Singleton function object that builds a ContestShareQuery.Tour from the given reader through
 * Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestTourReader : Function1<ResponseReader, ContestShareQuery.Tour> {
    override fun invoke(reader: ResponseReader): ContestShareQuery.Tour = ContestShareQuery.Tour.invoke(reader)
}
