/*
 * Serves calls on a dynamic proxy. It passes its stored target, type and map, together with the
 * proxy and the invoked method, to a static helper and returns what that helper returns.
 */
package o;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class ProxyHandler implements InvocationHandler {
  public final ProxyTarget target;
  public final Class type;
  public final ConcurrentHashMap cache;

  public ProxyHandler(ProxyTarget target, Class clazz, ConcurrentHashMap map) {
    this.target = target;
    this.type = clazz;
    this.cache = map;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args)
      throws ClassNotFoundException, IllegalAccessException, InvocationTargetException {
    // The helper's checked reflection exceptions pass straight through, as the throws clause
    // declares.
    return DefaultTaskExecutorApi28Impl.handleProxyCall(
        this.target,
        this.type,
        this.cache,
        proxy,
        method);
  }
}
