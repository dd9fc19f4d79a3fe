package com.tortatix.mini.chuhan;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * The game's base activity. Each channel build extends it, sets up its platform in
 * initializeSDK() and names its own R class in getUpdateResourceClass().
 */
public abstract class GameApp extends Activity
{
    private static GameApp app = null;

    public static GameApp getApp()
    {
        return app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        app = this;
        initializeSDK();
    }

    protected abstract GameAppInitType initializeSDK();

    protected abstract Class<?> getUpdateResourceClass();

    /**
     * The string chuhan_channel_id, its id read from the channel build's R class.
     */
    public String getChannelId()
    {
        try
        {
            Class<?> strings = Class.forName(getUpdateResourceClass().getName() + "$string");
            return getString(strings.getField("chuhan_channel_id").getInt(null));
        }
        catch (ReflectiveOperationException e)
        {
            Log.e("GameApp", "no chuhan_channel_id in " + getUpdateResourceClass().getName());
            return "";
        }
    }
}
