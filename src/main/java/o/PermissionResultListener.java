package o;

/**
 * The answer to a permission request: granted (onGranted), denied and may be asked again (onDenied), or
 * blocked, asked no more (onBlocked).
 */
public interface PermissionResultListener {
  void onGranted();

  void onDenied();

  void onBlocked();
}
