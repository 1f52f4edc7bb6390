/*
 * Builds the ContestItem fragment for an Edge's fragments from a ResponseReader by delegating to
 * ContestItem's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_Edge_Fragments_Companion_invoke_1_contestItem_1 :
    Function1<ResponseReader, ContestItem> {
  override fun invoke(reader: ResponseReader): ContestItem = ContestItem.invoke(reader)
}
