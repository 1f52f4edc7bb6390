/*
 * Builds the display state for an admin message card from an AdminMessageTemplate, with the
 * call-to-action text fully underlined. Visibility flags come from whether each field is null or
 * blank, and the margin getters build on those flags. Backgrounds depend on whether the message is
 * an automatic contest one, and a CTA tap passes the template's path to the supplied listener.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable

import com.app.dream11.R
import com.app.dream11.chat.models.AdminMessageTemplate

import common.ResourceProvider
import common.SpanFactory
import common.TextSpan

class AdminMessageTemplateVM(
    private val resourceProvider: ResourceProvider,
    val isAutomaticContestAdminMessage: Boolean = false,
    val adminMessageTemplate: AdminMessageTemplate,
    private val onClickListener: (String) -> Unit,
) : BaseObservable() {

    var title = adminMessageTemplate.title

    var subtitle = adminMessageTemplate.subtitle

    var iconUrl = adminMessageTemplate.icon

    /**
     * Null when the template has no CTA text; otherwise an underline span covers the whole string,
     * from 0 to its length.
     */
    var cta = adminMessageTemplate.cta?.text?.let { ctaText ->
        resourceProvider.applySpan(
            string = ctaText,
            spannable = SpanFactory.createSpan(
                TextSpan(
                    ctaText,
                    0,
                    ctaText.length,
                    null,
                    null,
                    null,
                    underlined = true
                )
            )
        )
    }

    /**
     * Does nothing when the CTA or its path is null.
     */
    val onCtaClicked: () -> Unit = {
        adminMessageTemplate.cta?.path?.let(onClickListener)
    }

    fun getTitleTopMargin() = if (getShouldShowIcon())
        resourceProvider.getDimension(R.dimen.d11_space_05)
    else resourceProvider.getDimension(R.dimen.d11_space_01)

    /**
     * The larger top gap applies only when an icon shows and the title is hidden, so the subtitle
     * takes the title's spacing.
     */
    fun getSubtitleTopMargin() = if (getShouldShowIcon() && !getShouldShowTitle())
        resourceProvider.getDimension(R.dimen.d11_space_05)
    else resourceProvider.getDimension(R.dimen.d11_space_01)

    fun getShouldShowIcon() = !iconUrl.isNullOrBlank()

    fun getBackground() = if (isAutomaticContestAdminMessage) {
        resourceProvider.getDrawable(R.drawable.rounded_corner_8dp_solid_border_colour_highlightlightest)
    } else {
        resourceProvider.getDrawable(R.drawable.solid_brand_color_10_border_brad_color_20_8dp_radius)
    }

    fun getInfoIconBackground() = if (isAutomaticContestAdminMessage) {
        resourceProvider.getDrawable(R.drawable.solid_yellow_color_10_circle)
    } else {
        resourceProvider.getDrawable(R.drawable.solid_brand_color_10_circle)
    }

    fun getShouldShowTitle() = !title.isNullOrBlank()

    fun getShouldShowSubtitle() = !subtitle.isNullOrBlank()

    /**
     * A null or blank CTA hides the link.
     */
    fun getShouldShowCta() = !cta.isNullOrBlank()
}
