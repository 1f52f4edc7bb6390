// The view accessors that the Kotlin Android Extensions plugin would generate for layout fragment_contact_add_list
// (the plugin doesn't run with the build's Kotlin): one per view id that the page reads, a lookup in the fragment's view.
package kotlinx.android.synthetic.main.fragment_contact_add_list

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.app.dream11.core.ui.PaginationRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R

val Fragment.rvContactList: PaginationRecyclerView
    get() = requireView().findViewById(R.id.rvContactList)

val Fragment.et_search: EditText
    get() = requireView().findViewById(R.id.et_search)
