package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.Match

import o.removeCancellable as ResponseReader

/**
 * Reader for the Match object reached from a Tour field.
 */
internal object TourMatchReader : Function1<ResponseReader, Match> {
    public override operator fun invoke(reader: ResponseReader): Match = Match(reader)
}
