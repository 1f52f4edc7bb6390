package com.alralin.network

import com.alralin.commons.AuthModel
import com.alralin.commons.ResponseListener
import com.alralin.commons.Response
import com.alralin.commons.asAuthModel
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The customer of a merchant's request, as the payment server's operations take it. */
fun AuthModel.graphqlCustomer(): Customer =
    Customer(customer.id, Input.fromNullable(customer.phone.ifEmpty { null }), Input.fromNullable(customer.email.ifEmpty { null }))

/** Where the payment server sends the customer after a bank page: back to the SDK, which reads the outcome. */
fun postPaymentUrl(): PaymentCallbackInput = PaymentCallbackInput()

/** The request's AuthModel. */
fun authOf(base64Request: String): AuthModel = base64Request.asAuthModel()

/**
 * Runs the call off the main thread and reports to the listener on the main thread: Loading first, then Complete
 * with the mapped value or Error with what failed.
 */
fun <T : Any, R> Observable<T>.deliver(listener: ResponseListener<R>, map: (T) -> R): Disposable {
    listener.onEvent(Response.Loading)
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ listener.onEvent(Response.Complete(map(it))) }, { listener.onEvent(Response.Error(it)) })
}
