package o

import com.google.gson.Gson

/** The remote settings client's JSON reader, with which the experiments' variables are read. */
object DRSClient {
    @JvmField
    val gson = Gson()
}
