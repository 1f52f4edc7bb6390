/*
 * Builds the GET request that lists message templates from MessageTemplateListParams, adding fixed
 * flags and updated_at ordering. Template keys go in a separate list-valued map. Both maps are
 * rebuilt on every read.
 */
package com.sendbird.android.internal.network.commands.api.template

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.MessageTemplateListParams

internal class GetMessageTemplateListRequest(
    private val token: String?,
    private val messageTemplateListParams: MessageTemplateListParams
) : GetRequest {

    override val url: String
        get() = API.MESSAGETEMPLATES.publicUrl()

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            this["limit"] = messageTemplateListParams.limit.toString()
            this["reverse"] = messageTemplateListParams.reverse.toString()
            this["show_ui_template"] = "true"
            this["show_color_variables"] = "true"
            this["order"] = "updated_at"

            // Inside apply, this is the map, so the qualified this reaches the constructor token,
            // and the local copy lets the null check smart-cast it.
            val token = this@GetMessageTemplateListRequest.token
            if (!token.isNullOrEmpty()) {
                this["token"] = token
            }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            // A null keys list adds nothing, and non-empty is the condition handed to putIf.
            messageTemplateListParams.keys?.let {
                putIf("keys", it) { it.isNotEmpty() }
            }
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
