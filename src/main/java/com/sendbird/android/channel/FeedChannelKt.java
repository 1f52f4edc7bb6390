/*
 * Runs a caller's block against the group channel behind a channel. A group channel is passed as
 * is, and a feed channel is unwrapped to its backing group channel. Any other type skips the block
 * and yields null.
 */
package com.sendbird.android.channel;

import kotlin.jvm.functions.Function1;

public final class FeedChannelKt {
    public static final <T> T eitherGroupOrFeed(BaseChannel channel, Function1<? super GroupChannel, ? extends T> block) {
        Object result;
        switch(channel.getChannelType()) {
            case GROUP: {
                result = block.invoke(((GroupChannel) channel));
                break;
            }
            case FEED: {
                // a feed channel delegates to its backing group channel
                result = block.invoke(((FeedChannel) channel).getGroupChannel$sendbird_release());
                break;
            }
            default: {
                result = null;
            }
        }

        return ((T)result);
    }
}
