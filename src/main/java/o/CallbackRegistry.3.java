/*
 * Keeps a map from Symbol.extraCallbackWithResult tags to callbacks, one registry per Node:
 * getInstance returns the registry stored on the node under KEY, and when there is none it builds
 * one whose constructor stores itself there, so later lookups reuse it.
 */
package o;

import java.util.HashMap;

import org.openjdk.tools.javac.code.Symbol;

public class CallbackRegistry
{
  protected static final Node.Key<CallbackRegistry> KEY = new Node.Key<>();

  public static CallbackRegistry getInstance(Node node)
  {
    var registry = node.get(KEY);

    return registry != null ? registry : new CallbackRegistry(node);
  }

  private HashMap<Symbol.extraCallbackWithResult, Callback<Result>> callbacks;

  protected CallbackRegistry(Node node)
  {
    callbacks = new HashMap<>();
    node.put(KEY, this);
  }

  public Callback<Result> get(Symbol.extraCallbackWithResult tag)
  {
    return callbacks.get(tag);
  }

  /**
   * HashMap.put returns the callback the tag held before, or null if it held none.
   */
  public Callback<Result> put(Symbol.extraCallbackWithResult tag, Callback<Result> callback)
  {
    return callbacks.put(tag, callback);
  }

  public Callback<Result> remove(Symbol.extraCallbackWithResult tag)
  {
    return callbacks.remove(tag);
  }
}
