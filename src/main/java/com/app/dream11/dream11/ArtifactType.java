/*
 * Maps a fixed set of lower-case type strings to enum constants, with a case-insensitive lookup
 * that returns null when no constant matches.
 */
package com.app.dream11.dream11;

import java.io.Serializable;

import o.KotlinChecks;
import kotlin.text.StringsKt;

public enum ArtifactType implements Serializable {
    SO("so"),
    DEX("dex"),
    ZIP("zip");
    
    private final String type;

    public static final Companion Companion = new Companion((byte) 0);

    ArtifactType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Scans the constants in declaration order and ignores case, so "DEX" gives DEX and "jar"
         * gives null.
         */
        public static ArtifactType fromType(String str) {
            KotlinChecks.checkNotNullParameter(str, "type");
            for (ArtifactType artifactType : ArtifactType.values()) {
                if (StringsKt.equals(artifactType.getType(), str, true)) {
                    return artifactType;
                }
            }
            return null;
        }
    }
}
