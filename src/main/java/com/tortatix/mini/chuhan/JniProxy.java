package com.tortatix.mini.chuhan;

/**
 * The Java side of the bridge to the game's native library.
 */
public class JniProxy
{
    private static AbstractChannelPlatform platform = null;

    public static void initialize(GameApp app, AbstractChannelPlatform channelPlatform)
    {
        platform = channelPlatform;
        platform.setActivity(app);
    }

    /**
     * The platform that the native game calls.
     */
    public static AbstractChannelPlatform getPlatform()
    {
        return platform;
    }

    public static native void onLogined(int result);

    public static native void onLogout();

    public static native void release();
}
