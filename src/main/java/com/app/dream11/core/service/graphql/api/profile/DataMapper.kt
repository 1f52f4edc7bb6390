package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Parses the top-level ProfileQuery.Data through its invoke; keeps no state.
 */
public class DataMapper : ResponseMapper<ProfileQuery.Data> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Data =
      ProfileQuery.Data.invoke(responseReader)
}
