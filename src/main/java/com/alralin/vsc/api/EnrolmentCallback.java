/*
 * Callback pair delivering scan data, an encoded header and enrolment id, or a failure.
 */
package com.alralin.vsc.api;

public interface EnrolmentCallback {
  void onSuccess(String scan_data, String encoded_header, String enrolmentId);
  void onFailure(Throwable error);
}
