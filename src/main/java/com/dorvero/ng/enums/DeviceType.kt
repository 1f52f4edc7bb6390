package com.dorvero.ng.enums

/** Device types with their OpenRTB devicetype codes, as the ad request carries them. */
enum class DeviceType(val value: Int) {
    PHONE(4),
    TABLET(5),
    SET_TOP_BOX(7)
}
