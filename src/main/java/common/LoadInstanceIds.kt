package common

/** The id of one load of a component, for its performance tracking. */
object LoadInstanceIds {
    @JvmStatic
    fun create(componentName: String): String = PerformanceParams.newLoadInstanceId(componentName)
}
