package o

/**
 * The properties the events plugin adds to every event: commonProps (and those added later), with transformMap
 * renaming an event's property (its key to the new name); with replaceExisting the added ones win over the event's.
 */
class GlobalPropsConfig(
    val replaceExisting: Boolean = false,
    val commonProps: HashMap<String?, Any?>? = null,
    val transformMap: HashMap<String?, Any?>? = null,
)
