/*
 * Logs one CardTransaction event through EventLogger for the outcome of a card payment.
 */
package o

import com.alralin.analytics.EventLogger
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.AuthModel

/** The card screens' transaction outcome events. */
object CardTransactionReporter {
    /**
     * The type and status are sent as their enum constant names, not their ordinals.
     */
    fun reportTransaction(authModel: AuthModel, type: CardTransactionType, status: PaymentStatus) =
        EventLogger.log(authModel, "CardTransaction", mapOf("type" to type.name, "status" to status.name))
}
