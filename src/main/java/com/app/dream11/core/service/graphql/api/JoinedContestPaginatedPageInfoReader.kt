/*
 * Wraps the PageInfo constructor as a function object that builds the JoinedContestsQuery PageInfo
 * from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.PageInfo

import com.apollographql.apollo.api.internal.ResponseReader

internal object JoinedContestPaginatedPageInfoReader : Function1<ResponseReader, PageInfo> {
    public override operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(reader)
}
