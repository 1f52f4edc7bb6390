/*
 * Builds a ProfilePic from an object reader by delegating to its companion invoke, and serves as
 * the readObject callback for ProfilePic list items.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkInMatchQueryEdgeCompanionInvoke1ProfilePic1Lambda1 : Function1<ResponseReader,
    NetworkInMatchQuery.ProfilePic> {
  override fun invoke(reader: ResponseReader): NetworkInMatchQuery.ProfilePic =
      NetworkInMatchQuery.ProfilePic.invoke(reader)
}
