package com.app.dream11.model;

import common.Device;

/** The request that e-mails a transaction's invoice to the user: the transaction and its contest. */
public class RecentTrasEmailInvoice {
    private final transient Device device;
    private final transient IEventDataProvider eventData;
    private String invLeagueId;
    private String invTransId;

    public RecentTrasEmailInvoice(Device device, IEventDataProvider eventData) {
        this.device = device;
        this.eventData = eventData;
    }

    public void setInvLeagueId(String invLeagueId) {
        this.invLeagueId = invLeagueId;
    }

    public void setInvTransId(String invTransId) {
        this.invTransId = invTransId;
    }
}
