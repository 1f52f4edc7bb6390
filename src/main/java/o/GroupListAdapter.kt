package o

import com.app.dream11.chat.groupshare.model.SelectGroupItemVM
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/** The group picker's rows, bound to their page models. */
class GroupListAdapter : BindingRecyclerViewAdapter<SelectGroupItemVM>()
