package com.garmeza.events.base

/**
 * The events SDK's shared state across its instances: the device's advertiser id, once known.
 */
class CoreService {
    @Volatile
    private var id: String? = null

    val advertiserId: String?
        get() = id

    fun setAdvertiserId(id: String) {
        this.id = id
    }
}
