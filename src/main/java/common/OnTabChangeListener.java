package common;

/** Told when the user selects another tab of a TabLayoutWithCount. */
public interface OnTabChangeListener {
    void onTabChanged(TabViewModel tab);
}
