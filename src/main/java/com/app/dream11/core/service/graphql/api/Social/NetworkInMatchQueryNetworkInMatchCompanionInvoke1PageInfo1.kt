/*
 * Exposes NetworkInMatchQuery.PageInfo.invoke as a Function1, so a PageInfo can be built anywhere
 * a reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkInMatchQueryNetworkInMatchCompanionInvoke1PageInfo1 : Function1<ResponseReader,
    NetworkInMatchQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): NetworkInMatchQuery.PageInfo = NetworkInMatchQuery.PageInfo.invoke(reader)
}
