/*
 * Serializes a list of WithdrawalQuery.Option objects by writing each element's marshaller with
 * writeObject; a null list writes nothing, and a null or non-Option element makes the non-null
 * cast throw.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object WithdrawalConfigMarshallerWriter : Function2<List<*>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(list: List<*>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                listItemWriter.writeObject((listItem as WithdrawalQuery.Option).marshaller())
            }
        }
    }
}
