package shared

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.core.service.graphql.api.type.SettingName
import com.app.dream11.model.viewmodel.BasePageVM

/** The privacy page: its sections of settings and the toggle of a setting. */
class PrivacyVm(override val pageTitle: String, private val presenter: PrivacyPresenter) : BasePageVM() {
    val sections = ObservableArrayList<PrivacySetting>()

    fun onToggle(item: PrivacyItemVm) = presenter.onToggle(item)
}

/** A section of the privacy page: its header and settings. */
class PrivacySetting(val title: String?, val items: List<PrivacyItemVm>)

/** A setting: its name, words, whether it is on, and the confirmation it asks for before a change (if any). */
class PrivacyItemVm(
    val name: SettingName,
    val title: String,
    val desc: String,
    value: Boolean,
    val details: PrivacyItemDetails?,
) {
    val value = ObservableBoolean(value)
}

/** The confirmation a setting asks for: its title and words, and its two answers. */
class PrivacyItemDetails(val title: String, val subtitle: String, val positiveText: String, val negativeText: String)
