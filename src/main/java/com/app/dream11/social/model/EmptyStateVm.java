/*
 * Holds what a list shows when it has nothing, for data binding. Each setter stores its value and
 * calls notifyChange, which tells every binding on the object to read all its properties again,
 * not only the one that was set.
 */
package com.app.dream11.social.model;

import androidx.databinding.BaseObservable;

/** What a list shows when it has nothing: its picture, title and description. */
public class EmptyStateVm extends BaseObservable {
    private int imageResId;
    private String title = "";
    private String desc = "";

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
        notifyChange();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChange();
    }
}
