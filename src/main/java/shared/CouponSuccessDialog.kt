/*
 * Builds the success dialog's views in code: the model's title, description and validity as three
 * text lines in that order, then one button. Tapping the button calls the model's callback and
 * then dismisses the dialog.
 */
package shared

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.app.dream11.R

/** The coupon applied: its title, description and validity, and a button that tells the model's callback and closes. */
class CouponSuccessDialog(context: Context, private val model: CouponSuccessModel) : Dialog(context) {
    lateinit var ctaButton: Button
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16dp to pixels; for example, a density of 3.0 gives 48px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        listOf(model.iconText, model.descriptionText, model.expiryText).forEach { line ->
            root.addView(TextView(context).apply { text = line })
        }
        ctaButton = Button(context).apply {
            setText(R.string.coupon_okay_got_it)
            setOnClickListener {
                // The callback runs before dismiss, while the dialog is still showing.
                model.callback.onCtaClicked()
                dismiss()
            }
        }
        root.addView(ctaButton)
        setContentView(root)
    }
}
