package common

import com.app.dream11.model.ErrorModel

/** Turns a failure into the error that a screen's part shows in place of its content. */
class ErrorResponseMapper {
    fun toErrorResponse(throwable: Throwable): ErrorFeatureResponse = ErrorFeatureResponse(ErrorModel(throwable))
}
