package com.app.dream11.model

import java.io.Serializable

/** A contest's prize breakup: each rank range and what it wins. */
data class WinnerBreakUpResponse(val winners: List<Winner>) : Serializable {
    data class Winner(val rank: String, val prize: String) : Serializable
}
