/*
 * Application subclass whose onCreate, after the framework's own setup, starts the NBSAppAgent
 * monitoring agent with location services enabled through initNewLens.
 */
package com.bramerel.bolefo.messageediter;

import android.app.Application;

import com.networkbench.agent.impl.NBSAppAgent;

public class EDApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initNewLens();
    }

    /**
     * 初始化听云用户体验监控
     */
    private void initNewLens() {
        // The agent is started with the application context rather than any activity.
        NBSAppAgent.setLicenseKey("YOUR_NBS_LICENSE_KEY")
                .withLocationServiceEnabled(true).start(getApplicationContext());
    }
}
