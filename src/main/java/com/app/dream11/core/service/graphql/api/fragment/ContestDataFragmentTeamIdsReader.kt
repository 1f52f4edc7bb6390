/*
 * Reads one list element as an Int through readInt, for use as a list item reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentTeamIdsReader : Function1<ResponseReader.ListItemReader, Int> {
  override fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()
}
