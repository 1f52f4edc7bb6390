/*
 * Registers three entries on the given builder, one through create and two through invokeSuspend,
 * each pairing a new helper instance with a Kotlin class for File,
 * INotificationSideChannelStubProxy or ByteBuffer, and returns the chained result.
 */
package o;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Reflection;

public final class read {
    public static final ITrustedWebActivityCallback.invoke invokeSuspend(ITrustedWebActivityCallback.invoke builder) {
        return builder.create((dump) new getStateLabel(), Reflection.getOrCreateKotlinClass(File.class)).invokeSuspend((onLoadChildren.invokeSuspend) new ProxyFetcher.create(), Reflection.getOrCreateKotlinClass(INotificationSideChannelStubProxy.class)).invokeSuspend((onLoadChildren.invokeSuspend) new MediaBrowserCompatItemCallback.invokeSuspend(), Reflection.getOrCreateKotlinClass(ByteBuffer.class));
    }
}
