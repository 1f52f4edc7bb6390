package o

/** The kinds of items the plugger keeps in its database, one table each. */
enum class PluggerItemType {
    EVENTS
}
