/*
 * Adapts a Kotlin function to an RxJava Consumer, passing every accepted value, null included,
 * straight to it.
 */
package com.app.dream11.chat.presenters

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
