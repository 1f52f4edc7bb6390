/*
 * Built with the device and the user's event data, then filled one setter at a time; no field has
 * a getter, and a field whose setter is never called stays null.
 */
package com.app.dream11.model;

import common.Device;

/** The bank account that the bank details dialog saves: number, IFSC, bank, branch and state. */
public class BankRequest {
    /**
     * Transient, as in CommonRequest: serializers that honour the keyword leave the device and
     * event data out.
     */
    private final transient Device device;
    private final transient IEventDataProvider eventData;
    private String accountNumber;
    private String bankBranch;
    private String bankName;
    private String IFSCCode;
    private String state;

    public BankRequest(Device device, IEventDataProvider eventData) {
        this.device = device;
        this.eventData = eventData;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
