/*
 * Builds the group-share screen's view model, fills it asynchronously, and turns its share clicks
 * into copy, WhatsApp or generic share actions plus a tracking event. initializeVM starts two Rx
 * subscriptions: one connects chat, fetches the group by the flow state's chat URL and passes it
 * to setGroup, and one records whether WhatsApp is installed. All subscriptions go into the shared
 * compositeDisposable. Click handlers read groupUrl from pageVM, so they do nothing until a group
 * has been loaded.
 */
package com.app.dream11.chat.groups

import android.view.KeyEvent
import android.view.ViewConfiguration
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.GroupShareFlowState
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import common.WorkerSchedulers as BackgroundSchedulers
import common.BasePresenter
import shared.LeagueListingFeature
import common.UiSchedulers as MainThreadSchedulers
import common.ResourceProvider
import common.StringCipherState
import o.TaskRunner

// Parameters of the encoded string literals in this file.
private const val STRING_KEY = -5417307823996969524L
private const val STRING_SALT = 0
private const val STRING_PAD = '\u0000'

class GroupSharePresenter(
    private val chatFeature: IChatFeature,
    val leagueListingFeature: LeagueListingFeature,
    val resourceProvider: ResourceProvider
) : BasePresenter<GroupShareVM>(), GroupShareVM.GroupShareHandler {


    /**
     * Both loads only subscribe here, so the view model is returned before its group or WhatsApp
     * flag is set; results arrive later through setGroup and the observable field.
     */
    override fun initializeVM(): GroupShareVM {
        val groupShareVM: GroupShareVM = GroupShareVM(this)
        loadGroup(groupShareVM)
        checkWhatsAppInstalledOrNot(groupShareVM)
        return groupShareVM
    }

    /**
     * A failed check is treated as not installed, so the flag is set either way.
     */
    fun checkWhatsAppInstalledOrNot(groupShareVM: GroupShareVM) {
        compositeDisposable.add(
            leagueListingFeature.isWhatsAppInstalled()
                .subscribe(
                    { isInstalled ->
                        groupShareVM.isWhatsAppInstalled.set(isInstalled)
                    },
                    { throwable ->
                        groupShareVM.isWhatsAppInstalled.set(false)
                    }
                )
        )
    }

    /**
     * The cast is unchecked, so a flow state of any other type throws ClassCastException here,
     * unlike getSourceFromFlowState.
     */
    fun loadGroup(groupShareVM: GroupShareVM) {
        val flowState = flowState as GroupShareFlowState
        compositeDisposable.add(
            chatFeature.connectChat().flatMap { chatUser ->
                return@flatMap chatFeature.getGroupById(flowState.chatUrl)
            }
                .doOnSubscribe {
                    // The bar is shown on subscribe and hidden on both the value path and the
                    // error path, so it is not left visible after a failure.
                    showHideProgressBar(true)
                }
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.main())
                .doOnNext { chatChannel ->
                    chatFeature.disconnectChat()
                    showHideProgressBar(false)
                }
                .doOnError {
                    // The chat connection opened by connectChat is closed on failure as well as
                    // after a group arrives.
                    chatFeature.disconnectChat()
                    showHideProgressBar(false)
                }
                .subscribe(
                    {
                        groupShareVM.setGroup(it)
                    },
                    {
                        // Only ErrorModel failures reach the user; any other throwable is dropped.
                        if (it is ErrorModel) {
                            postError(it.error.message)
                        }
                    }
                )
        )
    }

    override fun onCopyLinkClicked() {
        // Without a view model or a loaded group URL, the click does nothing.
        pageVM?.let { viewModel ->
            viewModel.groupUrl?.run {
                chatFeature.copyGroupInfo(this)
                sendGroupShareEvent("copy", this)
                postSuccessMessage(resourceProvider.getString(R.string.chat_link_copied))
            }
        }
    }

    override fun onWhatsAppClicked() {
        pageVM?.let { viewModel ->
            viewModel.groupUrl?.run {
                // The group URL is formatted into the invite message resource.
                val content: String = resourceProvider.getString(R.string.chat_invite_msg, this)
                compositeDisposable.add(
                    chatFeature.shareGroupOnWhatsApp(content)
                        .subscribe(
                            { isInstalled ->
                                sendGroupShareEvent("whatsapp", this)
                                // The event is logged whether or not the share succeeded; a false
                                // result means WhatsApp was missing and an error is shown.
                                if (!isInstalled) {
                                    postError(resourceProvider.getString(R.string.whatsapp_not_installed))
                                }
                            },
                            { error ->
                                error.printStackTrace()
                            }
                        )
                )
            }
        }
    }

    override fun onMoreClicked() {
        pageVM?.run {
            this.groupUrl?.run {
                val content: String = resourceProvider.getString(R.string.chat_invite_msg, this)
                // Unlike the WhatsApp path, this call returns nothing to subscribe to, so the
                // event is sent at once.
                chatFeature.shareGroupInfo(content)
                sendGroupShareEvent("other", this)
            }
        }
    }

    private fun sendGroupShareEvent(shareMode: String, url: String) {
        // The event is built inside the task, so pageVM.group is read when the task runs.
        TaskRunner.execute {
            val event = NewEvents("GroupLinkShareClicked", EventCategory.`$UNKNOWN`)
                .addProperty("selection", shareMode)
                .addProperty(
                    (decodeString(
                        charArrayOf(),
                        charArrayOf(), charArrayOf(),
                        ViewConfiguration.getLongPressTimeout() shr 16,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 43586).toChar()
                    ) as java.lang.String).intern(),
                    "group_chat"
                )
                .addProperty("channelUrl", pageVM.group?.channelUrl ?: "")
            chatFeature.trackChatEvents(event)
        }
    }

    /**
     * Returns an empty source when the flow state is null or of another type.
     */
    fun getSourceFromFlowState(): String {
        return if (flowState is GroupShareFlowState) {
            (flowState as GroupShareFlowState).source
        } else {
            ""
        }
    }
}

// Restores a string literal that is stored in encoded form.
private fun decodeString(encoded: CharArray, keySeed: CharArray, mixSeed: CharArray, shift: Int, mask: Char): String {
    // StringCipherState.index and current are shared between calls, so the whole loop holds the
    // lock to keep concurrent decodes from overwriting each other's position.
    synchronized(StringCipherState.lock) {
        // The seeds are cloned so the caller's arrays are not changed.
        val keys = keySeed.clone()
        val mixers = mixSeed.clone()
        keys[0] = (mask.code xor keys[0].code).toChar()
        mixers[2] = (mixers[2].code + shift.toChar().code).toChar()
        val length = encoded.size
        val result = CharArray(length)
        StringCipherState.index = 0
        // Each step derives a new key from keys[i % 4] and mixers[(i + 2) % 4] and stores it at
        // slot (i + 3) % 4. For i = 0 it reads mixers[2] and writes slot 3; for i = 5 it reads
        // mixers[3] and writes slot 0.
        while (StringCipherState.index < length) {
            val mixIndex = (StringCipherState.index + 2) % 4
            val nextIndex = (StringCipherState.index + 3) % 4
            StringCipherState.current =
                ((keys[StringCipherState.index % 4].code * 32718 + mixers[mixIndex].code) % 65535).toChar()
            mixers[nextIndex] = ((keys[nextIndex].code * 32718 + mixers[mixIndex].code) / 65535).toChar()
            keys[nextIndex] = StringCipherState.current
            val position = StringCipherState.index
            val encodedChar = encoded[StringCipherState.index]
            // The XOR runs on Long values, and only the low 16 bits survive the toInt().toChar()
            // conversion.
            result[position] = (keys[nextIndex].code.toLong() xor encodedChar.code.toLong() xor STRING_KEY
                    xor STRING_SALT.toLong() xor STRING_PAD.code.toLong()).toInt().toChar()
            StringCipherState.index++
        }
        return String(result)
    }
}
