package com.alralin.commons.constants

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Constants {
    /** Today's date (yyyyMMdd): it keys the cached SDK artwork, so the artwork is fetched once a day. */
    val CURRENT_DATE: String
        get() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
}
