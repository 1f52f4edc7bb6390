package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The in-app review's event: whether the review flow went through, with the user's properties. */
class getColorValue(
    smsChecked: setBothStates,
    appLanguage: AppLanguageParam,
    balance: getParent,
    emailVerified: EmailVerifiedParam,
    mobileVerified: getLinearDY,
    reviewed: getDiff,
    userLanguage: isStarted,
) : NewEvents("InAppReview", EventCategory.`$UNKNOWN`) {
    init {
        addProperty(setBothStates.KEY, smsChecked.value)
        addProperty(AppLanguageParam.KEY, appLanguage.value)
        addProperty(getParent.KEY, balance.value)
        addProperty(EmailVerifiedParam.KEY, emailVerified.value)
        addProperty(getLinearDY.KEY, mobileVerified.value)
        addProperty(getDiff.KEY, reviewed.value)
        addProperty(isStarted.KEY, userLanguage.value)
    }
}
