package o

/**
 * Marker interface with no members, so implementing it requires nothing.
 */
interface ReactDataFetchSetting {
    companion object {
        /** Whether the JavaScript app fetches its screens' data itself (remote setting). */
        @JvmStatic
        fun shouldFetchDataOnReact(): Boolean =
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("fetch_data_on_react")
    }
}
