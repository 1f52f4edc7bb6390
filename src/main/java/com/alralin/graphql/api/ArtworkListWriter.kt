/*
 * Writes each artwork of a possibly null list as an object item through its own marshaller; a null
 * list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object ArtworkListWriter : (List<GetSavedCardDetailQuery.Artwork>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<GetSavedCardDetailQuery.Artwork>?, listItemWriter: ListItemWriter): Unit {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
