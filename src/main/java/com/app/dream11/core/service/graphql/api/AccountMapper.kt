/*
 * Exposes AccountQuery.Account parsing through Apollo's ResponseFieldMapper interface, so each map
 * call passes the reader straight to Account.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Account
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountMapper : ResponseFieldMapper<Account> {
  public override fun map(responseReader: ResponseReader): Account = Account.invoke(responseReader)
}
