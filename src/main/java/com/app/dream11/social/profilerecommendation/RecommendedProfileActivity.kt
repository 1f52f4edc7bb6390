/*
 * Hosts the recommended-profile screens and picks what to show from the flow state it receives.
 * onCreate inflates the content into the base activity and styles the status bar and toolbar.
 * handleFlowState then shows one of two list fragments in frame_container through a lazily made
 * FragmentHelper, or opens the message request bottom sheet. The companion's decode builds, under
 * a shared lock, the extras key used to read the profile list title.
 */
package com.app.dream11.social.profilerecommendation

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.chat.ui.MessageRequestFormBottomSheet
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.profilerecommendation.allrecommendedfriends.AllRecommendedFriendFragment
import com.app.dream11.social.profilerecommendation.allrecommendedprofile.AllRecommendedProfileFragment
import com.app.dream11.utils.FlowStates
import common.DecoderState
import common.FragmentHelper

class RecommendedProfileActivity : BaseActivity() {

    /**
     * lazy delays the frame_container lookup until first use, after onCreate has inflated the
     * layout. An earlier lookup would find no view, and the cast to FrameLayout would fail.
     */
    private val recommendeProfileFragHelper by lazy {
        FragmentHelper(supportFragmentManager, (findChildView(R.id.frame_container) as FrameLayout).id)
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Keeps only successful lookups, so a missing id returns null and is searched again next time.
     */
    fun findChildView(viewId: Int): View? {
        var v = viewCache[viewId]
        if (v == null) {
            v = findViewById(viewId)
            if (v != null) {
                viewCache[viewId] = v
            }
        }
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and setChildsContent places it. The status bar
        // and toolbar are styled after the content is set.
        setChildsContent(LayoutInflater.from(this).inflate(R.layout.activity_recommended_profile, null))
        setStatusBarColor(R.color.background)
        setBlacktoolbar()
    }

    override fun getFragmentHelper(): FragmentHelper {
        return recommendeProfileFragHelper
    }

    /**
     * Returns true when the flow state is handled here. An unknown non-null state returns false
     * without reaching super, and only a null state is passed to the base class. Each fragment is
     * shown under its flow-state name as the tag.
     */
    override fun handleFlowState(flowState: FlowState?): Boolean {
        flowState?.let { flowState ->
            when (flowState.flowState) {
                // The title key is built by decode from a length-derived shift and a byte array,
                // and is then read from the flow state.
                FlowStates.ALL_RECOMMENDED_PROFILE -> {
                    recommendeProfileFragHelper.showFragment(AllRecommendedProfileFragment().apply {
                        this.flowState = flowState
                    }, flowState.flowState.name)
                    // The title comes from a flow-state extra, falling back to the
                    // suggested-for-you string when the extra is null or empty.
                    setTitle(flowState.getString(decode(null,
                        resources.getString(androidx.appcompat.R.string.abc_menu_enter_shortcut_label)
                            .substring(0, 5).length + 122, null, byteArrayOf(-124, -125, -127, -126, -127))
                        .intern()).takeUnless { TextUtils.isEmpty(it) }
                        ?: getString(R.string.recommended_profile_suggested_for_you))
                }
                // This screen always uses the fixed recommended-friends title.
                FlowStates.ALL_RECOMMENDED_FRIEND -> {
                    recommendeProfileFragHelper.showFragment(AllRecommendedFriendFragment().apply {
                        this.flowState = flowState
                    }, flowState.flowState.name)
                    setTitle(getString(R.string.title_recommended_friends))
                }
                // The bottom sheet is shown over the current screen under the tag
                // "message_request_form", and the title is not changed.
                FlowStates.MESSAGE_REQUEST_FORM_BOTTOMSHEET -> {
                    MessageRequestFormBottomSheet().apply {
                        this.flowState = flowState
                    }
                    .show(supportFragmentManager, "message_request_form")
                }
                else -> return false
            }
            return true
        }
        return super.handleFlowState(flowState)
    }

    companion object {
        /**
         * As initialised, decodeFromBytes selects the byte branch, so the char and int branches
         * run only if these flags change.
         */
        private var decodeFromBytes = true
        private var keyOffset = 11
        private var decodeFromChars = true
        private var keyTable = charArrayOf('\u007f', 't', 'w', 'p')

        // Rebuilds a string by reading the given indices in reverse order and mapping them through keyTable.
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            // DecoderState.length and index are shared statics used as loop counters, so the lock
            // stops two concurrent calls from overwriting each other's position.
            synchronized(DecoderState.lock) {
                val table = keyTable
                val offset = keyOffset
                if (decodeFromBytes) {
                    // In this branch bytes must be non-null. Each reversed byte plus shift must be
                    // a valid keyTable index, 0 to 3, or the lookup throws.
                    DecoderState.length = bytes!!.size
                    val result = CharArray(DecoderState.length)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.length) {
                        result[DecoderState.index] =
                            table[bytes[DecoderState.length - 1 - DecoderState.index] + shift] - offset
                        DecoderState.index++
                    }
                    return String(result)
                }
                if (decodeFromChars) {
                    // Here chars must be non-null, and each char code minus shift must index
                    // keyTable.
                    DecoderState.length = chars!!.size
                    val result = CharArray(DecoderState.length)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.length) {
                        result[DecoderState.index] =
                            table[chars[DecoderState.length - 1 - DecoderState.index].code - shift] - offset
                        DecoderState.index++
                    }
                    return String(result)
                }
                // This fallback branch requires ints to be non-null, with each value minus shift
                // inside keyTable's range.
                DecoderState.length = ints!!.size
                val result = CharArray(DecoderState.length)
                DecoderState.index = 0
                while (DecoderState.index < DecoderState.length) {
                    result[DecoderState.index] =
                        table[ints[DecoderState.length - 1 - DecoderState.index] - shift] - offset
                    DecoderState.index++
                }
                return String(result)
            }
        }
    }
}
