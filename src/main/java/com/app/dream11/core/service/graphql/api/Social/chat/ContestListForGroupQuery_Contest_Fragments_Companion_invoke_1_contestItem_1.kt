package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Stateless singleton, so one instance can be shared by every read of a ContestItem fragment.
 */
object ContestListForGroupQuery_Contest_Fragments_Companion_invoke_1_contestItem_1 : Function1<StarStyle, ContestItem> {
  override fun invoke(reader: StarStyle): ContestItem = ContestItem.invoke(reader)
}
