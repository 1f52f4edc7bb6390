/*
 * Builds a BarcodeScannerFactory from the BarcodeLoader, TaskRunner and ModuleContext it looks up
 * in the given container.
 */
package o;

public final class EqualsSetProvider implements DependencyFactory {
	@Override
	public final Object create(final DependencyContainer componentFactory) {
		return new BarcodeScannerFactory(
			componentFactory.get(BarcodeLoader.class),
			componentFactory.get(TaskRunner.class),
			componentFactory.get(ModuleContext.class)
		);
	}
}
