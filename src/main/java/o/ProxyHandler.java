/*
 * Proxy invocation handler that sends each call's method and arguments to ProxyDispatcher.dispatch
 * with the stored dispatcher and returns its result.
 */
package o;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
  public final ProxyDispatcher dispatcher;

  public ProxyHandler(ProxyDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) {
    return ProxyDispatcher.dispatch(dispatcher, method, args);
  }
}
