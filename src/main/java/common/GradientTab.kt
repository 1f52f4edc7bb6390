package common

import o.GradientTabModel
import o.GradientTabScrollListener

/** A tab strip with a gradient under its selected tab (Dream11GradientTabLayout): it shows the gradient's model. */
interface GradientTabView {
    fun setViewModel(gradientTabViewVm: GradientTabModel)
}

/** Joins a gradient tab strip to its model: the strip reports where its selected tab is, the model follows. */
class GradientTabProvider private constructor() {
    fun create(view: GradientTabView): GradientTabScrollListener {
        val model = GradientTabModel()
        view.setViewModel(model)
        return GradientTabScrollListener { x -> model.selectedTabX.set(x) }
    }

    companion object {
        private val INSTANCE = GradientTabProvider()

        @JvmStatic
        fun getInstance(): GradientTabProvider = INSTANCE
    }
}
