/*
 * Builds a "NudgeClicked" analytics event of unknown category, and at construction copies the
 * values of all eight wrapped parameters into its properties.
 */
package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The event of a nudge that the user took on a page (e.g. the version update), with the user's properties. */
class NudgeClickedEvent(
    isSMSChecked: SmsCheckedParam,
    appDefaultLanguage: AppLanguageParam,
    cardDate: DepositBalanceParam,
    cardType: EmailVerifiedParam,
    cardSource: MobileVerifiedParam,
    nudgeUpdate: NudgeUpdateParam,
    pageName: PageNameParam,
    userSelectedLanguage: UserSelectedLanguageParam,
) : NewEvents(NAME, EventCategory.`$UNKNOWN`) {
    /**
     * Each property's key comes from the parameter's type, not from the constructor argument's
     * name; for example, cardDate is stored under DepositBalanceParam.KEY and cardSource under
     * MobileVerifiedParam.KEY.
     */
    init {
        addProperty(SmsCheckedParam.KEY, isSMSChecked.value)
        addProperty(AppLanguageParam.KEY, appDefaultLanguage.value)
        addProperty(DepositBalanceParam.KEY, cardDate.value)
        addProperty(EmailVerifiedParam.KEY, cardType.value)
        addProperty(MobileVerifiedParam.KEY, cardSource.value)
        addProperty(NudgeUpdateParam.KEY, nudgeUpdate.value)
        addProperty(PageNameParam.KEY, pageName.value)
        addProperty(UserSelectedLanguageParam.KEY, userSelectedLanguage.value)
    }

    companion object {
        const val NAME = "NudgeClicked"
    }
}
