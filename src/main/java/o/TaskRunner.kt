package o

/** Runs the screens' analytics work off the caller's thread. */
object TaskRunner {
    @JvmStatic
    fun execute(block: () -> Unit) = com.app.dream11.chat.helpers.execute(block)

    @JvmStatic
    fun execute(task: Runnable) = com.app.dream11.chat.helpers.execute { task.run() }
}
