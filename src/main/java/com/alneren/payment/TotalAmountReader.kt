/*
 * Wraps TotalAmount's invoke factory as a function object building a TotalAmount from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.TotalAmount
import com.apollographql.apollo.api.internal.ResponseReader

internal object TotalAmountReader : (ResponseReader) -> TotalAmount {
			override fun invoke(reader: ResponseReader): TotalAmount = TotalAmount.invoke(reader)
		}
