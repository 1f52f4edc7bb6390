package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A team id item may read as null, and the Int? result keeps that null.
 */
private object ContestDataFragmentTeamIdsReader : Function1<ResponseReader.ListItemReader, Int?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Int? = reader.readInt()
}
