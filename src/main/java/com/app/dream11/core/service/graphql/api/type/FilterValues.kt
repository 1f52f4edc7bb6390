/*
 * Models a GraphQL input object that pairs a filter id with optional integer values, and writes
 * both through an Apollo input field marshaller.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.InputType

data class FilterValues(
  val filterId: Int,
  val filterValues: Input<List<Int>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeInt("filterId", filterId)
      // Absent values leave out the key; a defined null value still calls writeList, passing null
      // because the let block is skipped.
      if (filterValues.defined) {
        writer.writeList("filterValues", (filterValues.value as List<Int>?)?.let { InputFieldWriter.ListWriter {
            _listItemWriter ->
          it.forEach { _item ->
            _listItemWriter.writeInt(_item)
          }
        } })
      }
    }
}
