/*
 * A stateless singleton Function1 that builds an AccountQuery.Me by forwarding the reader to
 * Me.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Me
import com.apollographql.apollo.api.internal.ResponseReader

internal object MeReader: Function1<ResponseReader, Me> {
  public override fun invoke(reader: ResponseReader): Me = Me.invoke(reader)
}
