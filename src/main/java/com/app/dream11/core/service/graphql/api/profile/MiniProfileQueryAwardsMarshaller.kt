/*
 * Writes a list of Edge values into a ListItemWriter as nested objects, using each Edge's own
 * marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MiniProfileQueryAwardsMarshaller : Function2<@ParameterName(name = "value") List<MiniProfileQuery.Edge>?,
    ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        value: List<MiniProfileQuery.Edge>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null or an empty list writes no items at all.
        value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
