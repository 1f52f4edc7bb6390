package common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * Shares a contest (the native share, where the JavaScript app's share screen is off): the contest's invitation
 * and a button that hands it to the device's share sheet.
 */
class ContestShareDialog(private val activity: Activity, private val data: ContestShareData, private val source: String) :
    Dialog(activity) {
    private val text: String
        get() = activity.getString(R.string.contest_share_text, data.contestId, data.matchId, data.tourId, data.site)

    init {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(activity).apply { text = this@ContestShareDialog.text })
        content.addView(Button(activity).apply {
            setText(R.string.contest_share_button)
            setOnClickListener {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this@ContestShareDialog.text)
                    .putExtra("source", source)
                activity.startActivity(Intent.createChooser(send, null))
                dismiss()
            }
        })
        setContentView(content)
    }
}
