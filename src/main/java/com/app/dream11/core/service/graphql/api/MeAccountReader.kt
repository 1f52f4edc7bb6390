/*
 * A singleton function object that turns a ResponseReader into an Account by delegating to
 * Account.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Account
import com.apollographql.apollo.api.internal.ResponseReader

object MeAccountReader : Function1<ResponseReader, Account> {
  override fun invoke(reader: ResponseReader): Account = Account.invoke(reader)
}
