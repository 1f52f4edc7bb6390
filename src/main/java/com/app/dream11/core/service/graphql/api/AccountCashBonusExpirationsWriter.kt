/*
 * Serializes a nullable list of CashBonusExpiration items by handing each element's marshaller, in
 * list order, to the Apollo list item writer.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.CashBonusExpiration
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Responsible for writing the whole list using the given [ResponseWriter.ListItemWriter]
 */
internal object AccountCashBonusExpirationsWriter: Function2<List<CashBonusExpiration?>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<CashBonusExpiration?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, and a null element still calls writeObject, passing null.
    list?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
