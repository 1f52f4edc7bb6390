package shared

import com.garmeza.androidhelpers.adapters.BaseAdapter

/** A page made of sections: the rows that it shows for a section. */
interface MvpContract {
    fun getAdapter(item: Any?): BaseAdapter
}
