/*
 * Shows the version screen; the literal comparison is always false, so activity_version2 is the
 * layout inflated.
 */
package com.bramerel.bolefo.messageediter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

/**
 * @Description 当前的APP版本信息显示
 */
public class VersionActivity extends FragmentActivity { 
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("S".equals("F")) {
            setContentView(R.layout.activity_version);
        } else {
            setContentView(R.layout.activity_version2);
        }
    }
}
