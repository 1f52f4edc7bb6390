/*
 * Shows a follow button as a FrameLayout whose layout, binding and presenter are supplied through
 * a ComponentHelper, with the presenter fetched lazily from ServiceLocator. Callers push state
 * with setData, which hands it to the presenter. The presenter's view events come back through
 * onViewEvent and lead to an unfollow confirmation dialog, an unblock bottom sheet or a message.
 * Both the dialog and the sheet read their text and user details from the presenter's current
 * state, so they depend on setData having supplied it.
 */
package com.app.dream11.social.profilerecommendation

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.chat.ComponentEvent
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.di.ServiceLocator
import com.app.dream11.dialog.ConfirmDialog
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheet
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState

class FollowUnFollowComponent : FrameLayout {

    /**
     * Created on first access, whether that comes from the helper asking for its screen presenter
     * or from showUnblockUserSheet, so every caller shares one instance.
     */
    private val followUnFollowPresenter: FollowUnFollowPresenter by lazy {
        ServiceLocator.get().provideFollowUnFollowComponentPresenter()
    }

    val componentHelper = object : ComponentHelper<FollowUnFollowPageVM>(this) {
        override fun getLayout(): Int {
            return R.layout.component_follow_button
        }

        // Data-binding variable id of the page view model
        override fun getBindingVariableId(): Int {
            return 11
        }

        override fun getScreenPresenter(): FollowUnFollowPresenter {
            return followUnFollowPresenter
        }

        override fun onViewEvent(viewEvent: Any) {
            super.onViewEvent(viewEvent)
            if (viewEvent is ComponentEvent) {
                when (viewEvent.type) {
                    // Ask for unfollow confirmation
                    1 -> {
                        showUnfollowConfirm(component.context)
                    }

                    // Target user is blocked
                    3 -> {
                        showUnblockUserSheet()
                    }

                    // Privacy setting of the target user changed
                    4 -> {
                        (getPresenter() as FollowUnFollowPresenter).state
                            ?.messageHandler
                            ?.showMessage(
                                this@FollowUnFollowComponent.context.getString(
                                    R.string.privacy_setting_changed,
                                ),
                            )
                    }
                }
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private fun showUnblockUserSheet() {
        val toShowBottomSheet =
            UnBlockUserBottomSheet(
                followUnFollowPresenter.targetUserId,
            )
        // Exits without showing anything when state, userId or profile name is null, even though
        // the sheet object has already been built. Display name and avatar URL fall back to empty
        // strings instead.
        val state = followUnFollowPresenter.state ?: return
        val toShowBottomSheetFlowState =
            UnBlockUserBottomSheetFlowState(
                userId = state.userId?.toInt() ?: return,
                userName = followUnFollowPresenter.state?.profile?.name ?: return,
                userDisplayName = followUnFollowPresenter.state?.displayName ?: "",
                userPicUrl = followUnFollowPresenter.state?.avatarUrl ?: "",
            )
        toShowBottomSheet.setFlowState(toShowBottomSheetFlowState)
        val fragmentManager =
            (context.unwrapContext() as? BaseActivity)?.supportFragmentManager ?: return
        toShowBottomSheet.show(fragmentManager, "unblock_user")
    }

    private fun showUnfollowConfirm(context: Context) {
        val activityContext = context.unwrapContext() ?: return
        ConfirmDialog(
            activityContext,
            object : ConfirmDialog.Listener {
                // On confirm, the presenter gets updateFollow(true) and then refresh. Cancel sends
                // updateFollow(false), and the cross button makes no presenter call.
                override fun onPositiveButtonClicked() {
                    (componentHelper.getPresenter() as FollowUnFollowPresenter).updateFollow(true)
                    if (componentHelper.getPresenter() !is FollowUnFollowPresenter) return
                    (componentHelper.getPresenter() as FollowUnFollowPresenter).refresh()
                }

                override fun onNegativeButtonClicked() {
                    (componentHelper.getPresenter() as FollowUnFollowPresenter).updateFollow(false)
                }

                override fun onCrossButtonClicked() {
                }
            },
            context.resources.getString(
                R.string.unfollow_user, componentHelper.getPresenter()?.getPageVM()?.userName,
            ),
            context.resources.getString(
                R.string.confirm_unfollow_desc,
                (componentHelper.getPresenter() as FollowUnFollowPresenter).state?.displayName
                    ?: "",
            ),
            context.resources.getString(R.string.action_yes),
            context.resources.getString(R.string.cancel),
            null,
            null,
        ).show()
    }

    /**
     * Unwraps at most one level: a BaseActivity is returned as is, a ContextThemeWrapper yields
     * its baseContext, and anything else yields null. For example, a wrapper around another
     * wrapper returns the inner wrapper rather than the activity.
     */
    private fun Context.unwrapContext(): Context? {
        return when (this) {
            is BaseActivity -> this
            is ContextThemeWrapper -> this.baseContext
            else -> {
                null
            }
        }
    }

    /**
     * Ignores the data unless the helper's presenter is a FollowUnFollowPresenter.
     */
    fun setData(
        data: FollowUnFollowState,
    ) {
        if (componentHelper.getPresenter() !is FollowUnFollowPresenter) return
        (componentHelper.getPresenter() as FollowUnFollowPresenter).applyState(data)
    }
}
