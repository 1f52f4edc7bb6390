package com.dorvero.ng.interfaces;

/**
 * An ad that can show an end card after its video.
 */
public interface VmaxEndCard {
    void setEndCardListener(VmaxEndCardListener endCardListener);

    interface VmaxEndCardListener {
        default void onEndcardReady() {}

        default void onEndcardRender() {}

        default void onEndcardClick() {}

        default void onEndcardSkip() {}

        default void onEndcardClose() {}

        default void onEndcardComplete() {}

        default void onEndcardError() {}
    }
}
