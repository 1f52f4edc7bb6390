package com.app.dream11.chat.ui

import androidx.databinding.ObservableBoolean

/** The loading row of a paged list: shown while a page is on its way. */
class PaginationVM {
    val isLoading = ObservableBoolean(false)

    fun setLoading(loading: Boolean) = isLoading.set(loading)

    fun showLoading(loading: Boolean) = setLoading(loading)

    fun showLoader(loading: Boolean) = setLoading(loading)

    fun setEnabled(enabled: Boolean) = setLoading(enabled)

    fun setVisible(visible: Boolean) = setLoading(visible)

    fun setLoaderVisibility(visible: Boolean) = setLoading(visible)

    /** Whether a next page is on its way (the loading row shows meanwhile). */
    var hasMore: Boolean
        get() = isLoading.get()
        set(value) = isLoading.set(value)
}
