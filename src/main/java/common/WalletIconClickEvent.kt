package common

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The wallet icon of the home's toolbar was tapped. */
class WalletIconClickEvent : NewEvents("WalletIconClicked", EventCategory.`$UNKNOWN`)
