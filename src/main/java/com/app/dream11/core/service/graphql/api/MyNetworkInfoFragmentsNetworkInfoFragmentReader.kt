/*
 * Singleton function object that parses a NetworkInfoFragment by passing the response reader
 * directly to the fragment's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyNetworkInfoFragmentsNetworkInfoFragmentReader :
      (ResponseReader) -> NetworkInfoFragment {
  override fun invoke(reader: ResponseReader): NetworkInfoFragment = NetworkInfoFragment.invoke(reader)
}
