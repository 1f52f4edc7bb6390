package o;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of callbacks keyed by id, each tied to a weakly referenced owner.
 *
 * Completing an id invokes its callback while the owner is still reachable;
 * otherwise the entry is removed.
 */
public class CallbackRegistry {
  public Map<String,Entry> entries;
  
  public static interface Callback {
    public void onResult(boolean alive);
  }
  
  public static class Entry {
    public WeakReference<Object> ref;
    public Callback callback;
    
    public Entry(Object o, Callback c) {
      ref = new WeakReference<>(o);
      callback = c;
    }
    
    public WeakReference<Object> getRef() {
      return ref;
    }
    
    public Callback getCallback() {
      return callback;
    }
  }
  public static CallbackRegistry instance = new CallbackRegistry();
  public static CallbackRegistry getInstance() {
    return instance;
  }
  
  public CallbackRegistry() {
    entries = new HashMap<String,Entry>();
  }
  
  public void register(String id, Object ref, Callback callback) {
    entries.put(id, new Entry(ref, callback));
  }
  
  public void complete(String id) {
    if (id != null) {
      Entry e = entries.get(id);
      if (e == null || e.getRef().get() == null) {
        LogUtil.log();
        entries.remove(id);
      } else {
        e.getCallback().onResult(true);
      }
    }
  }
}
