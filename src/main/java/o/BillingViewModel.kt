/*
 * Wraps one BillingRepository built from the application context and republishes its connection,
 * product, purchase and connection-state streams as StateFlows for observers.
 */
package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.StateFlow

class BillingViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Internal, so command classes in this module can call the repository directly.
     */
    internal val billingRepository = BillingRepository(app.applicationContext)

    val connected: StateFlow<Boolean> = billingRepository.connectedFlow()
    val products: StateFlow<List<Product>> = billingRepository.productsFlow()
    val purchases: StateFlow<List<Purchase>> = billingRepository.purchasesFlow()
    val connectionState: StateFlow<ConnectionState> = billingRepository.connectionStateFlow()
}
