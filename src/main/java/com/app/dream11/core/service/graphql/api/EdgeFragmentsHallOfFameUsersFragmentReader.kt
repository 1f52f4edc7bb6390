/*
 * Forwards the reader to HallOfFameUsersFragment.invoke, giving a reusable function object that
 * adds no checks or defaults of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.HallOfFameUsersFragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeFragmentsHallOfFameUsersFragmentReader : Function1<ResponseReader, HallOfFameUsersFragment> {
  override fun invoke(reader: ResponseReader): HallOfFameUsersFragment =
      HallOfFameUsersFragment.invoke(reader)
}
