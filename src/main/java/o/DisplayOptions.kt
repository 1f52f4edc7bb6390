/*
 * Holds a name, an enabled flag, an Android Context, a CleverTap instance config, a timestamp and
 * an int flags value. Timestamp and flags default to -1. Only enabled and timestamp can change,
 * and both are exposed to Java as plain fields. equals and hashCode are written out explicitly and
 * cover all six properties.
 */
package o

import android.content.Context

import com.clevertap.android.sdk.CleverTapInstanceConfig

data class DisplayOptions(
    val name: String?,
    @JvmField var enabled: Boolean = false,
    val context: Context? = null,
    @JvmField val config: CleverTapInstanceConfig? = null,
    @JvmField var timestamp: Long = -1,
    val flags: Int = -1
) {

    /**
     * Five-argument form for callers that do not supply flags, which is fixed at -1.
     */
    constructor(name: String?, enabled: Boolean, context: Context?, config: CleverTapInstanceConfig?, timestamp: Long) :
        this(name, enabled, context, config, timestamp, -1)

    override fun toString(): String {
        // The labels in this output do not match the property names. Read the values by position:
        // name, enabled, context, config, timestamp, flags.
        return "getDisplayOptions(invokeSuspend=" + name + ", invoke=" + enabled + ", FloatingActionButtonContentKtFloatingActionButtonContent41111=" + context + ", FloatingActionButtonContentKtFloatingActionButtonContent41211=" + config + ", create=" + timestamp + ", ICustomTabsCallback=" + flags + ')'
    }

    override fun hashCode(): Int {
        // A null property hashes as 0, which agrees with equals treating two nulls as equal.
        val nameHash = name?.hashCode() ?: 0
        val contextHash = context?.hashCode() ?: 0
        val configHash = config?.hashCode() ?: 0
        // Combines the fields in declaration order with a multiplier of 31. Changing enabled or
        // timestamp after construction changes the hash value.
        return ((((nameHash * 31 + enabled.hashCode()) * 31 + contextHash) * 31 + configHash) * 31 + timestamp.hashCode()) * 31 + flags.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisplayOptions) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (context != other.context) {
            return false
        }
        if (config != other.config) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        return flags == other.flags
    }

}
