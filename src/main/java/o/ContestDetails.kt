package o

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.GameConfig
import com.facebook.react.bridge.ReadableMap
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.D11ReactTransparentActivity
import common.BasePagerAdapter
import java.io.Serializable
import java.util.Date

/** The contest details' names for the app's shared pieces (what the screen imports them as). */
typealias ErrorResponse = ScreenError

typealias FlowStateUtils = shared.FlowStateExtras

typealias PageSelectionListener = common.PageSelectionListener

typealias Refreshable = common.Refreshable

typealias PerformanceCommonParams = common.PerformanceParams

typealias DRSnackbarVM = shared.DreamRunSnackbarVM

typealias ScrollListenerProvider = ScrollListenerHolder

typealias PresenterFactory = common.PresenterFactory

typealias FragmentPresenter = common.BasePresenter<ContestDetailVM>

/** A screen's result that a page started for (its code and data). */
class ActivityResultData(val resultCode: Int, val data: Intent?)

/** What a result's handler answers (nothing more to do). */
enum class CallbackResult { INSTANCE }

/**
 * Starts a JavaScript route for a result from a page and hands the result to the page's callback: the route and its
 * params are the launch's params ("routeName" and the rest), registered under the page's key in its activity's
 * result registry.
 */
class ActivityResultHandler(
    key: String,
    registry: ActivityResultRegistry,
    owner: LifecycleOwner,
    private val callback: (ActivityResultData) -> Any?,
) {
    private val launcher: ActivityResultLauncher<Intent> =
        registry.register(key, owner, ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            callback(ActivityResultData(result.resultCode, result.data))
        }

    /** The live video's payment of the amount (the JavaScript's add-cash route), for the page's result. */
    fun launchPayment(orderAmount: Int, analyticsParams: HashMap<String, Any>) =
        launch(REQUEST_PAYMENT, analyticsParams + mapOf("routeName" to ReactRoute.AddCashPayments.name, "amount" to orderAmount))

    /** The same under the names the live pages call it. */
    fun startPayment(orderAmount: Int, analyticsParams: HashMap<String, Any>) = launchPayment(orderAmount, analyticsParams)

    fun dispatch(orderAmount: Int, analyticsParams: HashMap<String, Any>) = launchPayment(orderAmount, analyticsParams)

    fun launch(requestCode: Int, params: Map<String, Any?>) {
        val props = HashMap<String, Serializable>()
        params.forEach { (name, value) -> if (value is Serializable) props[name] = value }
        props["requestCode"] = requestCode
        val context = DreamApplication.appContext
        launcher.launch(D11ReactTransparentActivity.valueOf.createIntent(context,
            RouteRequest(params["routeName"]?.toString().orEmpty(), props)))
    }

    companion object {
        const val REQUEST_PAYMENT = 1001
    }
}

/** The match shown at the top of a contest screen (its toolbar). */
data class MatchHeaderInfo(val name: String?, val startTime: Date?, val status: MatchStatus)

/** A screen that shows the match and contest of the contest page it holds. */
interface MatchInfoHost {
    fun onContestViewCreated()

    fun setMatchHeader(header: MatchHeaderInfo)

    fun setContestInfo(title: String?, subtitle: String?, info: String?)
}

/** Keeps the contest last joined (a queued join's contest), for the contest screens to come back to. */
class LeagueIdStore {
    fun save(leagueId: String) {
        DreamApplication.instance.sharedPref.putString(KEY, leagueId)
    }

    companion object {
        const val KEY = "last_joined_league_id"
    }
}

/** Logs what went wrong in a fragment's set-up, with the fragment's name. */
class FragmentErrorLogger(private val fragment: Fragment) {
    fun log(message: String) {
        Log.w("FragmentError", fragment.javaClass.simpleName + ": " + message)
    }
}

/** The Dream Run settings of a contest page (the app's defaults, or those the backend gives). */
data class DRConfig(val isEnabled: Boolean) {
    companion object {
        @JvmStatic
        fun getDefault(): DRConfig = DRConfig(false)
    }
}

/** Where a scorecard is shown from. */
enum class ScorecardSource { LEADERBOARD, CONTEST_HOME }

/** The contest pages' text and navigation helpers. */
object ContestUiUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** Opens the game's points system (its page on the web). */
    @JvmStatic
    fun openPointSystem(activity: Activity, title: String, gameConfig: GameConfig) {
        common.WebPageLauncher.open(activity, AppController().getPointsSystemUrl(gameConfig.wlsSlug.orEmpty()), title)
    }
}

/** Opens a JavaScript screen that a native page names with its params (the route's name and params in a map). */
class ReactScreenLauncher {
    companion object {
        fun launch(activity: Activity, reactBridge: Any?, params: ReadableMap) {
            val props = HashMap<String, Serializable>()
            params.toHashMap().forEach { (name, value) -> if (value is Serializable) props[name] = value }
            activity.startActivity(D11ReactTransparentActivity.valueOf.createIntent(activity,
                RouteRequest(params.getString("routeName").orEmpty(), props)))
        }
    }
}

/**
 * The contest details' tabs (details, leaderboard, then commentary and stats as they are added): a page each, with
 * its title from the presenter (else the page's screen name).
 */
class ContestPagerAdapter(fragmentManager: FragmentManager) : BasePagerAdapter(fragmentManager) {
    private val fragments = ArrayList<Fragment>()
    private var titles: List<String> = emptyList()

    fun addFragment(fragment: Fragment, position: Int) {
        fragments.add(position.coerceIn(0, fragments.size), fragment)
        notifyDataSetChanged()
    }

    fun setTitles(titles: List<String>) {
        this.titles = titles
        notifyDataSetChanged()
    }

    fun getFragments(): List<Fragment> = fragments

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getTitle(position: Int): String? =
        titles.getOrNull(position) ?: (fragments[position] as? com.app.dream11.dream11.BaseFragment)?.screenName
}
