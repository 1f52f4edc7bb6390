package o

import android.content.Context
import android.content.SharedPreferences

class EventStore(context: Context) {
    private val prefsName = "Dream11Events"
    private val prefs: SharedPreferences = context.getSharedPreferences(
        prefsName,
        Context.MODE_PRIVATE
    )
    /**
     * One editor is created up front and reused by every put.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    /**
     * Arguments:
     * key: key against which value is to be stored
     * value: value to be stored
     * */
    fun put(key: String, value: String) {
        editor.putString(key, value)
        // apply() writes asynchronously and reports no failure to the caller.
        editor.apply()
    }

    fun get(key: String, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }
}
