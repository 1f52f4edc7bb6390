package o

import com.app.dream11.model.ErrorModel

/** The outcome of a sign-up or sign-in call (LoginController.signUp). */
interface LoginCallback {
    fun onSuccess()

    fun onError(errorModel: ErrorModel)
}
