/*
 * Application entry for the UC channel build: initializeSDK gives the native bridge a UcPlatform
 * built on this app and asks for direct initialization, and update resources come from this
 * package's R class.
 */
package com.tortatix.mini.chuhan.uc;

import com.tortatix.mini.chuhan.GameApp;
import com.tortatix.mini.chuhan.GameAppInitType;
import com.tortatix.mini.chuhan.JniProxy;

public class chuhan extends GameApp
{
    @Override
    protected GameAppInitType initializeSDK()
    {
        JniProxy.initialize(this, new UcPlatform(this));
        return GameAppInitType.INIT_DIRECTLY;
    }

    @Override
    protected Class<?> getUpdateResourceClass()
    {
        return R.class;
    }

}
