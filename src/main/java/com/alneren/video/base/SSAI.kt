package com.alneren.video.base

import android.os.Parcel
import android.os.Parcelable

/**
 * A source's server-side ad insertion: whether it is on and its kind. A DAI stream (Google's
 * dynamic ad insertion) is the kind VideoSource plays through an asset key (DAI).
 */
open class SSAI(val enabled: Boolean = false, val type: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(type)
    }

    override fun toString(): String = "SSAI(enabled=$enabled, type=$type)"

    companion object {
        const val DAI = "DAI"

        @JvmField
        val CREATOR: Parcelable.Creator<SSAI> = object : Parcelable.Creator<SSAI> {
            override fun createFromParcel(parcel: Parcel): SSAI {
                val enabled = parcel.readInt() != 0
                val type = parcel.readString()
                return if (type == DAI) DAI(enabled) else SSAI(enabled, type)
            }

            override fun newArray(size: Int): Array<SSAI?> = arrayOfNulls(size)
        }
    }
}
