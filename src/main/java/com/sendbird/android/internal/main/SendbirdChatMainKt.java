/*
 * Decides whether a new chat main must be built for the given init parameters: always when none
 * exists, otherwise as the existing instance's replacement check answers.
 */
package com.sendbird.android.internal.main;

import com.sendbird.android.params.InitParams;

import kotlin.jvm.internal.Intrinsics;

public final class SendbirdChatMainKt {
    public static final boolean shouldCreateNewMain(SendbirdChatMain sendbirdChatMain, InitParams initParams) {
        Intrinsics.checkNotNullParameter(initParams, "initParams");
        if (sendbirdChatMain == null) {
            return true;
        }
        return sendbirdChatMain.shouldBeReplacedWith$sendbird_release(initParams);
    }
}
