package o

import android.app.Activity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.alralin.AlraLinWebViewActivity

class BasicMeasure {
    /** The app's own wallet on the wallet screen: the charge is paid on its checkout page (AlraLinWebViewActivity). */
    class AlraLinWalletHandler(activity: Activity, requestCode: Int, base64Request: String, checksum: String, offerTags: List<String>?,
                   callbackUrl: String?, amount: Double?) :
        PageWalletHandler(Wallet.ALRALIN, base64Request, checksum, offerTags, amount, requestCode) {
        override fun pageIntent(activity: Activity, chargeUrl: String) = AlraLinWebViewActivity.createIntent(activity, chargeUrl)
    }

    /**
     * The notification centre's page model (NotificationHomeFragment): its title, the notifications listed so far
     * (page after page), the filter bar above them, and whether the user has no notifications at all.
     */
    class NotificationPageModel(private val title: String, private val listener: Listener) {
        private val items = ObservableArrayList<Item>()
        private val filters = Filters(listener)

        /** True once the first page came back with no notifications. */
        val isEmpty = ObservableBoolean(false)

        fun pageTitle(): String = title

        fun items(): ObservableArrayList<Item> = items

        fun filters(): Filters = filters

        /** One notification's row: its texts, the image of its state (read or unread) and the link it opens. */
        class Item(
            val id: String,
            val title: String,
            val message: String,
            val imageUrl: String?,
            val isRead: Boolean,
            val deeplink: String?,
            private val listener: Listener,
        ) {
            fun onClick() = listener.onNotificationClicked(this)
        }

        /** The bar above the list: how many filters are applied, the filter and options buttons. */
        class Filters(private val listener: Listener) {
            val applied = ObservableInt(0)

            fun onFilterClicked() = listener.onFilterClicked()

            fun onOptionsClicked() = listener.onOptionsClicked()
        }

        interface Listener {
            fun onNotificationClicked(item: Item)

            fun onFilterClicked()

            fun onOptionsClicked()
        }
    }
}
