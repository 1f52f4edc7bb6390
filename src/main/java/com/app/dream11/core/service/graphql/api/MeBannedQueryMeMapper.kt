/*
 * Wraps Me parsing for MeBannedQuery in a ResponseFieldMapper, and the Me constructor does all the
 * reading from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MeBannedQuery.Me
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MeBannedQueryMeMapper : ResponseFieldMapper<Me> {
  public override fun map(responseReader: ResponseReader): Me = Me(responseReader)
}
