package expo.modules;

import expo.modules.kotlin.modules.Module;
import java.util.Arrays;
import java.util.List;

/**
 * The app's Expo modules, as Expo's autolinking lists them (it writes this class at build time; here it is kept by
 * hand). Each Expo module of the app that is in the build is listed.
 */
public class ExpoModulesPackageList {
  public static List<Class<? extends Module>> getModulesList() {
    return Arrays.<Class<? extends Module>>asList(
      expo.modules.ivsplayer.IVSPlayerLandscapeModule.class,
      expo.modules.ivsplayer.IVSPlayerModule.class,
      expo.modules.lifecycle.ExpoLifecycleModule.class,
      expo.modules.packageusagestats.ExpoPackageUsageStatsModule.class,
      expo.modules.appupdate.ExpoAppUpdateModule.class,
      expo.modules.ivsstagemodule.IvsStageModule.class,
      expo.modules.ivsstagemodule.IvsStageModuleLandscape.class,
      expo.modules.ivsstagemodule.IvsStageModuleLandscapeV2.class
    );
  }
}
