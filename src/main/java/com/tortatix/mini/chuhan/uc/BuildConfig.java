package com.tortatix.mini.chuhan.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
