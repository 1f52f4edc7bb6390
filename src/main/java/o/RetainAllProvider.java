/*
 * Builds a BarcodeLoader around the ModuleContext found in the container, after reading
 * BarcodeRegistrar.invoke into a local.
 */
package o;

import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar;

public final class RetainAllProvider implements DependencyFactory {
	@Override
	public final Object create(final DependencyContainer componentFactory) {
		int i = BarcodeRegistrar.invoke;
		final ModuleContext option = componentFactory.get(ModuleContext.class);
		return new BarcodeLoader(option);
	}
}
