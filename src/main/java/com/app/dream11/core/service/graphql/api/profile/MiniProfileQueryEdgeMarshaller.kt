/*
 * Writes a list of Image values into a ListItemWriter, one nested object per element, using each
 * Image's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MiniProfileQueryEdgeMarshaller : Function2<@ParameterName(name = "value") List<MiniProfileQuery.Image>?,
    ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        value: List<MiniProfileQuery.Image>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list and an empty list both produce no writes.
        value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
