/*
 * Wraps the Tour constructor as a function object that builds a JoinedContestsQuery Tour from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.Tour

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteTourReader : Function1<ResponseReader, Tour> {
    public override operator fun invoke(reader: ResponseReader): Tour = Tour(reader)
}
