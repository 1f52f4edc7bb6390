package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Builds each OfficialTick by passing its nested reader to the constructor.
 */
internal object GUserOfficialTickReader : Function1<ResponseListReader, GUser.OfficialTick> {
  override fun invoke(reader: ResponseListReader): GUser.OfficialTick =
      reader.readObject { reader -> GUser.OfficialTick(reader) }
}
