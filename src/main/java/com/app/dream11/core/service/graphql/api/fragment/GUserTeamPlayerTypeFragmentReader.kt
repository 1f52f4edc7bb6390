/*
 * Reads a GPlayerType fragment by passing the ResponseReader straight to GPlayerType.invoke, with
 * no extra handling.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads PlayerType fragment.
 */
private object `GUserTeamPlayerTypeFragmentReader` : Function1<ResponseReader, GPlayerType> {
  override fun invoke(reader: ResponseReader): GPlayerType = GPlayerType.invoke(reader)
}
