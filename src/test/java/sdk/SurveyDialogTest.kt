/*
 * Exercises SurveyDialog one question at a time. answer() ticks the CheckBoxes in the container's
 * first child whose tags match the given option ids, clicks that child's last view and runs the
 * main looper. Each answer is added to ResponseTracker.responses, and a question's effects decide
 * what follows. SKIP jumps to a target question, TRACK_EVENT and the study's completion land in
 * InternalEvents.events, CALLBACK moves on, and REDIRECT submits, closes and opens its link. Both
 * static lists are cleared before each test.
 */
package sdk

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class SurveyDialogTest {
    /**
     * q1 is mandatory and skips to q3 when answered "bad". q3's effect fires on SUBMIT and tracks
     * the event named in its JSON target.
     */
    private val questions = listOf(
        SurveyQuestion(JSONObject("""{"id":"q1","text":"How was the match?","mandatory":true,
            "options":[{"id":"good","text":"Good"},{"id":"bad","text":"Bad"}],
            "effects":[{"action":"bad","effect":"SKIP","platform":"ALL","target":"q3"}]}""")),
        SurveyQuestion(JSONObject("""{"id":"q2","text":"What did you like?","options":[{"id":"teams","text":"Teams"}]}""")),
        SurveyQuestion(JSONObject("""{"id":"q3","text":"What went wrong?","options":[{"id":"slow","text":"Slow"}],
            "effects":[{"action":"SUBMIT","effect":"TRACK_EVENT","platform":"ALL","target":"{\"eventName\":\"survey_done\"}"}]}""")))

    @Before
    fun clear() {
        ResponseTracker.responses.clear()
        InternalEvents.events.clear()
    }

    private fun container(dialog: SurveyDialog) = dialog.findViewById<LinearLayout>(R.id.survey_container)!!

    private fun answer(dialog: SurveyDialog, vararg options: String) {
        // Only the container's first child is read, so the survey is expected to show one question
        // at a time.
        val question = container(dialog).getChildAt(0) as LinearLayout
        for (i in 0 until question.childCount) {
            val child = question.getChildAt(i)
            if (child is CheckBox && child.tag in options) child.performClick()
        }
        (question.getChildAt(question.childCount - 1) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A question's text is the first child of its view.
     */
    private fun questionText(dialog: SurveyDialog) =
        ((container(dialog).getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text.toString()

    @Test
    fun answersAreHandedOnTheEffectsMoveTheSurveyAndTheLastAnswerSubmitsTheStudy() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The campaign stored under the study id supplies the studyProperties checked on the
        // completion event.
        SdkManager.getInstance().campaignStore.campaigns["study-1"] = Campaign("study-1", JSONObject().put("name", "Feedback"))
        val dialog = SurveyDialog.create(activity, "study-1", questions, true, "Thanks!", false, "BOTTOM", 12)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("How was the match?", questionText(dialog))

        // "bad" skips the second question
        answer(dialog, "bad")
        // Answering "bad" triggers q1's SKIP effect, so q3 is shown next and q2 is never asked.
        assertEquals("What went wrong?", questionText(dialog))
        // Response 0 is q1's answer, with submitStudy false because questions remained.
        assertEquals("study-1 q1 [\"bad\"] false", responseText(0))

        answer(dialog, "slow")
        // q3 is the last question, so its response carries submitStudy true.
        assertEquals("study-1 q3 [\"slow\"] true", responseText(1))
        // the SUBMIT effect tracked its event, then the study's completion was tracked with the campaign's properties
        assertEquals("survey_done", InternalEvents.events[0].getString("name"))
        assertEquals("Plotline Study Completed", InternalEvents.events[1].getString("name"))
        assertEquals("study-1", InternalEvents.events[1].getJSONObject("properties").getString("studyId"))
        assertEquals("Feedback", InternalEvents.events[1].getJSONObject("studyProperties").getString("name"))

        // the thank-you step shows, then closes the survey
        assertEquals("Thanks!", ((container(dialog).getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text.toString())
        // After 1500 ms on the main looper, the thank-you step has closed the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(dialog.isShowing)
    }

    /**
     * Formats a response as study id, question id, the response array as JSON and the submit flag,
     * for example study-1 q1 ["bad"] false.
     */
    private fun responseText(index: Int): String {
        val response = ResponseTracker.responses[index]
        return "${response.getString("studyId")} ${response.getString("questionId")} ${response.getJSONArray("response")} ${response.getBoolean("submitStudy")}"
    }

    @Test
    fun aCallbackEffectMovesTheSurveyOnAndARedirectOpensItsLinkAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // q1's CALLBACK and q2's REDIRECT are both for ANDROID. q3 has no options and must never
        // be reached.
        val survey = listOf(
            SurveyQuestion(JSONObject("""{"id":"q1","text":"Want the offer?","options":[{"id":"yes","text":"Yes"}],
                "effects":[{"action":"yes","effect":"CALLBACK","platform":"ANDROID","target":"{\"offer\":\"welcome\"}"}]}""")),
            SurveyQuestion(JSONObject("""{"id":"q2","text":"Open it now?","options":[{"id":"open","text":"Open"}],
                "effects":[{"action":"open","effect":"REDIRECT","platform":"ANDROID","target":"app://offers"}]}""")),
            SurveyQuestion(JSONObject("""{"id":"q3","text":"Never shown"}""")))
        val dialog = SurveyDialog.create(activity, "study-2", survey, true, "Thanks!", false, "BOTTOM", 12)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        answer(dialog, "yes")
        // The CALLBACK effect moved the survey on to the next question.
        assertEquals("Open it now?", questionText(dialog))

        answer(dialog, "open")
        // the redirect submits the study, closes the survey without its thank-you step and opens the link
        assertEquals("study-2 q2 [\"open\"] true", responseText(1))
        // The redirect closed the dialog straight away, without waiting for a thank-you step.
        assertFalse(dialog.isShowing)
        // The link from the REDIRECT target is the first activity started.
        assertEquals("app://offers", shadowOf(activity).nextStartedActivity.dataString)
    }
}
