package o

import androidx.databinding.ObservableInt

/** The gradient tab strip's model (Dream11GradientTabLayout): the screen x of its selected tab. */
class GradientTabModel {
    val selectedTabX = ObservableInt()
}
