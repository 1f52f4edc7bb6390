/*
 * Writes every GOffer.Icon in the list as one object item, using that icon's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object `GOffer$marshaller$1$1` : Function2<List<GOffer.Icon>?, ResponseWriter.ListItemWriter, Unit> {
    public override operator fun invoke(list: List<GOffer.Icon>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items.
        if (list != null)
        for (it in list) {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
