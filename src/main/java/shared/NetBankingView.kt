package shared

import com.garmeza.androidhelpers.adapters.BaseAdapter

/** The net banking page: the list of a section's rows. */
interface NetBankingView {
    fun getAdapter(section: NetBankingSection): BaseAdapter
}
