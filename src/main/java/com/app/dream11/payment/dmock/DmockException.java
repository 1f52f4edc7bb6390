/*
 * Checked exception whose message must be non-null.
 */
package com.app.dream11.payment.dmock;

import o.NullChecks;

public final class DmockException extends Exception {
  public DmockException(String paramString) {
    super(paramString);
    NullChecks.checkParameter(paramString, "");
  }
}
