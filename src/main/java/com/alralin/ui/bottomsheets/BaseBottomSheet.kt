package com.alralin.ui.bottomsheets

import androidx.fragment.app.Fragment
import com.alralin.ui.commons.argument
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.ReadWriteProperty

/** Base of the SDK's bottom sheets: their arguments are kept in the fragment's arguments. */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    protected fun <T> fragmentArgument(key: String, default: T): ReadWriteProperty<Fragment, T> =
        (this as Fragment).argument(key, default)
}
