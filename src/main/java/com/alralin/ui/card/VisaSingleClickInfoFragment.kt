/*
 * Shows a bottom sheet with an intro message, formatted with a currency symbol and an eligibility
 * amount held in the fragment's arguments, plus a terms link that opens a web view. The argument
 * key is not a literal. Each instance builds it with decrypt, which runs pairs of ints through
 * sixteen key-mixing rounds using the companion's keyTable and shared fields on StringCipher. The
 * companion init fills keyTable before any instance exists, so decrypt always has its table.
 */
package com.alralin.ui.card

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.hideKeyboard
import com.alralin.ui.commons.HyperLinkTextView
import com.alralin.ui.commons.argument
import com.alralin.webview.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentVisaSingleClickInfoBinding
import util.StringCipher

class VisaSingleClickInfoFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentVisaSingleClickInfoBinding

    /**
     * The key is computed when each instance is constructed, and interned so equal keys share one
     * String object.
     */
    private var eligibilityAmount: Int by argument(
        decrypt(intArrayOf(2106880328, 1783668642, -926461722, -509096301), 6 - Gravity.getAbsoluteGravity(0, 0)).intern(),
        0
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVisaSingleClickInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupIntroText()
    }

    private fun setupIntroText() {
        // The placeholders are filled in order: the currency symbol first, then the amount.
        binding.introText.text = resources.getString(R.string.visa_single_click_intro_message).format(
            getString(R.string.dpay_rs_symbol),
            eligibilityAmount
        )
        binding.termsLink.setOnHyperLinkedTextViewClickListener(object : HyperLinkTextView.OnHyperLinkedTextViewClickListener {
            override fun onClick() {
                // The qualified this is needed because a bare this here would mean the anonymous
                // listener.
                this@VisaSingleClickInfoFragment.openTermsAndConditions()
            }

        })
    }

    private fun openTermsAndConditions() {
        // Once the fragment is detached the context is null, and the click does nothing.
        context?.let {
            it.hideKeyboard()
            val intent = WebViewActivity.createIntent(
                it,
                getString(R.string.dpay_terms_and_conditions),
                "https://www.visa.co.in/legal/visa-checkout-lite/terms-of-service.html"
            )
            startActivity(intent)
        }
    }

    companion object {
        private lateinit var keyTable: IntArray

        init {
            initKeyTable()
        }

        /** Fills the key table used by [decrypt]. */
        private fun initKeyTable() {
            // Holds 18 words: keys 0 to 15 feed the sixteen rounds, and keys 16 and 17 are applied
            // once after them.
            keyTable = intArrayOf(
                -1364221990, -1476376684, 1646486385, -1997879916, -364605856, 744732110, 480870765,
                -247830198, -2086766859, -1154896621, -1007138669, 1844527051, -1353261777, -1407251022, -1581805313,
                576452538, -1651110596, 1056181838
            )
        }

        /** Decodes an obfuscated string of the given length. */
        private fun decrypt(data: IntArray, length: Int): String {
            // index, left and right are shared static fields changed on every step, so the lock
            // stops concurrent calls from corrupting each other's state.
            return synchronized(StringCipher.lock) {
                val block = CharArray(4)
                // Each int yields two chars, so the output has room for data.size * 2 chars. Ints
                // are read in pairs, so an odd data.size would read past the end.
                val out = CharArray(data.size shl 1)
                // Working on a copy keeps mixKey's changes out of the shared table, so every call
                // starts from the same keys.
                val keys = keyTable.clone()
                StringCipher.index = 0
                while (StringCipher.index < data.size) {
                    // Each int is split into its high and low 16 bits. For example, 0x00410042
                    // gives the chars 0x41 and 0x42, which are then recombined into left and
                    // right.
                    block[0] = (data[StringCipher.index] shr 16).toChar()
                    block[1] = data[StringCipher.index].toChar()
                    block[2] = (data[StringCipher.index + 1] shr 16).toChar()
                    block[3] = data[StringCipher.index + 1].toChar()
                    StringCipher.left = (block[0].code shl 16) + block[1].code
                    StringCipher.right = (block[2].code shl 16) + block[3].code
                    StringCipher.mixKey(keys)
                    // Each round xors left with its round key, mixes roundFunction(left) into
                    // right, and swaps the halves.
                    for (round in 0 until 16) {
                        StringCipher.left = StringCipher.left xor keys[round]
                        StringCipher.right = StringCipher.roundFunction(StringCipher.left) xor StringCipher.right
                        val swap = StringCipher.left
                        StringCipher.left = StringCipher.right
                        StringCipher.right = swap
                    }
                    // Undoes the last round's swap, then applies the two final keys.
                    val swap = StringCipher.left
                    StringCipher.left = StringCipher.right
                    StringCipher.right = swap
                    StringCipher.right = swap xor keys[16]
                    StringCipher.left = StringCipher.left xor keys[17]
                    // ushr keeps the sign bit from spreading into the high half; toChar keeps only
                    // the low 16 bits.
                    block[0] = (StringCipher.left ushr 16).toChar()
                    block[1] = StringCipher.left.toChar()
                    block[2] = (StringCipher.right ushr 16).toChar()
                    block[3] = StringCipher.right.toChar()
                    // Mixing again after every block means the next pair is processed with changed
                    // key state.
                    StringCipher.mixKey(keys)
                    out[StringCipher.index shl 1] = block[0]
                    out[(StringCipher.index shl 1) + 1] = block[1]
                    out[(StringCipher.index shl 1) + 2] = block[2]
                    out[(StringCipher.index shl 1) + 3] = block[3]
                    StringCipher.index += 2
                }
                // Only the first length chars are kept, which drops any trailing chars of the last
                // block; length must not exceed data.size * 2.
                String(out, 0, length)
            }
        }
    }
}
