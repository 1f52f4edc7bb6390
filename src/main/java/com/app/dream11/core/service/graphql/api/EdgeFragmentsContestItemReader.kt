/*
 * Wraps the ContestItem fragment constructor as a function object that builds a ContestItem from a
 * given ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.ContestItem

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeFragmentsContestItemReader : Function1<ResponseReader, ContestItem> {
    public override operator fun invoke(reader: ResponseReader): ContestItem = ContestItem(reader)
}
