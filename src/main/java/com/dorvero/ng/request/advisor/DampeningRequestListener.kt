package com.dorvero.ng.request.advisor

/** Told when a dampened request's sleep is over and the ad may be requested again. */
interface DampeningRequestListener {
    fun attemptAdRequest(dampeningRequest: DampeningRequest)
}
