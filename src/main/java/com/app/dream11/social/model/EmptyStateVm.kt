package com.app.dream11.social.model

import androidx.databinding.BaseObservable

/** What a list shows when it has nothing: its description. */
class EmptyStateVm : BaseObservable() {
    private var desc: String = ""

    fun getDesc(): String = desc

    fun setDesc(desc: String) {
        this.desc = desc
        notifyChange()
    }
}
