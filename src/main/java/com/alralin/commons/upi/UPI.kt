package com.alralin.commons.upi

/** The UPI paths UpiActivity runs. */
enum class UPI {
    GPAY, PHONEPE, UPI_INTENT, UPI_ERROR
}
