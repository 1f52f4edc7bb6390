/*
 * Captures the generic list-of-builders type so Gson can deserialize a JSON array into it.
 */
package com.app.dream11.core.service.pulse.cdn

import com.app.dream11.core.service.pulse.InteractionModel
import com.google.gson.reflect.TypeToken

internal class InteractionListType :
    TypeToken<List<InteractionModel.InteractionModelBuilder>>() {
}
