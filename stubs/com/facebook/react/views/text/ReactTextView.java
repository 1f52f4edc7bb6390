// Stand-in for React Native (com.facebook.react.views.text), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.views.text;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view that React's Text draws in. */
public class ReactTextView extends AppCompatTextView {
  public ReactTextView(Context context) {
    super(context);
  }
}
