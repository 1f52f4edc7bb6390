package o

/** The experiments that the match centre's JavaScript page has loaded, by name. */
object ExperimentStore {
    @Volatile
    var experimentNames: List<String> = emptyList()
        private set

    @JvmStatic
    fun setExperimentNames(names: List<String>) {
        experimentNames = ArrayList(names)
    }
}
