/*
 * A function object that turns a response reader into a ContestItem fragment by delegating to that
 * fragment's companion factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestFragmentsContestItemReader : (ResponseReader) -> ContestItem {
  override fun invoke(reader: ResponseReader): ContestItem = ContestItem.Companion.invoke(reader)
}
