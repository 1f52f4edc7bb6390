/*
 * Runs the create-group screen. It binds the view model from a lazily built presenter, sets up the
 * participant grid and the group-name filters, and focuses either the description or the name
 * field with the keyboard shown. View events are routed by type code to keyboard, cursor,
 * action-sheet, back and retry-dialog handling. Cover images come from a system chooser on Android
 * 11 and above, or from a picker library below that. The image then goes through a crop flow, and
 * the cropped path goes back to the presenter. The retry dialog shares isRetryClicked with its
 * dismiss listener, so a dismissal counts as declined only when Retry was not pressed.
 */
package com.app.dream11.chat.groups

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.app.dream11.core.layoutmanagers.Dream11NPAGridLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import java.io.Serializable
import common.BasePresenter
import common.ErrorDialog
import o.FileUtils
import common.GridSpacingItemDecoration
import common.PopupMenuItem as GroupAction
import common.ViewEvent as GroupEvent
import o.ImagePicker
import shared.MenuItemBinding as ItemBinding
import o.ParticipantAdapter
import common.PresenterFactory as ServiceWrapper
import common.ViewUtils
import o.getStringOrThrow

class CreateGroupFragment : BaseFragmentMVP<CreateGroupVM>(),

    CreateGroupPresenter.View {

    /**
     * Set to true only by the Retry button. If the dialog is dismissed after Retry, the dismiss
     * listener sees true and does not also report a dismissal.
     */
    private var isRetryClicked = false

    /**
     * Passed to the older-version picker so only one photo can be selected.
     */
    private val IMAGE_COUNT = 1

    /**
     * Used as the request code by both picker paths and matched again in onActivityResult.
     */
    private val RC_PICK_IMAGE = 100

    /**
     * Kept so that event type 2 can dismiss the sheet that event type 1 opened. It is replaced
     * each time a sheet opens.
     */
    private var popupMenuBottomSheet: PopupMenuBottomSheet<GroupAction>? = null

    /**
     * Created on first use. getPresenter also attaches this fragment as its view before handing it
     * to the base class.
     */
    private val createGroupPresenter: CreateGroupPresenter by lazy {
        ServiceWrapper.instance().provideCreateGroupPresenter()
    }

    override fun getPresenter(): BasePresenter<CreateGroupVM> =

        createGroupPresenter.also {

            it.view = this

        }

    override fun getFragmentLayout() = 2131559167

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        hideToolBar()

        // The presenter decides which field gets focus and the keyboard when the view is created.
        if (createGroupPresenter.shouldFocusDescription()) {

            view.findViewById<TextInputEditText>(R.id.et_group_description).requestFocus()

            ViewUtils.showKeyboard(
                baseActivity as Activity,
                view.findViewById<TextInputEditText>(R.id.et_group_description) as EditText
            )

        } else {

            view.findViewById<TextInputEditText>(R.id.et_group_name).requestFocus()

            ViewUtils.showKeyboard(
                baseActivity as Activity,
                view.findViewById<TextInputEditText>(R.id.et_group_name) as EditText
            )

        }

    }

    override fun onResume() {

        super.onResume()

        hideToolBar()

        baseActivity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar_create_group))

        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(true)

        baseActivity.showBackArrow()

    }

    override fun onPageVMUpdate(vm: CreateGroupVM?) {

        vm?.let {

            rootBinding.setVariable(56, vm)

            // The layout manager, spacing decoration and adapter are built only on the first
            // update. Later updates skip this block, so the item decoration is not stacked again
            // each time the view model changes.
            if (requireView().findViewById<DreamRecyclerView>(R.id.rv_participants).adapter == null) {

                requireView().findViewById<DreamRecyclerView>(R.id.rv_participants).layoutManager =
                    Dream11NPAGridLayoutManager(
                        context,
                        5,
                        GridLayoutManager.VERTICAL,
                        false
                    )

                requireView().findViewById<DreamRecyclerView>(R.id.rv_participants).addItemDecoration(
                    GridSpacingItemDecoration(resources.getDimensionPixelSize(2131165471), true, true)
                )

                requireView().findViewById<DreamRecyclerView>(R.id.rv_participants).adapter =
                    ParticipantAdapter().apply {

                        itemBinding = vm.itemBinding

                        items = vm.participantList

                    }

            }


            // The filters are reassigned on every update. The name filter blocks leading
            // whitespace, and the length filter caps names at 25 characters.
            val f = GroupNameFilter()

            requireView().findViewById<TextInputEditText>(R.id.et_group_name).filters = arrayOf(
                f,
                InputFilter.LengthFilter(25)
            )

        }

    }

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        (event as? GroupEvent)?.let {
            // Event type codes sent by the view model
            when (it.type) {
                // Event 6 only hides the keyboard.
                6 -> hideKeyboard()

                // Event 3 carries the title text. Non-string data is ignored.
                3 -> (it.data as? String)?.let { title ->
                    updateTitle(title)
                }

                // The keyboard is hidden before the action sheet is built from the event's list.
                1 -> {

                    hideKeyboard()

                    (it.data as? List<GroupAction>)?.let { list ->
                        openActionDialog(list)
                    }

                }

                2 -> {

                    popupMenuBottomSheet?.dismiss()

                }

                // Event 8 closes the screen through the activity's back handling.
                8 -> (baseActivity)?.onBackPressed()

                7 -> {
                    showAddParticipantRetryDialog()
                }
            }

        }

    }

    private fun hideKeyboard() {
        ViewUtils.hideKeyboard(baseActivity as Context)
    }

    private fun updateTitle(title: String) {

        // Puts the cursor after the last character, so a 7-character title gives position 7.
        // setSelection throws if the title is longer than the field's text.
        requireView().findViewById<TextInputEditText>(R.id.et_group_name).setSelection(title.length)

    }

    override fun openGallery() {

        ViewUtils.hideKeyboard(baseActivity as Context)

        // On Android 11 and above, a GET_CONTENT chooser for any image type is used. The result
        // arrives as a URI in the returned intent's data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT

            startActivityForResult(Intent.createChooser(intent,"PROFILE_PIC"), RC_PICK_IMAGE)

        } else {
            // Below Android 11, the picker limits the choice to one image with no camera option.
            // Paths come back in the SELECTED_PHOTOS extra.
            ImagePicker.create()
                .limit(IMAGE_COUNT)
                .theme(2131952079)
                .showCamera(false)
                .start(
                    this,
                    RC_PICK_IMAGE
                )
        }

    }

    private fun openActionDialog(list: List<GroupAction>) {

        // A new sheet is created on each call, replacing the earlier reference.
        popupMenuBottomSheet = PopupMenuBottomSheet<GroupAction>().also {

            it.setStyle(
                DialogFragment.STYLE_NORMAL,
                2131951935
            )

        }

        popupMenuBottomSheet?.setItems(
            list, ItemBinding.of<GroupAction> { itemBinding, _, _ ->
                run {

                    itemBinding.set(
                        246,
                        2131558588
                    )

                }
            }
        )

        popupMenuBottomSheet?.show(
            baseActivity.supportFragmentManager,
            "group_bottom_sheet"
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are cancelled or carry another request code are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_PICK_IMAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The URI's string form is passed to the crop flow as its image path.
                val imagePath = data?.data.toString()
                openCropImageFlowState(imagePath)
            } else {
                val imagesList =
                    data?.extras?.getStringArrayList("SELECTED_PHOTOS")
                if (ViewUtils.isNotEmpty(imagesList)) {
                    imagesList?.let {
                        // Only the first selected path is used, and only if that file exists on
                        // disk.
                        if (it[0] != null && FileUtils.exists(File(it[0]))) {
                            openCropImageFlowState(it[0])
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the crop flow with the path under the image_path key. A successful result's
     * image_path is then passed to the presenter, and failed results are ignored.
     */
    private fun openCropImageFlowState(imagePath: String) {

        val cropImageFlowState = FlowState(
            FlowStates.CROP_IMAGE
        )

        cropImageFlowState.putExtra(
            "image_path",
            imagePath as Serializable
        )

        // The subscription is held in the presenter's disposable container rather than by the
        // fragment.
        createGroupPresenter.presenterDisposable.add(
            baseActivity.performFlowOperationForResult(
                cropImageFlowState
            ).subscribe { result ->
                if (result.success) {
                    val finalImagePath =
                        result.getStringOrThrow(
                            "image_path"
                        )
                    createGroupPresenter.updateCoverImagePath(filePath = finalImagePath)
                }
            })

    }

    override fun onBackPressed(): Boolean {

        // The keyboard is hidden before the base class handles the back press.
        hideKeyboard()

        return super.onBackPressed()

    }

    private fun showAddParticipantRetryDialog() {

        baseActivity?.let {

            // The flag is reset for each new dialog, so a Retry pressed in an earlier dialog
            // cannot suppress this dialog's dismissal callback.
            isRetryClicked = false

            ErrorDialog(
                it,
                object : ErrorDialog.Listener {

                    override fun onPositiveButtonClicked() {
                        isRetryClicked = true
                        createGroupPresenter.onAddParticipantRetryClicked()
                    }

                },
                getString(R.string.create_group_add_failed_title /* 2131886241 */),
                getString(R.string.create_group_add_failed_message /* 2131886240 */),
                getString(R.string.create_group_retry /* 2131888882 */),
                null,
                null,
                R.drawable.ic_vector_error,
                true
            ).run {

                // Reports a dismissal to the presenter only when Retry was not pressed.
                setOnDismissListener {

                    if (!isRetryClicked) {
                        createGroupPresenter.onAddParticipantRetryDismissed()
                    }

                }
                show()

            }

        }

    }

}
