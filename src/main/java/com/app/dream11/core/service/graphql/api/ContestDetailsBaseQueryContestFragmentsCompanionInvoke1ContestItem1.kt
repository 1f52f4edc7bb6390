/*
 * Wraps ContestItem's parse function in a singleton function object, so code expecting a
 * (ResponseReader) -> ContestItem can take it directly.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDetailsBaseQueryContestFragmentsCompanionInvoke1ContestItem1 :
    (ResponseReader) -> ContestItem {
  override fun invoke(reader: ResponseReader): ContestItem = ContestItem.invoke(reader)
}
