package shared

import com.garmeza.androidhelpers.adapters.BaseAdapter

/** A list made of other lists, one after the other (AdapterGroup). */
typealias BaseCompositeAdapter = AdapterGroup

/** A part of such a list. */
typealias BaseListAdapter = BaseAdapter
