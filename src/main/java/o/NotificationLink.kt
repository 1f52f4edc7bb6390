package o

import com.app.dream11.model.FlowState
import common.UiSchedulers
import io.reactivex.schedulers.Schedulers

class NotificationLink {
    /**
     * The request of a tapped notification: its link, resolved through the API to the flow it opens. Once its state
     * handler is given it runs: loading first, then the flow, or the error (a link that opens no flow, or a flow that
     * fails to open, is one too).
     */
    class Request {
        private var request: String? = null
        private var api: NotificationLinkApi? = null
        private var loading: () -> Unit = {}
        private var error: (Throwable) -> Unit = {}

        fun setRequest(request: String): Request = apply { this.request = request }

        fun setApi(api: NotificationLinkApi): Request = apply { this.api = api }

        fun onLoading(loading: () -> Unit): Request = apply { this.loading = loading }

        fun onError(error: (Throwable) -> Unit): Request = apply { this.error = error }

        fun onState(state: (FlowState) -> Unit): Request = apply {
            val link = request ?: return@apply
            val resolver = api ?: return@apply
            loading()
            resolver.resolve(link)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSuccess { state(it) }
                .subscribe({}, { error(it) }, { error(IllegalArgumentException("No screen for $link")) })
        }
    }
}
