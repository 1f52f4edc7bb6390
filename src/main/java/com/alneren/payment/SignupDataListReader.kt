package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.SignupData
import o.removeCancellable

// Reads one list entry as an object with SignupDataReader.
internal object SignupDataListReader : (removeCancellable.a_2) -> SignupData {
			/**
			 * Passing the SignupDataReader singleton avoids allocating a new lambda for each
			 * entry.
			 */
			override fun invoke(reader: removeCancellable.a_2): SignupData = reader.`ah$a`<SignupData>(SignupDataReader)
		}
