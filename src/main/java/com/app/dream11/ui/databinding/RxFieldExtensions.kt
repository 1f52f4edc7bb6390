package com.app.dream11.ui.databinding

import io.reactivex.Observable

/** A binding field that follows the observable. */
fun <T> Observable<T>.wrapWithField(): RxObservableField<T> = RxObservableField(this)

/** A binding field that starts with this value. */
fun <T : Any> T.wrapWithField(): RxObservableField<T> = RxObservableField(initialValue = this)
