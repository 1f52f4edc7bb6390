/*
 * A singleton function object that reads a ProfileQuery.User by delegating to
 * ProfileQuery.User.invoke, typed as a Function1 over ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataUserReader : Function1<ResponseReader, ProfileQuery.User> {
  public override fun invoke(reader: ResponseReader): ProfileQuery.User =
      ProfileQuery.User.invoke(reader)
}
