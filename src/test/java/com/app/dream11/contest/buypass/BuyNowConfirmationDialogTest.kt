package com.app.dream11.contest.buypass

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shared.DialogResultListener
import testing.AppTestRunner

/**
 * The buy-now confirmation (nothing in this version opens it: started by its class from a page that hears its answer,
 * in a plain FragmentActivity): the pass, its price, the cash bonus and what is left to pay; confirm and cancel answer
 * the page (102, 103) and close the dialog.
 */
@RunWith(AppTestRunner::class)
class BuyNowConfirmationDialogTest {
    /** The page that opens the dialog and hears its answer (as the contest details and the live video pages do). */
    class OpenerPage : Fragment(), DialogResultListener {
        val results = ArrayList<Int>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun onDialogResult(resultCode: Int) {
            results.add(resultCode)
        }
    }

    private fun open(page: OpenerPage): BuyNowConfirmationDialog {
        val dialog = BuyNowConfirmationDialog()
        dialog.updateFlowState(BuyNowFlowState("Match pass", "₹", 49.0, 10.0, 39.0, "Cash bonus pays up to 20%"))
        dialog.show(page.childFragmentManager, "BuyNowConfirmationDialog")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun theDialogShowsThePassAndItsAnswerGoesToThePageThatOpenedIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = OpenerPage()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val dialog = open(page)
        val view = dialog.requireView()
        assertEquals(listOf("Match pass", "₹49.0", "-₹10.0", "₹39.0"),
            listOf(R.id.tv_buy_now_pass_name, R.id.tv_buy_now_price, R.id.tv_buy_now_cash_bonus, R.id.tv_buy_now_amount)
                .map { view.findViewById<TextView>(it).text.toString() })
        view.findViewById<View>(R.id.btn_buy_now_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(102), page.results)
        assertEquals(null, page.childFragmentManager.findFragmentByTag("BuyNowConfirmationDialog"))

        open(page).requireView().findViewById<View>(R.id.btn_buy_now_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(102, 103), page.results)
    }
}
