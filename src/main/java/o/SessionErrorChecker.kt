package o

import com.app.dream11.model.ErrorModel

/** Reads what a backend error means for the session. */
object SessionErrorChecker {
    private const val UNAUTHORIZED = 401
    private const val REFRESH_TOKEN_PATH = "/refreshToken"

    @JvmStatic
    fun getInstance(): SessionErrorChecker = this

    /** Whether the error ended the session (the backend no longer knows its token). */
    fun isSessionEnded(error: ErrorModel.Error?, fromGraphQl: Boolean): Boolean = error?.httpCode == UNAUTHORIZED

    /** Whether the token is to be refreshed: any error of another call than the refresh itself. */
    fun shouldRefreshToken(fromGraphQl: Boolean, apiEndPoint: String?): Boolean = apiEndPoint != REFRESH_TOKEN_PATH
}
