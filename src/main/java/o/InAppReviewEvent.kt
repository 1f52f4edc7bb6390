/*
 * Builds the analytics event named InAppReview, in the unknown category, from seven typed
 * parameters; each property is added at construction, so the event carries all of them once it
 * exists.
 */
package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The in-app review's event: whether the review flow went through, with the user's properties. */
class InAppReviewEvent(
    smsChecked: SmsCheckedParam,
    appLanguage: AppLanguageParam,
    balance: DepositBalanceParam,
    emailVerified: EmailVerifiedParam,
    mobileVerified: MobileVerifiedParam,
    reviewed: ReviewSuccessfulParam,
    userLanguage: UserSelectedLanguageParam,
) : NewEvents("InAppReview", EventCategory.`$UNKNOWN`) {
    /**
     * Properties are added in the constructor's order, and each key comes from its parameter
     * class's KEY constant, not from the argument's name.
     */
    init {
        addProperty(SmsCheckedParam.KEY, smsChecked.value)
        addProperty(AppLanguageParam.KEY, appLanguage.value)
        addProperty(DepositBalanceParam.KEY, balance.value)
        addProperty(EmailVerifiedParam.KEY, emailVerified.value)
        addProperty(MobileVerifiedParam.KEY, mobileVerified.value)
        addProperty(ReviewSuccessfulParam.KEY, reviewed.value)
        addProperty(UserSelectedLanguageParam.KEY, userLanguage.value)
    }
}
