/*
 * Shows a row of Material tabs built from a list of tab view models, each tab drawn by a
 * CustomTabViewWithCount that holds its model. Data binding passes the models and a selector
 * resource through the bind adapters, which set the selector first and then rebuild all tabs from
 * the list. Each constructor registers a selection listener that copies the layout's selection
 * into the models' selected flag and reports newly selected models to the registered
 * OnTabChangeListener. The selector id is read only while tabs are built, so changing it alone
 * does not restyle existing tabs.
 */
package com.app.dream11.ui.creatteamcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.app.dream11.ui.CustomTabViewWithCount;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.OnTabChangeListener;
import common.TabViewModel;

public class TabLayoutWithCount extends TabLayout {

    public Map<Integer, View> viewCache = new LinkedHashMap();
    private List<TabViewModel> listOfTabs;
    // Drawable resource id of the default tab selector
    private int tabSelector = 2131101079;
    private OnTabChangeListener onTabChangeListener;

    /**
     * Single shared instance holding the binding logic; its private constructor allows no other
     * instance.
     */
    public static final Companion companion = new Companion();

    public TabLayoutWithCount(Context context) {
        super(context);
        // The listener reads the change listener through this reference when an event arrives, so
        // a listener set after construction is still used.
        final TabLayoutWithCount tabLayout = this;
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Null tabs and tabs without a custom view are ignored; a custom view is cast to
                // CustomTabViewWithCount, the type populateTabs installs.
                CustomTabViewWithCount tabView = (CustomTabViewWithCount) (tab==null?null:tab.getCustomView());
                if(tabView!=null) {
                    TabViewModel tabVM = tabView.getTabVM();
                    if (tabVM != null) {
                        tabVM.setSelected(true);
                        // Only a selection is reported outward; unselection just clears the
                        // model's flag, and reselection does nothing.
                        OnTabChangeListener tabChangeListener = tabLayout.getOnTabChangeListener();
                        if(tabChangeListener!=null){
                            tabChangeListener.onTabChanged(tabVM);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // Keeps the model's flag in step with the layout when the selection moves away
                // from this tab.
                CustomTabViewWithCount tabView = (CustomTabViewWithCount) (tab==null?null:tab.getCustomView());
                if(tabView!=null) {
                    TabViewModel tabVM = tabView.getTabVM();
                    if (tabVM != null) {
                        tabVM.setSelected(false);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * This two-argument constructor is the one layout inflation calls; all three constructors
     * attach the same selection listener.
     */
    public TabLayoutWithCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TabLayoutWithCount tabLayout = this;
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                CustomTabViewWithCount tabView = (CustomTabViewWithCount) (tab==null?null:tab.getCustomView());
                if(tabView!=null) {
                    TabViewModel tabVM = tabView.getTabVM();
                    if (tabVM != null) {
                        tabVM.setSelected(true);
                        OnTabChangeListener tabChangeListener = tabLayout.getOnTabChangeListener();
                        if(tabChangeListener!=null){
                            tabChangeListener.onTabChanged(tabVM);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                CustomTabViewWithCount tabView = (CustomTabViewWithCount) (tab==null?null:tab.getCustomView());
                if(tabView!=null) {
                    TabViewModel tabVM = tabView.getTabVM();
                    if (tabVM != null) {
                        tabVM.setSelected(false);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public TabLayoutWithCount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TabLayoutWithCount tabLayout = this;
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                CustomTabViewWithCount tabView = (CustomTabViewWithCount) (tab==null?null:tab.getCustomView());
                if(tabView!=null) {
                    TabViewModel tabVM = tabView.getTabVM();
                    if (tabVM != null) {
                        tabVM.setSelected(true);
                        OnTabChangeListener tabChangeListener = tabLayout.getOnTabChangeListener();
                        if(tabChangeListener!=null){
                            tabChangeListener.onTabChanged(tabVM);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                CustomTabViewWithCount tabView = (CustomTabViewWithCount) (tab==null?null:tab.getCustomView());
                if(tabView!=null) {
                    TabViewModel tabVM = tabView.getTabVM();
                    if (tabVM != null) {
                        tabVM.setSelected(false);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public final List<TabViewModel> getListOfTabs() {
        return this.listOfTabs;
    }

    /**
     * A null list is ignored, leaving the current tabs and stored list in place; otherwise the old
     * tabs are removed before the new ones are added, so the layout never holds both sets.
     */
    public final void setListOfTabs(List<TabViewModel> value) {
        if (value != null) {
            removeAllTabs();
            this.listOfTabs = value;
            populateTabs();
        }
    }

    /**
     * Affects only tabs created later by populateTabs, so it has to be called before setListOfTabs
     * for a new list to use it.
     */
    public final void setTabSelector(int i) {
        this.tabSelector = i;
    }

    public final void setOnTabChangeListener(OnTabChangeListener listener) {
        this.onTabChangeListener = listener;
    }

    public final OnTabChangeListener getOnTabChangeListener() {
        return this.onTabChangeListener;
    }

    /**
     * Creates one tab per model in list order, giving each a fresh custom view with the current
     * selector and its model; the counter i is the insert position, so with three models the tabs
     * land at positions 0, 1 and 2.
     */
    private final void populateTabs() {
        if (this.listOfTabs != null) {
            int i = 0;
            for (Object next : (Iterable) this.listOfTabs) {
                int i2 = i + 1;
                TabViewModel tabVM = (TabViewModel) next;
                Tab tab = newTab();
                CustomTabViewWithCount customTabViewWithCount = new CustomTabViewWithCount(getContext());
                customTabViewWithCount.setSelector(this.tabSelector);
                customTabViewWithCount.setTabVM(tabVM);
                tab.setCustomView(customTabViewWithCount);
                addTab(tab, i);
                i = i2;
            }
        }
    }

    /**
     * Static entry point that data binding can call; it forwards its arguments unchanged to the
     * companion's bind.
     */
    @BindingAdapter({"tabVms", "tabSelector"})
    public static final void bind(TabLayoutWithCount tabLayout, List<TabViewModel> tabVms, Integer tabSelector) {
        companion.bind(tabLayout, tabVms, tabSelector);
    }

    public static final class Companion {
        private Companion() {
        }

        @BindingAdapter({"tabVms", "tabSelector"})
        public final void bind(TabLayoutWithCount tabLayout, List<TabViewModel> tabVms, Integer tabSelector) {
            // A null selector keeps the one previously set; it is applied before the list so that
            // the rebuilt tabs use it.
            if (tabSelector != null) {
                int intValue = tabSelector.intValue();
                if (tabLayout != null) {
                    tabLayout.setTabSelector(intValue);
                }
            }
            // A null layout skips all work; a null list still reaches setListOfTabs, which then
            // leaves the existing tabs untouched.
            if (tabLayout != null) {
                tabLayout.setListOfTabs(tabVms);
            }
        }
    }
}
