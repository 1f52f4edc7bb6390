/*
 * Turns a HomeUpcomingMatchesQuery's variables into GraphQL input fields by writing each one by
 * name to the given InputFieldWriter. The marshaller keeps the query and reads it only when
 * marshal runs. Required values are always written, and optional wrappers are checked first.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class `HomeUpcomingMatchesQuery$variables$1$marshaller$$inlined$invoke$1`(private val query: HomeUpcomingMatchesQuery) :
    InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("slug", query.slug)
        writer.writeInt("wlsId", query.wlsId)
        writer.writeInt("pageCount", query.pageCount)
        // Optional inputs are only written when they were explicitly set
        if (query.personalizedVariant.defined) {
            // A defined wrapper whose value is null is still written, so the request sends an
            // explicit null instead of leaving the field out.
            writer.writeString(
                "personalizedVariant",
                query.personalizedVariant.value as String?
            )
        }
        if (query.shouldShowMarqueePlayers.defined) {
            writer.writeBoolean(
                "shouldShowMarqueePlayers",
                query.shouldShowMarqueePlayers.value as Boolean?
            )
        }
        writer.writeInt("pageSize", query.pageSize)
        // The experiments input supplies its own marshaller, so its fields are written as a nested
        // object under this key.
        writer.writeObject("experiments", query.experiments.marshaller())
        if (query.tourPillsPersonalizationVariant.defined) {
            writer.writeString(
                "tourPillsPersonalizationVariant",
                query.tourPillsPersonalizationVariant.value as String?
            )
        }
    }
}
