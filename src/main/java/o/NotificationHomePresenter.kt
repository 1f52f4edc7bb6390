package o

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery
import com.app.dream11.core.service.graphql.api.type.NotificationType
import com.apollographql.apollo.api.Input
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.DataViewEvent
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * The notification centre's presenter (NotificationHomeFragment): it loads the user's notifications a page at a time
 * from the backend (FetchUserNotificationsQuery), of the filtered types only when filters are applied, and tells the
 * page (view events, NotificationHomeFragment.onViewEvent) what to do: 1 open a notification's link, 2 show the
 * filter dialog, 3 clear the error, 4 stop asking for pages, 5 ask for the next page at the list's end, 6 show the
 * options sheet.
 */
class NotificationHomePresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<BasicMeasure.NotificationPageModel>(), BasicMeasure.NotificationPageModel.Listener {

    /** The notification types that the list is filtered to (none: all). */
    private val filters = ArrayList<NotificationType>()
    private var nextPage = 1
    private var loading = false

    override fun initializeVM(): BasicMeasure.NotificationPageModel {
        nextPage = 1
        return BasicMeasure.NotificationPageModel(context.getString(R.string.notification_page_title), this).also {
            it.filters().applied.set(filters.size)
        }
    }

    /** Loads the next page (the list asks when its end shows); one load at a time. */
    fun loadNotifications() {
        if (loading) {
            return
        }
        loading = true
        val page = nextPage
        val query = FetchUserNotificationsQuery(
            if (filters.isEmpty()) Input.absent() else Input.fromNullable(ArrayList(filters)),
            Input.fromNullable(page),
            Input.fromNullable(page == 1),
        )
        compositeDisposable.add(
            graphQlService.query(query).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doFinally { loading = false }
                .subscribe({ data -> onPage(page, data.fetchNotifications) }, { error -> showError(error) })
        )
    }

    private fun onPage(page: Int, result: FetchUserNotificationsQuery.FetchNotifications?) {
        val vm = pageVM
        val rows = result?.data.orEmpty().filterNotNull().map { notification ->
            val read = notification.isRead == true
            val image = if (read) notification.images?.firstOrNull()?.url else notification.unReadImages?.firstOrNull()?.url
            BasicMeasure.NotificationPageModel.Item(notification.id, notification.title.orEmpty(), notification.message.orEmpty(), image,
                read, notification.deeplink, this)
        }
        vm.items().addAll(rows)
        vm.isEmpty.set(page == 1 && rows.isEmpty())
        nextPage = (result?.pageInfo?.page ?: page) + 1
        postLegacyViewEvent(DataViewEvent(if (result?.pageInfo?.hasNext == true) 5 else 4))
    }

    fun applyFilters(applied: ArrayList<NotificationType>) {
        filters.clear()
        filters.addAll(applied)
        pageVM.filters().applied.set(filters.size)
    }

    /** Starts the list again from its first page. */
    fun refresh() {
        compositeDisposable.clear()
        loading = false
        nextPage = 1
        pageVM.items().clear()
        pageVM.isEmpty.set(false)
        postLegacyViewEvent(DataViewEvent(3))
        postLegacyViewEvent(DataViewEvent(5))
    }

    /** The page stops: a load under way is dropped, and asked for again when the list's end shows. */
    fun release() {
        if (loading) {
            compositeDisposable.clear()
            loading = false
            postLegacyViewEvent(DataViewEvent(5))
        }
    }

    /** The applied filters (the filter dialog starts from them). */
    fun items(): MutableList<NotificationType> = filters

    fun showError(throwable: Throwable) {
        postError(throwable)
        postLegacyViewEvent(DataViewEvent(4))
    }

    /** The options sheet's choice: the notifications of one type, or all of them (null). */
    fun onOptionSelected(type: NotificationType?) {
        applyFilters(ArrayList(listOfNotNull(type)))
        refresh()
    }

    override fun onNotificationClicked(item: BasicMeasure.NotificationPageModel.Item) {
        if (!item.deeplink.isNullOrEmpty()) {
            postLegacyViewEvent(DataViewEvent(1, item.deeplink))
        }
    }

    override fun onFilterClicked() {
        flowState?.let { postLegacyViewEvent(DataViewEvent(2, it)) }
    }

    override fun onOptionsClicked() {
        postLegacyViewEvent(DataViewEvent(6))
    }
}
