package com.alneren.video.base

import android.os.Parcel
import android.os.Parcelable

/** A source's client-side ad insertion: whether it is on and through which ad SDK (VMAX or IMA). */
class CSAI(val enabled: Boolean = false, val type: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(type)
    }

    override fun toString(): String = "CSAI(enabled=$enabled, type=$type)"

    companion object {
        const val VMAX = "VMAX"
        const val IMA = "IMA"

        @JvmField
        val CREATOR: Parcelable.Creator<CSAI> = object : Parcelable.Creator<CSAI> {
            override fun createFromParcel(parcel: Parcel): CSAI = CSAI(parcel.readInt() != 0, parcel.readString())

            override fun newArray(size: Int): Array<CSAI?> = arrayOfNulls(size)
        }
    }
}
