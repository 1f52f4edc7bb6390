package o

/** The kind of a failure, as the ML status events name it. */
object FailureKind {
    @JvmStatic
    fun valueOf(t: Throwable): String = t.javaClass.simpleName
}
