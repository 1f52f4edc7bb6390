package com.dorvero.ng.enums

/** Connection types with their OpenRTB connectiontype codes, as the ad request carries them. */
enum class ConnectionType(val value: Int) {
    UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    NETWORK_2G(4),
    NETWORK_3G(5),
    NETWORK_4G(6),
    NETWORK_5G(7)
}
