/*
 * Holds per-component lookup state: a provider resolved by name from the component implementation,
 * two empty maps keyed by ClassKey, a unique name generator and an initialized flag that starts
 * false. The constructor only resolves the provider and stores references, and no shown member
 * reads or fills the maps.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;

import java.util.HashMap;
import java.util.Map;

public final class setBoundsProvider {
  private final ComponentImplementation.invoke componentImplementation;
  private final GeneratedClassName lazyKeyProvider;

  private final Map<ClassKey, KeyField> nodeCache = new HashMap<>();
  private final Map<ClassKey, KeyField> sizeCache = new HashMap<>();
  private final UniqueNameGenerator nameGenerator = new UniqueNameGenerator();

  private boolean initialized = false;

  public setBoundsProvider(ComponentImplementation.invoke componentImplementation) {
    String property = componentImplementation.invoke("LazyClassKeyProvider");
    GeneratedClassName lazyKeyExpression =
        componentImplementation
            .invokeSuspend()
            .FloatingActionButtonContentKtFloatingActionButtonContent41211(property);
    this.lazyKeyProvider = lazyKeyExpression;
    this.componentImplementation = componentImplementation;
  }

}
