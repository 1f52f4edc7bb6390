package shared

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Room at the end of a list, so its last row is not hidden under the screen's footer. */
class FooterSpaceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (FOOTER_SPACE_DP * parent.resources.displayMetrics.density).toInt())
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    private companion object {
        const val FOOTER_SPACE_DP = 96
    }
}
