/*
 * Seeds the report reasons for one entity type, then builds the report sheet the way a host would.
 * A listener records each callback as a tagged pair in order. The content's dataSource runs the
 * reasons query and maps each result to a ReportReasonItem.Reason. The sheet is shown in a bare
 * AppCompatActivity. The rows lambda lays the sheet out and returns only its RadioButton rows, so
 * every check sees current views. Report is clicked once before any choice and once after, and the
 * recorded sequence shows which callbacks fired.
 */
package com.app.dream11.social.reportreasons

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.social.reportreasons.ui.ReportReasonBottomSheet
import common.PresenterFactory
import common.ReportReasonItem
import common.data
import common.toSingle
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shared.DataStream
import testing.AppTestRunner

/**
 * The report sheet (ReportReasonBottomSheet; its host, the profile's overflow menu, is out of the build, so the test
 * plays it as it does: the reasons from the backend's GetReportAbuseReasonsQuery): Report is refused until a reason is
 * chosen; the reason chosen is reported to the host, and the sheet closes.
 */
@RunWith(AppTestRunner::class)
class ReportReasonBottomSheetTest {
    /**
     * One backend per test instance. stop shuts it down and clears the property it leaves behind.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition, idling the main looper on each pass. Fails after 10 s with the label.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /**
     * Every reason is tagged PROFILE_PICTURE, matching the entity type the query asks for.
     */
    private fun reason(id: Int, text: String) = JSONObject().put("__typename", "ReportReason").put("id", id)
        .put("reason", text).put("entityType", "PROFILE_PICTURE")

    @Test
    fun theReasonChosenIsReportedAndReportWaitsForOne() {
        // The key includes the query's argument, so only a query for EntityType.PROFILE_PICTURE
        // gets these two reasons.
        backend.data.put("reportAbuseReasons(entityType:PROFILE_PICTURE)",
            JSONArray().put(reason(1, "Fake profile")).put(reason(2, "Offensive picture")))
        // Tag and item are kept in call order, so the later list comparison checks the sequence as
        // well as the set.
        val told = ArrayList<Pair<String, Any>>()
        val sheet = ReportReasonBottomSheet()
        sheet.listener = object : ReportReasonBottomSheet.ReportReasonListener {
            override fun onItemSelected(item: Any) { told.add("selected" to item) }
            override fun onPositiveButtonClicked(item: Any) { told.add("report" to item) }
            override fun onNegativeButtonClicked(item: Any) { told.add("cancel" to item) }
        }
        sheet.content = object : ReportReasonBottomSheet.ReportReasonContent {
            // The query result becomes a single list of reasons. A null reasons list becomes
            // empty, and a reason missing its id or text fails the stream through !!. The Single
            // is turned back into an Observable for DataStream.
            override val dataSource = DataStream(PresenterFactory.getInstance().graphQlService
                .query(GetReportAbuseReasonsQuery(EntityType.PROFILE_PICTURE)).toSingle().data()
                .map { data -> data.reportAbuseReasons.orEmpty().map { ReportReasonItem.Reason(it.id!!, it.reason!!, it.entityType) } }
                .toObservable())
            override val listTitle = "Why are you reporting this profile?"
            override val bottomSheetTitle = "Report profile"
        }
        // A plain AppCompatActivity gives the sheet a fragment manager to be shown from.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet.show(host.supportFragmentManager, "report_reason")
        // DialogFragment.show commits asynchronously, so the looper must run before the sheet's
        // view exists.
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Lays the sheet out on every call so the RecyclerView binds its rows. Children that are
        // not RadioButtons are dropped.
        val rows = {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 2000)
            (0 until list.childCount).mapNotNull { list.getChildAt(it) as? RadioButton }
        }
        await("the reasons") { rows().size == 2 }
        val report = view.findViewById<View>(R.id.btn_report_reason_report)

        // nothing chosen yet: Report does nothing
        report.performClick()
        // With no reason chosen, Report reaches no listener method and leaves the sheet open.
        assertTrue(told.isEmpty())
        assertTrue(sheet.isAdded)

        // The second reason, id 2, is chosen by its label.
        rows().first { it.text.toString() == "Offensive picture" }.performClick()
        // Rows are fetched again on each poll because the RecyclerView may rebind and replace the
        // row views.
        await("the choice") { rows().first { it.text.toString() == "Offensive picture" }.isChecked }
        report.performClick()
        await("the sheet to close") { !sheet.isAdded }
        // Exactly one selection and then one report: no cancel, and no report from the earlier
        // click.
        assertEquals(listOf("selected", "report"), told.map { it.first })
        assertEquals(2, (told.last().second as ReportReasonItem.Reason).id)
    }
}
