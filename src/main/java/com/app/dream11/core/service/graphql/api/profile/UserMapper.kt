package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Does the same parse as DataUserReader, exposed as a ResponseFieldMapper.
 */
public class UserMapper : ResponseFieldMapper<ProfileQuery.User> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.User =
      ProfileQuery.User.invoke(responseReader)
}
