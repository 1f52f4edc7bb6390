package common

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import com.app.dream11.core.factory.ServiceFactory
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.D11ReactTransparentActivity
import io.reactivex.schedulers.Schedulers
import o.RouteRequest

/**
 * The responsible-play banner that the backend gives the user: its title, message and button, and whether its button
 * verifies the account.
 */
class ResponsiblePlayBannerModel {
    var title: String? = null
    var message: String? = null
    var ctaText: String? = null
    var verificationRequired: Boolean = false
}

/** An event of the responsible-play banner: its action (1: the banner's action, 2: verify the account). */
class ResponsiblePlayBannerEvent(private val action: Int) {
    fun getAction(): Int = action
}

/** The responsible-play banner's page: the banner the backend gives (none: the banner shows nothing). */
class ResponsiblePlayBannerPageVM(private val presenter: ResponsiblePlayBannerPresenter) {
    private val banner = ObservableField<ResponsiblePlayBannerModel?>()

    fun getBanner(): ObservableField<ResponsiblePlayBannerModel?> = banner

    fun onActionClick() = presenter.onActionClick()
}

/**
 * The responsible-play banner (ResponsiblePlayBanner): the user's banner from the backend's REST API
 * (GET /responsiblePlay/banner); its button verifies the account when the banner asks for it (event 2), else it
 * does the banner's own action (event 1).
 */
class ResponsiblePlayBannerPresenter : ScreenPresenter<ResponsiblePlayBannerPageVM>() {
    private val pageVM = ResponsiblePlayBannerPageVM(this)

    override fun start() = refresh()

    fun refresh() {
        disposables.add(io.reactivex.Single.fromCallable {
            val http = ServiceFactory.getInstance().serviceProvider.getHttpClient()
            http.execute(http.rest().getResponsiblePlayBanner())
        }.subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe({
            pageVM.getBanner().set(it)
            postPageVM(pageVM)
        }, {
            pageVM.getBanner().set(null)
            postPageVM(pageVM)
        }))
    }

    fun onActionClick() {
        val banner = pageVM.getBanner().get() ?: return
        postViewEvent(ResponsiblePlayBannerEvent(if (banner.verificationRequired) 2 else 1))
    }
}

/** Opens the JavaScript app's route from a view's context, with its params. */
fun launchReactActivity(context: Context, route: ReactRoute, params: Map<String, String>) {
    val intent = D11ReactTransparentActivity.valueOf.createIntent(context, RouteRequest(route.name, HashMap(params)))
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
