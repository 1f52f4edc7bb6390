/*
 * Holds the form state for creating a chat group and passes user actions to a CreateGroupHandler.
 * The group name's stream clears a shown error once text becomes non-blank and, when mapped,
 * drives isSaveButtonEnabled. The cover image path drives coverImagePresent in the same way. Save
 * taps, cover-image taps and losing focus on the name field can all raise the name error through
 * setGroupNameError.
 */
package com.app.dream11.chat.groups

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.app.dream11.chat.models.AddParticipantModel
import com.app.dream11.ui.databinding.RxObservableField
import me.tatarka.bindingcollectionadapter2.ItemBinding
import common.ResourceProvider
import com.garmeza.fantasy.cricket.football.kabaddi.R

class CreateGroupVM(private val createGroupHandler: CreateGroupHandler?,
                    val resourceProvider: ResourceProvider) : BaseObservable() {


    val participantList: ObservableArrayList<AddParticipantModel> = ObservableArrayList()
    val groupName: RxObservableField<String> = RxObservableField(initialValue = "").apply {
        // Runs for each value the name stream emits, and clears the error only when one is
        // showing.
        asObservable().subscribe {
            if (it.isNotBlank() && groupNameErrorEnabled.get() == true)
                setGroupNameError(false)
            it.replace("\n", " ").replace("\r", " ")
        }
    }

    val groupNameErrorText: ObservableField<String> = ObservableField("")
    val groupNameErrorEnabled: ObservableField<Boolean> = ObservableField(false)
    val groupDescription: ObservableField<String> = ObservableField("")
    val coverImagePath: RxObservableField<String> = RxObservableField(initialValue = "")

    /**
     * Mapped from the path stream, so "" gives false and any non-blank path gives true.
     */
    val coverImagePresent: RxObservableField<Boolean> = RxObservableField(coverImagePath.asObservable().map {
        it.isNotBlank()
    })
    /**
     * Any non-blank name enables save, while a name such as "   " keeps it disabled.
     */
    val isSaveButtonEnabled: RxObservableField<Boolean> = RxObservableField(groupName.asObservable().map {
        it.isNotBlank()
    })

    val saveBtnClick: () -> Unit = {
        if (isSaveButtonEnabled.get() == true)
            createGroupHandler?.onCreateGroupClicked()
        else {
            // A disabled save tap still reaches the handler, and the error is raised only for a
            // blank name that shows no error yet.
            createGroupHandler?.onSaveButtonDisableStateClicked()
            if (groupName.get().isNullOrBlank() && groupNameErrorEnabled.get() == false)
                setGroupNameError(true)
        }
    }

    /**
     * A blank name is flagged, but the tap is forwarded to the handler either way.
     */
    val coverImageClick: () -> Unit = {
        if (groupName.get().isNullOrBlank() && groupNameErrorEnabled.get() == false)
            setGroupNameError(true)
        createGroupHandler?.onCoverImageClicked()
    }

    /**
     * Sets text and flag together, so the error text is non-empty exactly when the flag is true.
     */
    private fun setGroupNameError(flag: Boolean) {
        if (flag) {
            groupNameErrorText.set(resourceProvider.getString(R.string.create_group_name_error /* 2131887522 */))
            groupNameErrorEnabled.set(true)
        } else {
            groupNameErrorEnabled.set(false)
            groupNameErrorText.set("")
        }
    }


    /**
     * Leaving the field with a blank name shows the error; gaining focus never clears it, since
     * clearing happens in the name stream.
     */
    fun onGroupNameFocusChanged(focused: Boolean) {
        if (!focused && groupName.get().isNullOrBlank()) {
            setGroupNameError(true)
        }
    }


    val itemBinding: ItemBinding<AddParticipantModel> = ItemBinding.of { binding, _, _ ->
        binding.set(263, 2131558566)
    }

    /**
     * Recomputed on every read, so it always matches the current participant list.
     */
    val participantsUserIdList: List<Int>
        get() = participantList.map { it.userId }

    interface CreateGroupHandler {
        fun onCreateGroupClicked()
        fun onConvertToGroupClicked()
        fun onCoverImageClicked()
        fun onSaveButtonDisableStateClicked()
    }

}
