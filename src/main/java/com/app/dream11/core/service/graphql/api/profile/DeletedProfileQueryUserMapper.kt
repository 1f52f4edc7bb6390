/*
 * Exposes User parsing as an Apollo ResponseFieldMapper, delegating entirely to User's companion
 * invoke, the same call DeletedProfileQueryDataUserReader makes.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DeletedProfileQueryUserMapper : ResponseFieldMapper<DeletedProfileQuery.User> {
  public override fun map(responseReader: ResponseReader): DeletedProfileQuery.User =
      DeletedProfileQuery.User.invoke(responseReader)
}
