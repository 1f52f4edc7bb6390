// Stand-in for React Native (com.facebook.react.module.model), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
  Map<String, ReactModuleInfo> getReactModuleInfos();
}
