package common

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.GetTransactionOptionsQuery
import com.app.dream11.core.service.graphql.api.SendTxnStatementMutation
import com.app.dream11.model.NewEvents
import io.reactivex.Single

/**
 * The account statement's calls: the periods a statement can be asked for (GetTransactionOptionsQuery) and the
 * statement of the chosen one, sent by e-mail (SendTxnStatementMutation, whose answer names the address).
 */
class AccountRepository {
    private val graphQlService get() = PresenterFactory.getInstance().graphQlService

    fun getTransactionOptions(): Single<Response<GetTransactionOptionsQuery.Data>> =
        graphQlService.query(GetTransactionOptionsQuery()).toSingle()

    fun sendTxnStatement(optionId: Int): Single<Response<SendTxnStatementMutation.Data>> =
        graphQlService.mutate(SendTxnStatementMutation(optionId)).toSingle()

    fun trackEvent(event: NewEvents) = AnalyticsHelper().trackEvent(event)
}
