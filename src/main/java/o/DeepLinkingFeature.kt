package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.GameConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.Serializable
import java.net.URI

/**
 * The deep-linking feature: the games (sports) that a link names, by id and by slug, from the game configuration
 * service; and the automation build's flags, kept on the device.
 */
class DeepLinkingFeature {
    private val storage get() = ServiceFactory.getInstance().device.get().getStorage()

    private fun games(): List<GameConfig> = ServiceFactory.getInstance().gameConfigService.get().getGames()

    /** The device that the automation runs on. */
    fun setAutomationDevice(device: String) = storage.putString(KEY_DEVICE, device)

    /** Whether the automation asks for the latest flag values. */
    fun setFetchLatestFlags(getLatestFlagValues: Boolean) = storage.putBoolean(KEY_LATEST_FLAGS, getLatestFlagValues)

    /** Whether the automation mocks the experiments. */
    fun setMockExperiments(mockExperiments: Boolean) = storage.putBoolean(KEY_MOCK_EXPERIMENTS, mockExperiments)

    /** Applies the automation flags: the latest flag values are fetched when asked for. */
    fun applyAutomationFlags() {
        if (storage.getBoolean(KEY_LATEST_FLAGS, false)) FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** The game that the link names: its "gameId" parameter, else the game of its sport's slug; 0 for none. */
    fun gameIdOf(uri: URI): Serializable {
        val params = uri.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        params["gameId"]?.toIntOrNull()?.let { return it }
        val slug = params["sport"] ?: uri.path.orEmpty().trim('/').substringBefore('/')
        return gameIdOfSlug(slug)?.toIntOrNull() ?: 0
    }

    /** The slug of the game with that id; empty for none. */
    fun slugOf(gameId: Serializable): Serializable =
        games().firstOrNull { it.gameId.toString() == gameId.toString() }?.WLSSlug.orEmpty()

    /** The id of the game with that slug, or null. */
    fun gameIdOfSlug(sport: String): String? = games().firstOrNull { it.WLSSlug == sport }?.gameId?.toString()

    /** The game to land on: the one the user has chosen. */
    fun selectedGameId(): String? = ServiceFactory.getInstance().gameConfigService.get().getSelectedGame()?.gameId?.toString()

    companion object {
        const val KEY_DEVICE = "automation_device_id"
        const val KEY_LATEST_FLAGS = "automation_latest_flags"
        const val KEY_MOCK_EXPERIMENTS = "automation_mock_experiments"
    }
}
