/*
 * A Parcelable pair of an enabled flag and optional health, where writeToParcel and CREATOR must
 * handle the same fields in the same order.
 */
package com.alralin.commons.upi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class UpiCollectAvailability(
        val isInstrumentEnabled: Boolean = false,
        val health: UpiAppHealth? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The flag is written as 1 or 0, and any nonzero value reads back as true.
            writeInt(if(isInstrumentEnabled) 1 else 0)
            health?.let {
                // A 1 or 0 marker tells the reader whether a nested UpiAppHealth follows.
                writeInt(1)
                health.writeToParcel(this, flags)
            } ?: run { writeInt(0) }
        }
    }

    companion object CREATOR : Parcelable.Creator<UpiCollectAvailability> {
        override fun createFromParcel(parcel: Parcel): UpiCollectAvailability {
            // The arguments evaluate left to right: first the flag int, then the health marker.
            return UpiCollectAvailability(parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else UpiAppHealth.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UpiCollectAvailability?> {
            return arrayOfNulls(size)
        }

    }
}
