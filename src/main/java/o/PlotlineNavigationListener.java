/*
 * Turns a navigation callback from a widget action into a PlotlineWidget.invokeSuspend call that
 * uses the stored widget and event handler. Only the widget id, experiment id, event name and
 * campaign name are passed on, and the click URL and both flags are dropped.
 */
package o;

import so.plotline.insights.PlotlineWidget;

public final class PlotlineNavigationListener implements WidgetActionBridge.NavigationListener {

    public final PlotlineWidget widget;
    public final WidgetEventHandler eventHandler;

    public PlotlineNavigationListener(final PlotlineWidget widget, final WidgetEventHandler eventHandler) {
        this.widget = widget;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onNavigate(String clickURL, String widgetId,
        String experiementId, String eventName, String campaignName, Boolean dismissRequired,
        Boolean showViaUrl) {
        PlotlineWidget.invokeSuspend(widget, eventHandler, widgetId, experiementId,
            eventName, campaignName);
    }
}
