/*
 * Writes the query's six variables as named string input fields, reading each value from the query
 * object held by the marshaller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(private val query: GetSavedCardDetailQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // Each value goes under its variable name, in this fixed order; an IOException from the
        // writer passes out of marshal.
        writer.writeString("merchantKey", query.merchantKey)
        writer.writeString("accountKey", query.accountKey)
        writer.writeString("customerId", query.customerId)
        writer.writeString("token", query.token)
        writer.writeString("base64Request", query.base64Request)
        writer.writeString("checksum", query.checksum)
    }
}
