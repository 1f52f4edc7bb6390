package com.alralin.commons.upi;

import o.EnumValue;

public enum UserAccountStatus {
   @EnumValue("FRESH")
   FRESH,
   @EnumValue("BOUND")
   BOUND,
   @EnumValue("LINKED")
   LINKED;
}
