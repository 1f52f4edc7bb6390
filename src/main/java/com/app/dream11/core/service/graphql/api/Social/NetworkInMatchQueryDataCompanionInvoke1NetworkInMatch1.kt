/*
 * Exposes NetworkInMatchQuery.NetworkInMatch.invoke as a Function1 object, so callers can pass it
 * wherever a reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkInMatchQueryDataCompanionInvoke1NetworkInMatch1 : Function1<ResponseReader,
    NetworkInMatchQuery.NetworkInMatch> {
  override fun invoke(reader: ResponseReader): NetworkInMatchQuery.NetworkInMatch =
      NetworkInMatchQuery.NetworkInMatch.invoke(reader)
}
