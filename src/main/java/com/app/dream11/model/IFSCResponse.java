package com.app.dream11.model;

/** The bank and branch that an IFSC names. */
public class IFSCResponse {
    private String bankName;
    private String branch;

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }
}
