/*
 * Writes each Artwork as a nested object through its own marshaller, in list order; a null list
 * writes nothing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TypeArtworkListWriter : Function2<List<CardBinEligibilityQuery.Artwork>?, ListItemWriter, Unit> {
    override fun invoke(list: List<CardBinEligibilityQuery.Artwork>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
