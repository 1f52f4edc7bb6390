/*
 * Wraps CoverPic parsing in Apollo's ResponseFieldMapper interface; map reads nothing itself and
 * passes the whole reader to CoverPic's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DeletedProfileQueryCoverPicMapper :
  ResponseFieldMapper<DeletedProfileQuery.CoverPic> {
  public override fun map(responseReader: ResponseReader): DeletedProfileQuery.CoverPic =
      DeletedProfileQuery.CoverPic.invoke(responseReader)
}
