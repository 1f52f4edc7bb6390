// Stand-in for React Native (com.facebook.react.uimanager), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a view manager's setter of a prop that the JavaScript sets on its views, by the prop's name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactProp {
  String name();

  boolean defaultBoolean() default false;

  int defaultInt() default 0;

  float defaultFloat() default 0f;

  double defaultDouble() default 0.0;
}
