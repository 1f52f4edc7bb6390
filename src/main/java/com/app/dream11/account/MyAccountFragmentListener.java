/*
 * Passes MyAccountComponent.Listener callbacks on to the owning MyAccountFragment: state changes
 * are ignored, and errors are shown through the fragment's showError in its errorView.
 */
package com.app.dream11.account;

class MyAccountFragmentListener implements MyAccountComponent.Listener {
    final MyAccountFragment accountFragment;

    MyAccountFragmentListener(MyAccountFragment accountFragment2) {
        this.accountFragment = accountFragment2;
    }

    @Override
    public void onStateChanged(boolean fromAddMoney) {
    }

    @Override
    public void onError(Throwable error) {
        MyAccountFragment myAccountFragment = this.accountFragment;
        myAccountFragment.showError(myAccountFragment.errorView, error);
    }
}
