package common

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.GameConfig
import com.app.dream11.newhome.GameSwitchViewHelper
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.tabs.TabLayout
import o.TypefaceCache

/** The game tabs' side of a screen's game switch (GameSwitchViewHelper): the helper that it serves. */
class GameSwitchCallback(val helper: GameSwitchViewHelper)

/** Builds the game tabs of the game switch. */
object GameTabUtils {
    /**
     * Adds the game's tab at the index: its name under its icon (the placeholder; no image is fetched), tagged
     * with the game. The tab is added unselected: the game switch selects the active game's tab itself.
     */
    @JvmStatic
    fun addGameTab(
        tabLayout: TabLayout, index: Int, config: GameConfig, activity: BaseActivity, iconUrl: String?, name: String,
        placeholder: Int, refreshStats: Boolean, loadInstanceId: String, source: String, eventName: String,
    ) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_game_tab_item, tabLayout, false)
        view.findViewById<TextView>(R.id.tab_sport_item_title).text = name
        view.findViewById<ImageView>(R.id.tab_sport_item_icon).setImageResource(placeholder)
        tabLayout.addTab(tabLayout.newTab().setCustomView(view).setTag(config), index, false)
    }
}

/** The app's games, as the game switch reads them. */
object GameUtils {
    @JvmStatic
    fun isNotEmpty(games: List<GameConfig>?): Boolean = !games.isNullOrEmpty()

    /** The active game's id (its wlsId), or -1 when no game is active. */
    @JvmStatic
    fun getActiveSportId(): Int = getActiveGame()?.toIntOrNull() ?: -1

    /** The active game's wlsId, or null. */
    @JvmStatic
    fun getActiveGame(): String? = DreamApplication.getInstance().appComponent.getAppFeature().getActiveGameConfig()?.wlsId
}

/** A game's name as its tab shows it. */
object GameNameFormatter {
    @JvmStatic
    fun format(context: Context, name: String?): String = name.orEmpty()
}

/** The app's fonts by name (their paths in the assets), through the app's font loader. */
object FontUtils {
    @JvmStatic
    fun getTypeface(context: Context, fontName: String): Typeface = TypefaceCache.get(context, fontName)
}

/** The properties of the sport-switch event. */
data class InstanceIdProperty(val value: String)

data class InstanceStateProperty(val value: String)

data class PreviousSportProperty(val value: String?)

data class RefreshPendingProperty(val value: Boolean)

/** The user switched the game on a screen's game tabs. */
data class SportSwitchEvent(
    val instanceId: InstanceIdProperty,
    val refreshPending: RefreshPendingProperty,
    val previousSport: PreviousSportProperty,
    val instanceState: InstanceStateProperty,
)
