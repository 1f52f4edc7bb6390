/*
 * A Function1 singleton that reads a NetworkInfoFragment by passing the given reader to that
 * fragment's own invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataNetworkInfoFragmentReader : Function1<ResponseReader, NetworkInfoFragment>
    {
  override fun invoke(reader: ResponseReader): NetworkInfoFragment = NetworkInfoFragment.invoke(reader)
}
