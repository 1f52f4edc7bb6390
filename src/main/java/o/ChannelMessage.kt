/*
 * Carries a named event with a props map and a priority flag, and the three constructor fields
 * carry JSON annotations. Equality compares tag and name, hashing uses only tag, and tag has no
 * JSON annotations.
 */
package o

class ChannelMessage(
    @field:JsonExpose
    @field:JsonName(name = "name")
    var name: String,
    @field:JsonExpose
    @field:JsonName(name = "props")
    var props: HashMap<String, Any?>,
    @field:JsonExpose
    @field:JsonName(name = "isPriority")
    val isPriority: Boolean
) {
    /**
     * Starts empty, so messages that are never tagged all share one hash code.
     */
    var tag: String = ""
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        return try {
            val otherMessage = other as ChannelMessage
            // Tags must have equal text; props and isPriority are
            // ignored.
            this.tag == otherMessage.tag && this.name == otherMessage.name
        } catch (ignored: Exception) {
            true
        }
    }

    /**
     * Hashes only tag, which equals also compares, so messages that are equal through the tag and
     * name check hash alike.
     */
    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun toString(): String {
        return "updateStateFromTypedArray(create=$name, FloatingActionButtonContentKtFloatingActionButtonContent41211=$props, FloatingActionButtonContentKtFloatingActionButtonContent41111=$isPriority)"
    }
}
