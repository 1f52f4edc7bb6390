package o

import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.VersionUpdateModel
import java.io.Serializable

/** The app's version updates that the backend asks for. */
object AppVersionUpdates {
    private fun appVersion(): Int = DataHolderFactory.getInstance().getProvider().getDevice().getAppVersion()

    /** A hard update: this version is below the lowest that the backend still takes. */
    @JvmStatic
    fun isBelowMinVersion(model: VersionUpdateModel): Boolean = model.minVersion?.let { appVersion() < it } ?: false

    /** An optional update: a newer version is out. */
    @JvmStatic
    fun isNewerVersionOut(model: VersionUpdateModel): Boolean = model.latestVersion?.let { appVersion() < it } ?: false

    /** An optional update (isNewerVersionOut), as the native home names it. */
    @JvmStatic
    fun isUpdateAvailable(model: VersionUpdateModel): Boolean = isNewerVersionOut(model)

    /** The update route's params (updateRouteParams), as the native home names them. */
    @JvmStatic
    fun buildUpdateProps(title: String?, description: String?, imageUrl: String?, url: String, source: String, isSkippable: Boolean) =
        updateRouteParams(title, description, imageUrl, url, source, isSkippable)

    /** The params of the JavaScript app's update route: the prompt, the link, where it was asked from, and whether it can be put off. */
    @JvmStatic
    fun updateRouteParams(title: String?, description: String?, imageUrl: String?, url: String, source: String, isSkippable: Boolean): Map<String, Serializable> =
        HashMap<String, Serializable>().apply {
            title?.let { put("title", it) }
            description?.let { put("description", it) }
            imageUrl?.let { put("imageUrl", it) }
            put("url", url)
            put("source", source)
            put("isSkippable", isSkippable)
        }

    /** The update route's params as the chat screen names them: the prompt, the link, the screen, whether it can be put off. */
    @JvmStatic
    fun buildAppUpdateParams(td: String?, description: String?, imgUrl: String?, appUrl: String, activeScreen: String, skippable: Boolean) =
        updateRouteParams(td, description, imgUrl, appUrl, activeScreen, skippable)

    /** A hard update (isBelowMinVersion), as the chat screen names it. */
    @JvmStatic
    fun isForceUpdate(model: VersionUpdateModel): Boolean = isBelowMinVersion(model)
}
