/*
 * Describes a UPI app by package name, optional display name and optional health, and flattens it
 * into a Parcel so it can pass between Android components.
 */
package com.alralin.commons.upi

import android.os.Parcel
import android.os.Parcelable

/** A UPI app on this device that the payment server allows, with its health. */
class UpiApp(
    val packageName: String,
    val displayName: String?,
    val upiHealth: UpiAppHealth? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(packageName)
        out.writeString(displayName)
        out.writeParcelable(upiHealth, flags)
    }

    companion object CREATOR : Parcelable.Creator<UpiApp> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. A null package name becomes
         * an empty string.
         */
        override fun createFromParcel(parcel: Parcel): UpiApp = UpiApp(
            parcel.readString() ?: "", parcel.readString(),
            parcel.readParcelable(UpiAppHealth::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<UpiApp?> = arrayOfNulls(size)
    }
}
