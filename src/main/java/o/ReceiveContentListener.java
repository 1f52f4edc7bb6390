/*
 * Adapts a WidgetEvents.NavigationListener callback to a static PlotlineWidget call, passing along
 * the widget and navigation target that were captured at construction.
 */
package o;

import so.plotline.insights.PlotlineWidget;

public final class ReceiveContentListener implements WidgetEvents.NavigationListener {
    public final NavigationTarget FloatingActionButtonContentKtFloatingActionButtonContent41211;

    public final PlotlineWidget invoke;

    public ReceiveContentListener(PlotlineWidget plotlineWidget, NavigationTarget navigationTarget) {
        this.invoke = plotlineWidget;
        this.FloatingActionButtonContentKtFloatingActionButtonContent41211 = navigationTarget;

    }

    /**
     * Only str2 through str5 are forwarded, in that order, after the stored widget and target; str
     * and both Boolean flags are dropped.
     */
    @Override
    public final void FloatingActionButtonContentKtFloatingActionButtonContent41111(String str, String str2, String str3, String str4, String str5, Boolean bool, Boolean bool2) {
        String str6 = str2;
        PlotlineWidget.FloatingActionButtonContentKtFloatingActionButtonContent41111(this.invoke, this.FloatingActionButtonContentKtFloatingActionButtonContent41211, str6, str3, str4, str5);
    }
}
