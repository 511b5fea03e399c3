/*
 * Keeps one eagerly created configuration object, shared through getInstance, whose init call
 * records the Application it is given. A later init call replaces the earlier one.
 */
package com.obraren.tool.network.core;

import android.app.Application;

/**
 * 网络层配置
 */
public class NetworkConfig {

    private static final NetworkConfig INSTANCE = new NetworkConfig();

    private Application application;

    public static NetworkConfig getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
