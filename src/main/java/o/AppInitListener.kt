package o

/** Told once the application has finished initializing (DreamApplication.values). */
interface AppInitListener {
    fun onInitialized()
}
