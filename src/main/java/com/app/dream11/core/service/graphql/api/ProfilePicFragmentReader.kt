/*
 * Singleton function that builds a ProfilePicFragment from the reader it is given by passing that
 * reader unchanged to ProfilePicFragment.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.ProfilePicFragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilePicFragmentReader : Function1<ResponseReader, ProfilePicFragment> {
  override fun invoke(__fragmentReader: ResponseReader): ProfilePicFragment =
      ProfilePicFragment.invoke(__fragmentReader)
}
