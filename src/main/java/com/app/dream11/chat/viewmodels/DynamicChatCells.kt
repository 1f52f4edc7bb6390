package com.app.dream11.chat.viewmodels

import com.app.dream11.chat.models.ChatContestCardSquad
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A chat card whose live data is fetched while it is on screen (contest and team-share cards). */
interface IDynamicChatCell {
    fun fetchDynamicData()
    fun isAttached(): Boolean
    fun onAttached()
    fun onDetached()
}

/** A value that may be absent, for streams that can't carry null. */
class Optional<T>(val value: T?) {
    val isEmpty: Boolean get() = value == null
}

/** The amount as the cards show it, in Indian grouping ("12,34,567"; fractions only where there are some). */
fun formatAmount(amount: String): String = amount.toDoubleOrNull()?.formatAmount() ?: amount

fun Double.formatAmount(): String = NumberFormat.getNumberInstance(Locale("en", "IN")).apply {
    maximumFractionDigits = 2
}.format(this)

/** The time (UTC milliseconds) of a date written in the pattern (the backend's dates are UTC); 0 if unreadable. */
fun parseDate(pattern: String, date: String): Long = try {
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)?.time ?: 0L
} catch (e: Exception) {
    0L
}

/** The squads of a match card, home side first. */
fun firstSquad(squads: List<ChatContestCardSquad>): ChatContestCardSquad? = squads.getOrNull(0)

fun secondSquad(squads: List<ChatContestCardSquad>): ChatContestCardSquad? = squads.getOrNull(1)

fun getIoScheduler(): Scheduler = Schedulers.io()

fun getMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

/** The time of a date written in this pattern (see [parseDate]). */
fun String.parseDateToMillis(date: String): Long = parseDate(this, date)
