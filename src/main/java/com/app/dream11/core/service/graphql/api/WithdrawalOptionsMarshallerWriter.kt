/*
 * Writes a list of VerificationOption values as strings, passing each element's rawValue to
 * writeString; a null list writes no items, and a null element or one of another type makes the
 * cast throw, so no string is written for it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.type.VerificationOption

internal object WithdrawalOptionsMarshallerWriter : Function2<List<*>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(list: List<*>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                listItemWriter.writeString((listItem as VerificationOption).rawValue)
            }
        }
    }
}
