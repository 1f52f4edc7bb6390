/*
 * Binds a MyAccountFragment's acc and rootview fields from a source view with required lookups,
 * and unbind clears them. Because target is nulled on the first call to unbind, calling unbind
 * again throws.
 */
package com.app.dream11.account;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MyAccountFragment_ViewBinding implements Unbinder {
    private MyAccountFragment target;

    public MyAccountFragment_ViewBinding(MyAccountFragment target2, View source) {
        this.target = target2;
        // acc is found and cast to MyAccountComponent in one step; a view of another type makes
        // the lookup fail.
        target2.acc = Utils.findRequiredViewAsType(source, 2131361833, "field 'acc'", MyAccountComponent.class);
        target2.rootview = Utils.findRequiredViewAsType(source, 2131364589, "field 'rootview'", RelativeLayout.class);
    }

    public void unbind() {
        MyAccountFragment target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.acc = null;
            target2.rootview = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
