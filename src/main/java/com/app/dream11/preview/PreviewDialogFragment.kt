/*
 * Shows a full-screen dialog that previews one item from the parent fragment and lists actions for
 * it. In onAttach the parent becomes the host if it implements IPreviewDialogHandler. onCreate
 * then reads the clicked Y position from the arguments and takes the data from that host, so
 * onAttach must run first. onViewCreated puts the host's component at the top of the content frame
 * and fills a vertical list with the host's actions. onStart stretches the window and plays a
 * scale-in animation. Choosing an action passes it to the host, and tapping the root layout closes
 * the dialog.
 */
package com.app.dream11.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.BR
import com.garmeza.fantasy.cricket.football.kabaddi.R
import shared.ActionItem
import shared.ActionItemViewModel
import shared.ActionsAdapter
import shared.DefaultViewModelDependencies
import shared.DrawableItemDecoration
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PreviewDialogFragment<T> : DialogFragment(), ActionItemViewModel.Listener {

    private var binding: ViewDataBinding? = null

    private var clickedPosnY = 0F
    private var data: T? = null
    private var host: IPreviewDialogHandler<T>? = null

    /**
     * The cast is unchecked, so the host's type argument is never verified. If the parent is not a
     * handler, host stays null and the dialog shows no content and no actions.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is IPreviewDialogHandler<*>) {
            host = parent as IPreviewDialogHandler<T>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog_Fullscreen)
        // If there are no arguments, the value falls back to 0, and the animation then grows from
        // the top edge.
        clickedPosnY =  arguments?.getFloat(CLICKED_POSN_Y) ?: 0F
        // The data is read only once, here. With no host it stays null, and addContentComponent
        // then adds nothing.
        data = host?.getData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_preview, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addContentComponent()
        setupActionsList()
        requireView().findViewById<LinearLayout>(R.id.rootLayout).setOnClickListener {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun addContentComponent() {
        // This returns before touching any views when there is no data. The component is added at
        // index 0, so it sits ahead of any children the frame already has.
        val preview = data ?: return
        val component = host?.getComponent()
        val contentFrame = requireView().findViewById<LinearLayout>(R.id.contentFrame)
        contentFrame.addView(component as View?, 0)
        component?.setDataForComponent(preview)
    }

    private fun setupActionsList() {
        val adapter = ActionsAdapter<ActionItemViewModel>().apply {
            itemBinding = ItemBinding.of<ActionItemViewModel> { itemBinding, _, _ ->
                itemBinding.set(BR.viewModel, R.layout.item_action_card)
            }
            // With no host, a null list is submitted.
            submitList(host?.getActions()?.toViewModels())
        }
        requireView().findViewById<DreamRecyclerView>(R.id.actionsRv).apply {
            ContextCompat.getDrawable(context, R.drawable.vertical_list_divider)?.let { addItemDecoration(DrawableItemDecoration(it, 0, 0)) }
            layoutManager = Dream11NPALinearLayoutManager(this@PreviewDialogFragment.context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

    /**
     * Each ActionItem becomes one view model with this fragment as its listener, so taps reach
     * onActionSelected.
     */
    private fun List<ActionItem>?.toViewModels(): List<ActionItemViewModel>? {
        return this?.map {
            ActionItemViewModel(DefaultViewModelDependencies, this@PreviewDialogFragment).apply { bind(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is not shown as a dialog, and then the window is
        // not resized and nothing is animated.
        dialog ?: return
        setDialogFullScreen()
        startEntryAnimation()
    }

    private fun setDialogFullScreen() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun startEntryAnimation() {
        // Grows from the horizontal centre and from the clicked vertical position
        val scaleAnim = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.ABSOLUTE, clickedPosnY)
        scaleAnim.duration = 300
        binding?.root?.startAnimation(scaleAnim)
    }

    /**
     * The host gets the selection before the dismiss is requested.
     */
    override fun onActionSelected(itemVm: ActionItemViewModel) {
        host?.onActionSelected(itemVm)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val CLICKED_POSN_Y = "clicked_posn_y"

        /**
         * For example, newInstance<Match>(400f) stores 400 under CLICKED_POSN_Y, and onCreate
         * reads it back.
         */
        fun <T> newInstance(clickedPosnY: Float) = PreviewDialogFragment<T>().apply { arguments = Bundle().apply { putFloat(CLICKED_POSN_Y, clickedPosnY) } }
    }
}
