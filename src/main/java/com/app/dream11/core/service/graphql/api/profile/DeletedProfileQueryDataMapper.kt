/*
 * Exposes Data parsing as an Apollo ResponseFieldMapper; map forwards the whole reader to Data's
 * companion invoke and returns what it builds.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DeletedProfileQueryDataMapper : ResponseFieldMapper<DeletedProfileQuery.Data> {
  public override fun map(responseReader: ResponseReader): DeletedProfileQuery.Data =
      DeletedProfileQuery.Data.invoke(responseReader)
}
