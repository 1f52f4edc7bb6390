/*
 * Implements ResponseFieldMapper for OfficialTick by handing the reader to OfficialTick.invoke;
 * OfficialTickReader offers the same call as a function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfficialTickMapper : ResponseFieldMapper<OfficialTick> {
  override fun map(responseReader: ResponseReader): OfficialTick = OfficialTick.invoke(responseReader)
}
