/*
 * Builds the coupon code dialog in code, with no layout file. onCreate makes the views and wires
 * the three buttons to the config's listener. Apply only hands the trimmed code to the listener;
 * whoever redeems it pushes a Result into config.results. From onStart to onStop the dialog
 * follows those results and its owner's lifecycle: a success dismisses it, and a refusal shows the
 * message. A PublishSubject does not replay, so results pushed while the dialog is stopped are
 * lost.
 */
package shared

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The coupon code dialog: a code field, Apply (tells the listener the code, then waits for the result: a success
 * closes the dialog, a refusal shows its message), Clear (empties the field) and Close (tells the listener and
 * closes). It closes with its owner's screen.
 */
class CouponInputDialog(
    private val config: CouponInputConfig,
    context: Context,
    private val owner: LifecycleOwner,
) : Dialog(context) {
    /**
     * Each view is assigned in onCreate. Reading one earlier throws
     * UninitializedPropertyAccessException, and the private setters keep it assigned only here.
     */
    lateinit var codeInput: EditText
        private set
    lateinit var errorText: TextView
        private set
    lateinit var applyButton: Button
        private set
    lateinit var clearButton: Button
        private set
    lateinit var closeButton: Button
        private set
    /**
     * The subscription to config.results, kept from onStart until onStop disposes it.
     */
    private var results: Disposable? = null
    /**
     * Dismisses the dialog when the owner is destroyed; it is added in onStart and removed in
     * onStop.
     */
    private val ownerObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16dp to pixels; for example, a density of 2.0 gives 32px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply {
            text = config.title
            // An iconRes of 0 means no icon, so only a nonzero id is set as the start drawable.
            if (config.iconRes != 0) setCompoundDrawablesWithIntrinsicBounds(config.iconRes, 0, 0, 0)
        })
        codeInput = EditText(context).apply {
            hint = config.hint
            // The filter is set before the initial code, so that code is cut too; with maxLength
            // 8, "ABCDEFGHIJ" shows as "ABCDEFGH".
            filters = arrayOf(InputFilter.LengthFilter(config.maxLength))
            setSingleLine()
            config.initialCode?.let { setText(it) }
        }
        root.addView(codeInput)
        errorText = TextView(context).apply { visibility = View.GONE }
        root.addView(errorText)
        val buttons = LinearLayout(context)
        closeButton = Button(context).apply { setText(R.string.coupon_close) }
        clearButton = Button(context).apply { setText(R.string.coupon_clear) }
        applyButton = Button(context).apply { text = config.buttonText }
        // The order of addView sets the row's order: Close, Clear, Apply.
        listOf(closeButton, clearButton, applyButton).forEach { buttons.addView(it) }
        root.addView(buttons)
        setContentView(root)

        applyButton.setOnClickListener {
            // Hides the last refusal before a new attempt, so an old message does not stay next to
            // the new code.
            errorText.visibility = View.GONE
            config.listener.onApply(code())
        }
        clearButton.setOnClickListener {
            // The listener gets the code as it was before the field is emptied.
            config.listener.onClear(code())
            codeInput.setText("")
            errorText.visibility = View.GONE
        }
        closeButton.setOnClickListener {
            config.listener.onExit(code())
            dismiss()
        }
    }

    /**
     * Surrounding spaces are dropped, so "  SAVE10 " reaches the listener as "SAVE10".
     */
    private fun code(): String = codeInput.text.toString().trim()

    override fun onStart() {
        super.onStart()
        owner.lifecycle.addObserver(ownerObserver)
        // Results are moved to the main thread because the handler changes views.
        results = config.results.observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            if (result.success) {
                dismiss()
            } else {
                errorText.text = result.message
                errorText.visibility = View.VISIBLE
            }
        }
    }

    override fun onStop() {
        // Disposed before super.onStop, so no result can touch the views of a stopped dialog.
        results?.dispose()
        owner.lifecycle.removeObserver(ownerObserver)
        super.onStop()
    }
}
