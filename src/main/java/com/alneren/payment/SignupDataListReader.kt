package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.SignupData
import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as an object with SignupDataReader.
internal object SignupDataListReader : (ResponseReader.a_2) -> SignupData {
			/**
			 * Passing the SignupDataReader singleton avoids allocating a new lambda for each
			 * entry.
			 */
			override fun invoke(reader: ResponseReader.a_2): SignupData = reader.`ah$a`<SignupData>(SignupDataReader)
		}
