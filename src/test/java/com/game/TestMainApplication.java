package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

/**
 * Robolectric loads this in place of MainApplication. It does the device's part: the installed
 * package gets a throwaway certificate, not the release one, so the signature check still refuses.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        super.onCreate();
    }
}
