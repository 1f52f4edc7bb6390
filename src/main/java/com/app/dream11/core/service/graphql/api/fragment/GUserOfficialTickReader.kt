package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Builds each OfficialTick by passing its nested reader to the constructor.
 */
internal object GUserOfficialTickReader : Function1<removeCancellable.a_2, GUser.OfficialTick> {
  override fun invoke(reader: removeCancellable.a_2): GUser.OfficialTick =
      reader.readObject { reader -> GUser.OfficialTick(reader) }
}
