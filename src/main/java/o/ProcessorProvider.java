/*
 * Builds a new ProcessorSession for each Request passed to apply. It takes the Context from the
 * ContextProvider and shares one logger, created from SettingsFactory settings, between the
 * processor and the session. The legacy processor is chosen only when ModernProcessor is
 * unsupported and the Play services APK version is below 204500000. An unsupported device with a
 * newer APK still gets the modern one.
 */
package o;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;

/**
 * Creates a ProcessorSession for each request.
 */
public final class ProcessorProvider extends SingleInputFunction {

  private final ContextProvider contextProvider;

  public ProcessorProvider(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  protected final Object apply(final Object obj) {
    ContextProvider contextProvider2 = this.contextProvider;
    // The cast throws ClassCastException if apply is given anything other than a Request.
    Request request = (Request) obj;
    Context context = contextProvider2.getContext();
    zzwp logger = zzxa.zzb(SettingsFactory.create());
    // Fall back to the legacy processor when unsupported and the services APK is too old
    ElementVisitor processor = true != ModernProcessor.isSupported(context)
                               && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000
                               ? new LegacyProcessor(context, request, logger)
                               : new ModernProcessor(context, request, logger);
    return new ProcessorSession(contextProvider2, request, processor, logger);
  }
}
