// The view accessors that the Kotlin Android Extensions plugin would generate for layout layout_compare_team_fragment
// (the plugin doesn't run with the build's Kotlin): one per view id that the page reads, a lookup in the fragment's view.
package kotlinx.android.synthetic.main.layout_compare_team_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.dream11.core.performance.D11ConstraintLayoutTracker
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.garmeza.fantasy.cricket.football.kabaddi.R

val Fragment.pull_refresh: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.pull_refresh)

val Fragment.dataRV: RecyclerView
    get() = requireView().findViewById(R.id.dataRV)

val Fragment.errorHandleLayout: D11ErrorFrameLayout
    get() = requireView().findViewById(R.id.errorHandleLayout)

val Fragment.compareTeamTracker: D11ConstraintLayoutTracker
    get() = requireView().findViewById(R.id.compareTeamTracker)
