package o

import android.content.Context
import com.garmeza.persist.ValueType
import com.tencent.mmkv.MMKV

/**
 * Key-value storage on top of MMKV, keeping one MMKV instance per persistId.
 */
object MmkvStore {

    private var initialized: Boolean = false

    private val instances = HashMap<String, MMKV>()

    /**
     * MMKV.initialize runs at most once per process; the application context is passed so no
     * Activity or Service context is held by the library.
     */
    private fun initialize(context: Context) {
        if (!initialized) {
            MMKV.initialize(context.applicationContext)
            initialized = true
        }
    }

    /**
     * @param persistId, a unique persistId should be passed. Used to identify MMKV instances
     * and store them in a map
     * @param cryptKey, key used to encrypt and decrypt the MMKV data
     * @param multiProcess, If true MMKV will be opened with multiprocess mode otherwise mode single-process mode
     */
    @JvmStatic
    fun open(context: Context, persistId: String, cryptKey: String, multiProcess : Boolean) {

        initialize(context)

        // Reopening an already opened persistId keeps the first instance, so a different cryptKey
        // or mode passed later has no effect.
        if (!instances.containsKey(persistId)) {
            instances[persistId] = MMKV.mmkvWithID(persistId, if(multiProcess) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE, cryptKey)
        }

    }

    /**
     * Null when open was never called for this persistId; every public call then does nothing or
     * returns its fallback.
     */
    private fun instance(persistId: String): MMKV? {
       return instances[persistId]
    }

    /**
     * Encode data of type String
     */
    @JvmStatic
    fun encodeString(persistId : String, key: String, value: String) {
        try {
            instance(persistId)?.encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decode for data of type String
     */
    @JvmStatic
    fun decodeString(persistId : String, key: String, default: String?): String? {
        return try {
            getValue(persistId, key, default, ValueType.STRING)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    /**
     * Encode data of type Bool
     */
    @JvmStatic
    fun encodeBool(persistId : String, key: String, value: Boolean) {
        try {
            instance(persistId)?.encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decode for data of type Bool
     */
    @JvmStatic
    fun decodeBool(persistId : String, key: String, default: Boolean?): Boolean? {
        return try {
            getValue(persistId, key, default, ValueType.BOOLEAN)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    /**
     * Will give the list of all the keys(String) saved in the storage for the persistId
     */
    @JvmStatic
    fun allKeys(persistId: String): ArrayList<String> {
        return try {
            val keys = instance(persistId)?.allKeys()
            // Empty, never null, both for an unopened persistId and for a store with no keys.
            if(keys != null) ArrayList(keys.toList()) else arrayListOf()
        } catch (exception: Exception) {
            exception.printStackTrace()
            arrayListOf()
        }
    }

    /**
     * Will clear all the data under the persistId/namespace in the storage
     */
    @JvmStatic
    fun clear(persistId: String) {
        try {
            instance(persistId)?.clearAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Will remove the data for key(passed) under the persistId/namespace
     */
    @JvmStatic
    fun remove(persistId: String, key: String) {
        try {
            instance(persistId)?.removeValueForKey(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks whether data exists for key in the persistId/namespace
     */
    @JvmStatic
    fun contains(persistId: String, key: String): Boolean {
        return try {
            // False for an unopened persistId, the same as a missing key.
            instance(persistId)?.containsKey(key) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Used to get the data of some type from the storage object, falling back to [value]
     */
    private fun <T> getValue(persistId: String, key: String, value: T, type : ValueType): T {

        val instance = instance(persistId)

        // The casts run only when an instance exists. A null default for BOOLEAN then makes the
        // cast throw, and decodeBool returns that null default.
        return when(type) {
            ValueType.BOOLEAN -> instance?.decodeBool(key, value as Boolean)
            ValueType.STRING -> instance?.decodeString(key, value as String)
        } as? T ?: value

    }
}
