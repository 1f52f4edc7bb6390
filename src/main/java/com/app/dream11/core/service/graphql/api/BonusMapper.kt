package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Bonus
import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; all field parsing is done by Bonus.invoke on the reader.
 */
public class BonusMapper : ResponseMapper<Bonus> {
  public override fun map(responseReader: ResponseReader): Bonus = Bonus.invoke(responseReader)
}
