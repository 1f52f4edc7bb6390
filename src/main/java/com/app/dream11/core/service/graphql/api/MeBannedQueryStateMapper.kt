/*
 * Wraps parsing of MeBannedQuery's State in a ResponseFieldMapper, and the State constructor reads
 * the fields from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MeBannedQuery.State
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MeBannedQueryStateMapper : ResponseFieldMapper<State> {
  public override fun map(responseReader: ResponseReader): State = State(responseReader)
}
