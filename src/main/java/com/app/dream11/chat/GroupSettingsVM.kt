package com.app.dream11.chat

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.BR
import com.garmeza.fantasy.cricket.football.kabaddi.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** A group's settings page: its settings, one row each, and the progress while the group loads or a setting changes. */
class GroupSettingsVM {
    val showProgressBar = ObservableBoolean(false)

    val settingItemList = ObservableArrayList<GroupSettingItem?>()

    val settingItemBinding: ItemBinding<GroupSettingItem?> = ItemBinding.of(BR.item, R.layout.item_group_setting_toggle)
}
