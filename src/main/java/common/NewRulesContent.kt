package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The content of the new-rules sheet: one card a rule, in the sheet's item layout (the rule as its variable). */
class NewRulesContent(private val rules: List<String>) : InfoBottomSheet.Content {
    override fun createView(context: Context, itemLayout: Int, variableId: Int): View {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rules.forEach { rule ->
            val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), itemLayout, list, true)
            binding?.setVariable(variableId, rule)
            binding?.executePendingBindings()
        }
        return list
    }
}
