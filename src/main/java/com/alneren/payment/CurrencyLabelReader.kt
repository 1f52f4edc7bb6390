/*
 * Wraps CurrencyLabel's invoke factory as a function object building a CurrencyLabel from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.CurrencyLabel
import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrencyLabelReader : (ResponseReader) -> CurrencyLabel {
			override fun invoke(reader: ResponseReader): CurrencyLabel = CurrencyLabel.invoke(reader)
		}
