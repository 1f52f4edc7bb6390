/*
 * Maps a reader to Me.Fragments by calling Fragments.invoke; the two imports refer to the same
 * nested type, once directly and once through Me.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Me
import com.app.dream11.core.service.graphql.api.MyProfileQuery.Me.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeFragmentsMapper : ResponseFieldMapper<Me.Fragments> {
  override fun map(responseReader: ResponseReader): Me.Fragments = Fragments.invoke(responseReader)
}
