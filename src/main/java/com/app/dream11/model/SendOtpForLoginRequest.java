/*
 * Request for sending a login OTP. The mobile number is fixed at construction and has no setter,
 * while wlsSlug stays null unless setWlsSlug is called.
 */
package com.app.dream11.model;

import o.onActionViewCollapsed;

public class SendOtpForLoginRequest extends BaseRequest
{
    private String mobileNumber;
    private String wlsSlug;
    public SendOtpForLoginRequest(onActionViewCollapsed context, IEventDataProvider eventDataProvider, String mobileNumber){
        super(context,eventDataProvider);
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getWlsSlug() {
        return wlsSlug;
    }

    public void setWlsSlug(String wlsSlug) {
        this.wlsSlug = wlsSlug;
    }
}
