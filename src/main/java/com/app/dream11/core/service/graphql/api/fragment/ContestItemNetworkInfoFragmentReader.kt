/*
 * Function-typed singleton that reads a NetworkInfoFragment by delegating to
 * NetworkInfoFragment.invoke; the result may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemNetworkInfoFragmentReader : (ResponseReader) -> NetworkInfoFragment? {
  override operator fun invoke(reader: ResponseReader): NetworkInfoFragment? =
      NetworkInfoFragment.invoke(reader)
}
