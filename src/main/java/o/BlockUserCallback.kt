package o

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

/** Told how blocking a user from the block-user sheet went: done (the backend's message), failed, or the new relation. */
interface BlockUserCallback {
    fun onSuccess(message: String)
    fun onError(error: ScreenError)
    fun onConnectionStatusUpdate(status: MyConnectionStatus)
}
