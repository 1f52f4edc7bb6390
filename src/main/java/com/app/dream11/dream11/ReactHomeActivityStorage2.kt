package com.app.dream11.dream11

import o.setMediaButtonReceiver

internal object ReactHomeActivityStorage2 : () -> setMediaButtonReceiver {
    /**
     * The application is looked up on every call, not captured at creation.
     */
    override fun invoke(): setMediaButtonReceiver = DreamApplication.valueOf().`R$bool`()
}
