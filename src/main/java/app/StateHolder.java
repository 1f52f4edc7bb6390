package app;

import java.io.Closeable;

import kotlinx.coroutines.flow.StateFlow;

/** A closeable source of a boolean state. */
public interface StateHolder extends Closeable {
  /** Provides the state. */
  StateFlow<Boolean> getState();
}
