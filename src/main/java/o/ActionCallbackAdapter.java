package o;

import org.openjdk.tools.javac.comp.Infer;

public final class ActionCallbackAdapter implements Infer.ICustomTabsCallback {
  public final ActionRunner runner;

  public ActionCallbackAdapter(ActionRunner runner) {
    this.runner = runner;
  }

  // Runs the runner given at construction; the passed one is not used.
  @Override
  public final void FloatingActionButtonContentKtFloatingActionButtonContent41211(ActionRunner callback) {
    runner.run();
  }
}
