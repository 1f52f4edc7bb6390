/*
 * Function-typed singleton that reads an InvitationsInfo by delegating to
 * ContestItem.InvitationsInfo.invoke; the declared result may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemInvitationsInfoReader : (ResponseReader) -> ContestItem.InvitationsInfo? {
  override operator fun invoke(reader: ResponseReader): ContestItem.InvitationsInfo? =
      ContestItem.InvitationsInfo.invoke(reader)
}
