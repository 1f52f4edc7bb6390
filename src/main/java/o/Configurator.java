/*
 * Single-method callback that applies configuration to a ConfigurableLayer of any type.
 */
package o;

public interface Configurator {
  void configure(ConfigurableLayer<?> layer);
}
