/*
 * Exposes AccountQuery.Bonus parsing through Apollo's ResponseFieldMapper interface, and map keeps
 * no state, only passing the reader to Bonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Bonus
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BonusMapper : ResponseFieldMapper<Bonus> {
  public override fun map(responseReader: ResponseReader): Bonus = Bonus.invoke(responseReader)
}
