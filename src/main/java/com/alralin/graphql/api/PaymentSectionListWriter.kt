/*
 * Writes each PaymentSection of a list, in list order, as an object through that section's own
 * marshaller; a null list writes no items.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.PaymentSection

object PaymentSectionListWriter : Function2<List<PaymentSection>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<PaymentSection>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value_ ->
            listItemWriter.writeObject(value_.marshaller())
        }
    }
}
