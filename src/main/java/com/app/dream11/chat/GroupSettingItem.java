/*
 * Data-binding rows for a group settings screen. SettingAdminOnlyMessageToggle holds a fixed
 * description, an enabled flag that bound views observe, and a Handler whose callback receives the
 * toggle itself.
 */
package com.app.dream11.chat;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Checks;

public abstract class GroupSettingItem extends BaseObservable {

    public static final class SettingAdminOnlyMessageToggle extends GroupSettingItem {
        /**
         * Starts false and, in the code shown, changes only through setEnabled.
         */
        private boolean isEnabled;
        private final Handler handler;
        private final String settingDescription;

        public interface Handler {
            void onAdminMessageOnlyToggled(SettingAdminOnlyMessageToggle toggle);
        }

        public SettingAdminOnlyMessageToggle(String settingDescription, Handler handler) {
            super(null);
            Checks.checkParameterIsNotNull(settingDescription, "settingDescription");
            Checks.checkParameterIsNotNull(handler, "handler");
            this.settingDescription = settingDescription;
            this.handler = handler;
        }

        public final Handler getHandler() {
            return this.handler;
        }

        public final String getSettingDescription() {
            return this.settingDescription;
        }

        @Bindable
        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public final void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            // Notifies binding field id 97 so bound views re-read isEnabled. It fires even when
            // the value did not change, and it never calls the handler.
            notifyPropertyChanged(97);
        }
    }

    private GroupSettingItem() {
    }

    public GroupSettingItem(DefaultConstructorMarker marker) {
        this();
    }
}
