/*
 * Lets Apollo map the fragments part of a Me response by passing the reader unchanged to
 * SideNavQuery.Me.Fragments.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeFragmentsFieldMapper : ResponseFieldMapper<SideNavQuery.Me.Fragments> {
  override fun map(responseReader: ResponseReader): SideNavQuery.Me.Fragments =
      SideNavQuery.Me.Fragments.invoke(responseReader)
}
