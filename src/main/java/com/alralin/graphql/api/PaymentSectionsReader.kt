/*
 * Reads one list element as an object, handing its nested reader to PaymentSectionReader, which
 * builds the PaymentSection returned.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.PaymentSection

object PaymentSectionsReader : Function1<ResponseReader.ListItemReader, PaymentSection> {
    override fun invoke(reader: ResponseReader.ListItemReader): PaymentSection = reader.readObject(PaymentSectionReader)
}
