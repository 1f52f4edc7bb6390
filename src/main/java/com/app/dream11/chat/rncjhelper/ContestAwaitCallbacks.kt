/*
 * Wraps one awaited-callback UUID string in a data class, giving value equality.
 */
package com.app.dream11.chat.rncjhelper

data class ContestAwaitCallbacks(val awaitCallbackUuid: String)
