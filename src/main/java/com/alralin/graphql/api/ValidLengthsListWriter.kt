/*
 * Writes a list of integers into a response list, one int item per element.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ValidLengthsListWriter : Function2<List<Int>?, ResponseWriter.ListItemWriter, Unit
    > {
  public override operator fun invoke(list: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // Elements keep their list order; a null list writes no items.
    list?.forEach { listItemWriter.writeInt(it) }
  }
}
