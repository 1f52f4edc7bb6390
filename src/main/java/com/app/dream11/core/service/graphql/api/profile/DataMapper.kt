/*
 * Maps the root ProfileQuery.Data of a response by handing the ResponseReader to
 * ProfileQuery.Data.invoke; the class keeps no state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataMapper : ResponseFieldMapper<ProfileQuery.Data> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Data =
      ProfileQuery.Data.invoke(responseReader)
}
