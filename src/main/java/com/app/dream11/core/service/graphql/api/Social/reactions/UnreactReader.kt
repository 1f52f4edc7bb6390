/*
 * Exposes Unreact parsing as a function value from reader to Unreact, handing the work entirely to
 * Unreact's invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseReader

internal object UnreactReader : Function1<ResponseReader, UnreactOnPostMutation.Unreact> {
  override fun invoke(reader: ResponseReader): UnreactOnPostMutation.Unreact =
    UnreactOnPostMutation.Unreact.invoke(reader)
}
