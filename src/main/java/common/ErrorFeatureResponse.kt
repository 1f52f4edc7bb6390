package common

import com.app.dream11.model.ErrorModel

/** An error that a screen's part shows in place of its content (D11ErrorFrameLayout). */
class ErrorFeatureResponse(val errorModel: ErrorModel)
