/*
 * Writes each Int of the CVV length list in order; a null list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TypeCvvLengthWriter : Function2<List<Int>?, ListItemWriter, Unit> {
    override fun invoke(list: List<Int>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeInt(it) }
    }
}
