/*
 * Lists the four supported Android ABI names as enum constants and looks them up by name, ignoring
 * case, returning null for an unknown ABI.
 */
package com.app.dream11.dream11;

import java.io.Serializable;

import o.KotlinChecks;
import kotlin.text.StringsKt;

public enum PlatformArchitecture implements Serializable {
    ARMEABI_V7A("armeabi-v7a"),
    ARM64_V8A("arm64-v8a"),
    X86("x86"),
    X86_64("x86_64");
    
    private final String abiName;

    public static final Companion Companion = new Companion((byte) 0);

    PlatformArchitecture(String str) {
        this.abiName = str;
    }

    public final String getAbiName() {
        return this.abiName;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * "ARM64-V8A" matches ARM64_V8A, while "mips" matches nothing and gives null.
         */
        public static PlatformArchitecture fromAbi(String str) {
            KotlinChecks.checkNotNullParameter(str, "abi");
            for (PlatformArchitecture platformArchitecture : PlatformArchitecture.values()) {
                if (StringsKt.equals(platformArchitecture.getAbiName(), str, true)) {
                    return platformArchitecture;
                }
            }
            return null;
        }
    }
}
