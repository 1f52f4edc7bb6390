package common

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A sheet that tells the user something: a title, its content (made by a Content) and a button that closes it. */
class InfoBottomSheet private constructor(private val dialog: BottomSheetDialog) {
    /** What a sheet shows under its title: a view of its items, each in the sheet's item layout. */
    interface Content {
        fun createView(context: Context, itemLayout: Int, variableId: Int): View
    }

    fun show() = dialog.show()

    class Builder(private val context: Context, private val content: Content, private val variableId: Int) {
        private var title: String? = null
        private var positiveText: String? = null
        private var layout = 0

        fun setTitle(title: String) = apply { this.title = title }

        fun setPositiveText(text: String) = apply { positiveText = text }

        fun setLayout(layout: Int) = apply { this.layout = layout }

        fun build(): InfoBottomSheet {
            val dialog = BottomSheetDialog(context)
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(32, 32, 32, 32)
            }
            root.addView(TextView(context).apply {
                text = title
                textSize = 18f
            })
            root.addView(content.createView(context, layout, variableId))
            root.addView(Button(context).apply {
                text = positiveText
                setOnClickListener { dialog.dismiss() }
            })
            dialog.setContentView(root)
            return InfoBottomSheet(dialog)
        }
    }
}
