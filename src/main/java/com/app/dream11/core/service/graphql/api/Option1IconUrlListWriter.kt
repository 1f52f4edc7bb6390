/*
 * Writes a list of IconUrl objects through a ListItemWriter, one writeObject call per element with
 * that element's marshaller; a null list writes no items, and a null element is written as a null
 * object because the cast is nullable.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Option1IconUrlListWriter : Function2<List<*>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(list: List<*>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                listItemWriter.writeObject((listItem as WithdrawalQuery.IconUrl?)?.marshaller())
            }
        }
    }
}
