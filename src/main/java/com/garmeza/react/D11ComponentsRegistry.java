/*
 * Holds a native hybrid handle for a component registry, and passes "fabricjni" to
 * SoLoader.valueOf when the class is first initialized.
 */
package com.garmeza.react;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

public final class D11ComponentsRegistry {
	private HybridData mHybridData;

	static {
		SoLoader.valueOf("fabricjni");
	}

	private final native HybridData initHybrid(ComponentFactory componentFactory);

}
