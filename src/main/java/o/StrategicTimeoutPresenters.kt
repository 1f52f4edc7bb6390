/*
 * Drives the three strategic-timeout pages. InfoPresenter asks the backend for the break status
 * and either moves to the countdown flow with its end time or marks its page ready; the page's
 * proceed then moves to the options flow. OptionPresenter loads the break lengths and holds the
 * chosen one in its view model until confirm or cancel. After a successful mutation it moves to
 * the countdown with the returned end time. CountdownPresenter reads that end time from its flow
 * state and refreshes the remaining time every second.
 */
package o

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.SelfExcludeMutation
import com.app.dream11.core.service.graphql.api.strategictimeout.StrategicTimeoutOptionsQuery
import com.app.dream11.core.service.graphql.api.strategictimeout.StrategicTimeoutStatusQuery
import com.app.dream11.model.ErrorModel
import com.app.dream11.strategictimeout.StrategicTimeoutCountdownFlow
import com.app.dream11.strategictimeout.StrategicTimeoutOptionFlow
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The info page of a strategic timeout (a break from playing): it asks the backend whether a break runs
 * (StrategicTimeoutStatusQuery); a running one goes on to its countdown, else the page offers to choose one.
 */
class InfoPresenter(private val graphQlService: GraphQlService) : BasePresenter<InfoViewModel>() {
    /**
     * The view model's proceed is wired to move on to the options flow; ready is set only by
     * start, when no break is running.
     */
    override fun initializeVM(): InfoViewModel = InfoViewModel { postFlowState(StrategicTimeoutOptionFlow()) }

    fun start() {
        showHideProgressBar(true)
        compositeDisposable.add(graphQlService.observable(graphQlService.query(StrategicTimeoutStatusQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showHideProgressBar(false)
                // A missing status is treated as an error, shown with the first GraphQL error's
                // message if there is one.
                val status = response.data?.strategicTimeoutStatus
                val endTime = status?.endTime
                when {
                    status == null -> postError(ErrorModel(response.errors?.firstOrNull()?.message))
                    // A break counts as running only with both the flag and an end time; a flag
                    // without an end time falls through and offers the options.
                    status.isTimedOut && endTime != null -> postFlowState(StrategicTimeoutCountdownFlow(endTime))
                    else -> pageVM.ready.set(true)
                }
            }, {
                showHideProgressBar(false)
                postError(it)
            }))
    }
}

/**
 * The options page: the break lengths from the backend (StrategicTimeoutOptionsQuery); a chosen one is confirmed
 * first (event 1 with its message), then taken (SelfExcludeMutation), and its countdown follows.
 */
class OptionPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<OptionViewModel>() {
    override fun initializeVM(): OptionViewModel = OptionViewModel(::select)

    fun start() {
        showHideProgressBar(true)
        compositeDisposable.add(graphQlService.observable(graphQlService.query(StrategicTimeoutOptionsQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showHideProgressBar(false)
                // A response without the list shows an error; an empty list is kept and shown as
                // it is.
                val options = response.data?.strategicTimeoutOptions?.newSelfExclusionOptions
                if (options == null) {
                    postError(ErrorModel(response.errors?.firstOrNull()?.message))
                } else {
                    pageVM.options.set(options)
                }
            }, {
                showHideProgressBar(false)
                postError(it)
            }))
    }

    private fun select(option: StrategicTimeoutOptionsQuery.NewSelfExclusionOption) {
        pageVM.selected.set(option)
        // Event 1 carries the confirmation text with the option's label filled in; nothing is sent
        // to the backend until confirm is called.
        postViewEvent(StateEvent(1, context.getString(R.string.strategic_timeout_confirm, option.label)))
    }

    fun confirm() {
        // With nothing selected (never chosen, cancelled, or cleared by an earlier answer),
        // confirm does nothing.
        val option = pageVM.selected.get() ?: return
        showHideProgressBar(true)
        compositeDisposable.add(graphQlService.observable(graphQlService.mutate(SelfExcludeMutation(option.id)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showHideProgressBar(false)
                // The choice is cleared on any answer, successful or not, before the result is
                // checked; a failed request leaves it set.
                pageVM.selected.set(null)
                val result = response.data?.selfExclude
                if (result == null) {
                    postError(ErrorModel(response.errors?.firstOrNull()?.message))
                } else {
                    postSuccessMessage(result.msg)
                    postFlowState(StrategicTimeoutCountdownFlow(result.endTime))
                }
            }, {
                showHideProgressBar(false)
                postError(it)
            }))
    }

    fun cancel() {
        pageVM.selected.set(null)
    }
}

/** The countdown page: the time left of the running break (its flow's end time), ticking each second until it ends. */
class CountdownPresenter : BasePresenter<CountdownViewModel>() {
    private var ticker: Disposable? = null

    override fun initializeVM(): CountdownViewModel = CountdownViewModel()

    fun start() {
        // Without a Date under endTime in the flow state, nothing is shown and no ticker starts.
        val endTime = flowState?.getExtra("endTime") as? Date ?: return
        // The first tick runs at once, so the time appears before the first one-second interval. A
        // break already over shows 00:00:00 and starts no ticker.
        if (tick(endTime)) {
            // An earlier ticker is disposed so a repeated start does not leave two running, and
            // adding the new one to the composite stops it along with the presenter.
            ticker?.dispose()
            ticker = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe { if (!tick(endTime)) ticker?.dispose() }
            compositeDisposable.add(ticker!!)
        }
    }

    /** Shows the time left; false once the break has ended. */
    private fun tick(endTime: Date): Boolean {
        // Remaining seconds are floored and never below zero. For example, 3,725,400 ms left gives
        // 3725 s, shown as 01:02:05, while under one second left gives 0 and ends the countdown.
        // Hours are not capped, so 100 hours shows as 100:00:00.
        val left = Math.max(0L, endTime.time - System.currentTimeMillis()) / 1000
        pageVM.remaining.set(String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60))
        return left > 0
    }

    fun onBackPressed() {
        // Stops the ticking when the user leaves with back, before the break's end is reached.
        ticker?.dispose()
    }
}
