/*
 * Describes a record whose values are looked up by string key. Each default accessor fetches the
 * value through forKey and converts it to types, records, a reference, a string, strings, an int
 * or ints.
 */
package app

interface RecordSource {

    fun callbacks(): TypeUsage

    fun title(): String

    fun summary(): String

    fun items(): List<EntryValue>

    fun forKey(key: String): EntryValue

    /**
     * Returns the declaration of [callbacks], failing if there is none.
     */
    fun declaration(): TypeDeclaration = requireNotNull(callbacks().declaration())

    /**
     * This call fails with IllegalArgumentException from requireNotNull when callbacks() has no
     * declaration.
     */
    fun key(): TypeKey = declaration().type().key()

    fun postMessageChannels(key: String): List<TypeUsage> = forKey(key)
            .asTypes()

    fun sessions(key: String): List<RecordSource> = forKey(key)
            .asRecords()

    fun commandFor(key: String): ValueReference = forKey(key)
            .asReference()

    fun fileFor(key: String): String = forKey(key)
            .asString()

    fun postMessageExtras(key: String): List<String> = forKey(key)
            .asStrings()

    fun mayLaunch(key: String): Int = forKey(key)
            .asInt()

    fun engagementSignals(key: String): List<Int> = forKey(key)
            .asInts()
}
