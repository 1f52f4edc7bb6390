/*
 * Supplies a function object that turns a ResponseReader into a User by delegating entirely to
 * User's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeletedProfileQueryDataUserReader : (ResponseReader) -> DeletedProfileQuery.User {
  public override fun invoke(reader: ResponseReader): DeletedProfileQuery.User =
      DeletedProfileQuery.User.invoke(reader)
}
