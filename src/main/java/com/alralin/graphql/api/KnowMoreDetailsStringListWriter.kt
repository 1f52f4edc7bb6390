/*
 * Writes each string of the list as a list item, in order; a null list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object KnowMoreDetailsStringListWriter : Function2<List<String>?, ListItemWriter, Unit> {
    override fun invoke(list: List<String>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeString(it) }
    }
}
