/*
 * Fragment that shows the group share page through the MVP base class. It creates the presenter
 * lazily from PresenterFactory and reuses it, sets the title and back arrow once the view exists,
 * and binds each page view model update to the root binding.
 */
package com.app.dream11.chat.groups

import android.os.Bundle
import android.view.View
import com.app.dream11.dream11.BaseFragmentMVP
import common.BasePresenter as Presenter
import common.PresenterFactory

class GroupShareFragment : BaseFragmentMVP<GroupShareVM>() {

    val groupSharePresenter by lazy { PresenterFactory.getInstance().createGroupSharePresenter() }

    override fun getPresenter(): Presenter<GroupShareVM> {
        return groupSharePresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(resources.getString(com.app.dream11.R.string.group_share_title /* 2131887517 */))
        showBackArrow()
    }

    override fun onPageVMUpdate(pageVM: GroupShareVM) {
        rootBinding.setVariable(141, pageVM)
    }

    override fun getFragmentLayout(): Int {
        return 2131559196
    }
}
