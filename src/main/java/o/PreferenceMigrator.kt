/*
 * Moves typed values from one SharedPreferences store to another. migrate reads every source entry
 * and keeps those whose runtime value is an instance of the given type and passes the predicate.
 * It queues the kept values on a single target editor, hands that editor to EditorSupport.save,
 * and then clears the whole source.
 */
package o

import android.content.SharedPreferences

/**
 * Copies every value of [type] that passes [predicate] from [source] into [target],
 * then clears [source].
 */
internal class PreferenceMigrator<T : Any>(
    private val source: SharedPreferences,
    private val target: SharedPreferences,
    private val type: Class<T>,
    private val predicate: (T) -> Boolean,
) {
    /**
     * Migrate all matching values from source to target and clear source.
     */
    fun migrate() {
        val all = source.all
        val editor = target.edit()

        // An entry with a null value fails isInstance, so it is skipped.
        all.forEach { (key, value) ->
            if (type.isInstance(value)) {
                @Suppress("UNCHECKED_CAST")
                val typedValue = value as T

                // return@forEach skips only this entry, acting like continue.
                if (!predicate(typedValue)) return@forEach

                // The match is on the Class object. A primitive T arrives boxed, so each branch
                // compares against javaObjectType; for example, Int::class.javaObjectType is
                // java.lang.Integer.
                when (type) {
                    Boolean::class.javaObjectType -> {
                        editor.putBoolean(key, value as Boolean)
                    }

                    Int::class.javaObjectType -> {
                        editor.putInt(key, value as Int)
                    }

                    Long::class.javaObjectType -> {
                        editor.putLong(key, value as Long)
                    }

                    Float::class.javaObjectType -> {
                        editor.putFloat(key, value as Float)
                    }

                    String::class.java -> {
                        editor.putString(key, value as String)
                    }

                    else -> {
                        // This branch runs when type is a supertype such as Any or Number, and the
                        // write follows the value's runtime class. With type Number, a stored Long
                        // 5 goes through putLong, while a string set matches no case and is not
                        // written.
                        when {
                            value is Boolean -> editor.putBoolean(key, value)
                            value is Int -> editor.putInt(key, value)
                            value is Long -> editor.putLong(key, value)
                            value is Float -> editor.putFloat(key, value)
                            value is String -> editor.putString(key, value)
                        }
                    }
                }
            }
        }

        EditorSupport.save(editor)
        // This clears every source key, including keys the predicate rejected or whose values had
        // other types. It runs only after the target editor has been passed to save.
        source.edit().clear().apply()
    }
}
