package com.alralin.graphql.api

import o.ResponseReader

internal object ValidLengthReader : Function1<ResponseReader.FieldReader, Int?> {
    /**
     * Reads each valid length item as an integer, which may be null.
     */
    override fun invoke(reader: ResponseReader.FieldReader): Int? = reader.readInt()
}
