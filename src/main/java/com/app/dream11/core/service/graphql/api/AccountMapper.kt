package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Account
import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; all field parsing is done by Account.invoke on the given reader.
 */
public class AccountMapper : ResponseMapper<Account> {
  public override fun map(responseReader: ResponseReader): Account = Account.invoke(responseReader)
}
