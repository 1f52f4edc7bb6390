/*
 * Serializable payment transaction data carrying an optional deposit offer id.
 */
package com.app.dream11.payment.amountSelection

import java.io.Serializable

data class PaymentTxnData(val depositOfferId: Int? = null) : Serializable
