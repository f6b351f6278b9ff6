/*
 * Stand-in for the user-experience monitoring agent, whose package no registry here serves.
 * It holds only what MessageApplication and EDApplication call; start() sends nothing anywhere.
 */
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {

    public static NBSAppAgent setLicenseKey(String licenseKey) {
        return new NBSAppAgent();
    }

    public NBSAppAgent withLocationServiceEnabled(boolean enabled) {
        return this;
    }

    public void start(Context context) {
        // The real agent would begin monitoring here; the stand-in lets the app start without it.
    }
}
