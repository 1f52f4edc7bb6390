package o

/** The kind of a failure, as the ML status events name it. */
object FailureKind {
    @JvmStatic
    fun nameOf(t: Throwable): String = t.javaClass.simpleName
}
