package o

import android.content.Context

import com.clevertap.android.sdk.CleverTapInstanceConfig

/**
 * Factory for creating scroll area controllers.
 */
internal class ScrollAreaFactory(
    /**
     * Android [Context].
     */
    private val context: Context,

    /**
     * The relevant [CleverTapInstanceConfig].
     */
    private val config: CleverTapInstanceConfig,

    /**
     * The scroll area configuration.
     *
     * @see ScrollAreaConfig
     */
    private val areaConfig: ScrollAreaConfig
) {
    /**
     * The scroll area controller, created on first use.
     */
    private val controller by lazy {
        // The default lazy mode is synchronized, so concurrent first callers still get one
        // controller. If creation throws, the next access tries again.
        ScrollAreaControllerFactory.create(
            context,
            config,
            areaConfig
        )
    }

    /**
     * Returns the lazily created controller.
     */
    fun create(): ScrollAreaController = controller

    /**
     * Passes [state] to the controller.
     *
     * @param state the value handed to the controller
     * @return the controller's result
     */
    fun dispatch(state: Boolean): Boolean =
        create()(state)
}
