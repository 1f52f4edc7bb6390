package app

import android.content.Context
import com.melrarex.sdk.plugins.storage.sqlite.DatabaseBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Wires up the data sources, the local cache, the API client and the repository for one named store,
 * and refreshes the repository periodically once started.
 */
class DataContainer(
    private val name: String,
    config: SyncConfig,
    private val scope: CoroutineScope

) {

    var reader: ValueReader? = null
        private set

    private lateinit var memorySource: DataSource
    private lateinit var secondaryMemorySource: DataSource
    private lateinit var persistentSource: DataSource
    private lateinit var cache: LocalCache<CachedEntry>

    private lateinit var apiClient: ApiClient

    private var refreshTask: PeriodicTask? = null
    private var syncRepository: SyncRepository? = null

    private val config: SyncConfig = config

    /**
     * Starts refreshing the repository at the configured interval. Does nothing before [initialize] has run.
     */
    fun startFetch() {
        // Returns without starting anything when initialize has not run, because the repository is
        // only assigned there.
        val activeRepository = syncRepository ?: return
        val interval = config.getPollingInterval()
        // The task refreshes the repository captured here, not whatever the field holds later.
        val task = PeriodicTask(interval, { activeRepository.refresh() }, scope)
        refreshTask = task
        task.start()
    }

    /**
     * Creates the sources, the API client, the cache, the repository and the reader.
     */
    fun initialize() {
        memorySource = MemoryDataSource(name)
        // A second, separate memory source under the same name; the repository receives both.
        secondaryMemorySource = MemoryDataSource(name)
        // Throws ClassCastException if the configured application is not a Context.
        persistentSource = ActionMenuItemView(name, StorageFactory.create(config.getApplication() as Context))
        apiClient = HttpApiClient.create(
            config.getEnvironmentId(),
            config.getApiKey(),
            emptyList(),
            false
        )

        cache = createCache(config.getApplication() as Context)

        // Every lateinit field above must be assigned before this line; reading one earlier throws
        // UninitializedPropertyAccessException.
        syncRepository = SyncRepository(memorySource, secondaryMemorySource, persistentSource, cache, apiClient, scope)
        // The reader reads only the first memory source and the persistent source, not the
        // secondary one.
        reader = CompositeReader(
            memorySource,
            persistentSource
        )
    }


    /**
     * Returns the repository, or null before [initialize] has run.
     */
    fun getRepository(): Repository? {
        return syncRepository
    }

    private companion object {
        /**
         * Opens the database-backed cache, which runs its work on the IO dispatcher.
         */
        fun createCache(context: Context): LocalCache<CachedEntry> {
            val dao = DatabaseBuilder.create(context).FloatingActionButtonContentKtFloatingActionButtonContent41211()

            val io = Dispatchers.IO

            return DatabaseCache(dao, io)
        }
    }
}
