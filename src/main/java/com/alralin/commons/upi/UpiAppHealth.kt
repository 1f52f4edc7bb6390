/*
 * Holds a health status, message, text colour and icon for a UPI app or for UPI collect, and
 * writes them to a Parcel as four strings.
 */
package com.alralin.commons.upi

import android.os.Parcel
import android.os.Parcelable
import com.alralin.commons.HealthStatus

/** The server's health note on a UPI app or on UPI collect. */
class UpiAppHealth(
    val upiAppHealthStatus: HealthStatus?,
    val healthMessage: String,
    val textColor: String?,
    val healthIcon: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The status travels as its enum name, or null when absent. createFromParcel turns it back
        // with valueOf, so the name must match a HealthStatus constant.
        out.writeString(upiAppHealthStatus?.name)
        out.writeString(healthMessage)
        out.writeString(textColor)
        out.writeString(healthIcon)
    }

    companion object CREATOR : Parcelable.Creator<UpiAppHealth> {
        /**
         * A null message or icon string reads back as an empty string.
         */
        override fun createFromParcel(parcel: Parcel): UpiAppHealth = UpiAppHealth(
            parcel.readString()?.let { HealthStatus.valueOf(it) }, parcel.readString().orEmpty(), parcel.readString(),
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<UpiAppHealth?> = arrayOfNulls(size)
    }
}
