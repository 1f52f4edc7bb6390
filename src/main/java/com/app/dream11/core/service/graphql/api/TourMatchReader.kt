/*
 * Wraps the Match constructor as a function object that builds a JoinedContestsQuery Match from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.Match

import com.apollographql.apollo.api.internal.ResponseReader

internal object TourMatchReader : Function1<ResponseReader, Match> {
    public override operator fun invoke(reader: ResponseReader): Match = Match(reader)
}
