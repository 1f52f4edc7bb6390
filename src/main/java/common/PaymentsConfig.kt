package common

import com.app.dream11.model.DataHolderFactory

/** The params that the JavaScript app's balance route manages payments with: the app's version and the site. */
class PaymentsConfig {
    fun getVersion(): String = DataHolderFactory.getInstance().getProvider().getDevice().getAppVersion().toString()

    fun getSiteId(): String = o.AppController().getSite()

    fun getExtraParam(): String = ""
}
