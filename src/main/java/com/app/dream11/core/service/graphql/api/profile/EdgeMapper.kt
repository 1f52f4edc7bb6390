/*
 * Wraps ProfileQuery.Edge parsing as a ResponseFieldMapper and forwards each map call's reader to
 * ProfileQuery.Edge.invoke with no further work.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EdgeMapper : ResponseFieldMapper<ProfileQuery.Edge> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Edge =
      ProfileQuery.Edge.invoke(responseReader)
}
