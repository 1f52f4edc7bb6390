package common

/** What a presenter asks its screen to do (the action), with what comes with it. */
class ViewActionEvent(private val action: Int, private val data: Any? = null) {
    fun getAction(): Int = action

    fun getData(): Any? = data
}
