package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Does the same parse as DataUserReader, exposed as a ResponseMapper.
 */
public class UserMapper : ResponseMapper<ProfileQuery.User> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.User =
      ProfileQuery.User.invoke(responseReader)
}
