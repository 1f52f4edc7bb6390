/*
 * Fixes the generic StateListener type to Play Core's InstallState, adding no members.
 */
package app;

import com.google.android.play.core.install.InstallState;

public interface InstallStateCallback extends StateListener<InstallState> {
}
