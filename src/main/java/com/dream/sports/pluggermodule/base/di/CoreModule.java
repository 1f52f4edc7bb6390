package com.dream.sports.pluggermodule.base.di;

import com.dream.sports.pluggermodule.base.CoreClient;

import o.getOrderedChildIndex;

public final class CoreModule {
    @getOrderedChildIndex
    public final CoreClient provideCoreClient(){
        // Each call creates a fresh CoreClient; no instance is cached here.
        return new CoreClient();
    }
}
