package o

import com.app.dream11.core.device.store.database.ValueType

/**
 * The device's store (the app's key-value storage, the same one that the storage module and the app read), read by
 * the type that the caller names: the dev-mode tools read and change its values by key.
 */
class DeviceStorage(private val storage: D11Storage) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T, type: ValueType): T = when (type) {
        ValueType.STRING -> storage.getString(key, defaultValue as String?)
        ValueType.INT -> storage.getInt(key, defaultValue as Int)
        ValueType.BOOLEAN -> storage.getBoolean(key, defaultValue as Boolean)
    } as T

    fun put(key: String, value: String) = storage.putString(key, value)

    fun put(key: String, value: Int) = storage.putInt(key, value)

    fun put(key: String, value: Boolean) = storage.putBoolean(key, value)

    fun remove(key: String) = storage.remove(key)

    fun removeAll() = storage.clear()
}
