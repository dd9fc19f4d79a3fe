package com.tortatix.mini.chuhan;

/**
 * How a channel build's initializeSDK() has set up its platform.
 */
public enum GameAppInitType
{
    INIT_DIRECTLY
}
