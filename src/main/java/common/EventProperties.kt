package common

/** The properties that an analytics event carries, by name. */
interface EventProperties {
    fun toMap(): Map<String, Any?>

    object Factory {
        /** The properties of a map (a copy). */
        class FromMap(map: Map<String, Any?>) : EventProperties {
            private val values = LinkedHashMap(map)

            override fun toMap(): Map<String, Any?> = values
        }
    }
}
