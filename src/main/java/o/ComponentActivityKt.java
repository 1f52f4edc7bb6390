/*
 * Package-private callback pair where invoke takes one more callback argument than invokeSuspend.
 */
package o;

interface ComponentActivityKt {
    void invoke(BackHandlerKtBackHandler3<?> handler, getDetectDarkModeactivity_release mode, BackHandlerKtBackHandlerbackCallback11<?> callback);

    void invokeSuspend(BackHandlerKtBackHandler3<?> handler, getDetectDarkModeactivity_release mode);
}
