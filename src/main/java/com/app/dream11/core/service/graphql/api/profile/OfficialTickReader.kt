/*
 * Builds a ProfileQuery.OfficialTick by passing the reader straight to its constructor, which
 * reads its fields.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfficialTickReader : (ResponseReader) -> ProfileQuery.OfficialTick {
  override fun invoke(reader: ResponseReader): ProfileQuery.OfficialTick {
    return ProfileQuery.OfficialTick(reader)
  }
}
