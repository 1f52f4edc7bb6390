/*
 * Reads one list entry as a nullable Int for valid length lists.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ValidLengthReader : Function1<ResponseReader.ListItemReader, Int?> {
    override fun invoke(reader: ResponseReader.ListItemReader): Int? = reader.readInt()
}
