package o

import retrofit2.Retrofit

/** Holds the app's Retrofit once NetworkModule has made it. */
object RetrofitHolder {
    @JvmField
    var `$values`: Retrofit? = null
}
