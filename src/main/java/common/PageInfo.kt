package common

/** The page the user is on (the screen that resumed last), by the name analytics know it as. */
class PageInfo(private val sourceName: String) {
    fun getSourceName(): String = sourceName
}
