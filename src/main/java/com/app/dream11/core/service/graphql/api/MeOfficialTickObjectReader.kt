/*
 * Function object that turns an object-level ResponseReader into SideNavQuery.OfficialTick by
 * delegating straight to OfficialTick.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeOfficialTickObjectReader : Function1<ResponseReader, SideNavQuery.OfficialTick> {
  override fun invoke(reader: ResponseReader): SideNavQuery.OfficialTick =
      SideNavQuery.OfficialTick.invoke(reader)
}
