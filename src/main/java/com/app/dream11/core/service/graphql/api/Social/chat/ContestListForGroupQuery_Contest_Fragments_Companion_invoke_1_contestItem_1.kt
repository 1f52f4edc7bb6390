/*
 * Singleton function that turns a ResponseReader into a ContestItem fragment by delegating to
 * ContestItem.invoke; it holds no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_Contest_Fragments_Companion_invoke_1_contestItem_1 : Function1<ResponseReader, ContestItem> {
  override fun invoke(reader: ResponseReader): ContestItem = ContestItem.invoke(reader)
}
