/*
 * Stand-in for the game's native library (the engine), which is not rebuilt: a Robolectric shadow
 * of JniProxy's native methods that writes to the log, under the tag NativeGame, what the native
 * game was told. Registered by shadows= in robolectric.properties.
 */
package com.tortatix.mini.chuhan;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniProxy.class)
public class ShadowJniProxy
{
    private static final String TAG = "NativeGame";

    @Implementation
    protected static void onLogined(int result)
    {
        Log.i(TAG, "onLogined " + result);
    }

    @Implementation
    protected static void onLogout()
    {
        Log.i(TAG, "onLogout");
    }

    @Implementation
    protected static void release()
    {
        Log.i(TAG, "release");
    }
}
