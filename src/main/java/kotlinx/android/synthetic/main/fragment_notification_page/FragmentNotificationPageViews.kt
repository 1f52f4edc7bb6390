// The view accessors that the Kotlin Android Extensions plugin would generate for layout fragment_notification_page
// (the plugin doesn't run with the build's Kotlin): one per view id that the page reads, a lookup in the fragment's view.
package kotlinx.android.synthetic.main.fragment_notification_page

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.garmeza.fantasy.cricket.football.kabaddi.R

val Fragment.rvNotifs: RecyclerView
    get() = requireView().findViewById(R.id.rvNotifs)

val Fragment.errorHandleLayout: D11ErrorFrameLayout
    get() = requireView().findViewById(R.id.errorHandleLayout)
