/*
 * Static entry point for network work: load and find hand a URL to one shared in-memory Store, and
 * init sets up the NetworkConfig singleton with the Application and returns a new Builder.
 */
package com.obraren.tool.network;

import android.app.Application;

import com.obraren.tool.network.core.NetworkBuilderHolder;
import com.obraren.tool.network.core.NetworkConfig;

import unnamed.MemoryStore;
import unnamed.Response;
import unnamed.Store;

/**
 * 网络请求封装类
 */
public class NetworkFacade {

    /**
     * Goes through getStore, so each call prints two fixed lines before returning what the store's
     * load gives.
     */
    public static Response load(String url) {
        Response response = getStore().load(url);
        System.out.println("i will go to cinema but not a kfc");
        return response;
    }

    /**
     * Uses the store's get rather than load, and also prints two lines.
     */
    public static Response find(String url){
        Response result = getStore().get(url);
        System.out.println("code to eat roast chicken");
        return result;
    }

    /**
     * 初始化，获取Builder
     * @param application   全局Application
     * @return              {@link NetworkBuilderHolder.Builder}
     */
    public static NetworkBuilderHolder.Builder init(Application application){
        // The singleton is configured before the Builder is created and returned.
        NetworkConfig.getInstance().init(application);
        return new NetworkBuilderHolder.Builder();
    }

    private static final Store store = new MemoryStore();

    /**
     * The one MemoryStore that load and find share.
     */
    private static Store getStore() {
        System.out.println("i will go to cinema but not a kfc");
        return store;
    }
}
