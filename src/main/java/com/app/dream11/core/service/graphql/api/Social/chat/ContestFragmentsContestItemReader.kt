package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function object reading the ContestItem fragment; delegates straight to its companion.
 */
internal object ContestFragmentsContestItemReader : (StarStyle) -> ContestItem {
  override fun invoke(reader: StarStyle): ContestItem = ContestItem.Companion.invoke(reader)
}
