/*
 * Writes every TopComment in the list as one object item, using that comment's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object `GIFeed$Comments$marshaller$1$1` : Function2<List<GIFeed.TopComment>?, ResponseWriter.ListItemWriter,
        Unit> {
    public override operator fun invoke(list: List<GIFeed.TopComment>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, the same as an empty one.
        if (list != null)
        for (it in list) {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
