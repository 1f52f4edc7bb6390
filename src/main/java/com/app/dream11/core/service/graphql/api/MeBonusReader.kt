/*
 * A singleton function object that builds a Bonus from a ResponseReader by delegating to
 * Bonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Bonus
import com.apollographql.apollo.api.internal.ResponseReader

object MeBonusReader : Function1<ResponseReader, Bonus> {
  override fun invoke(reader: ResponseReader): Bonus = Bonus.invoke(reader)
}
