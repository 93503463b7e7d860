/*
 * Tests MainApplication under Robolectric, which by naming convention loads TestMainApplication
 * instead, so every test sees an app whose installed certificate is not the release one. The tests
 * cover the signature check that kills the process, the fallback of sigHash, the build-setting
 * getters and the protection level of the push-message permission.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PermissionInfo;
import android.os.Process;

import com.calvetro.craft.BuildConfig;
import com.calvetro.craft.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * The cast holds because TestMainApplication extends MainApplication.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startsAndIsKilledForForeignSignature() {
        assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
        // The process is killed because TestMainApplication gives the package a certificate of
        // bytes {1, 2, 3} before super.onCreate runs the check.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void sigHashIsZeroWhenPackageLookupFails() {
        shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        // With the package removed, the lookup fails and sigHash falls back to 0.
        assertEquals(0, MainApplication.sigHash());
    }

    @Test
    public void gettersReturnBuildSettings() {
        assertEquals(BuildConfig.FULL_ADS_ID, app.GetFullAdsId());
        assertEquals(BuildConfig.UNITYADS_ID, app.GetUnityAdsId());
        assertEquals(BuildConfig.G_9_99_TIMES, app.Get9dot99Times());
        assertEquals(BuildConfig.MONEY_FIRST, app.IsMoneyFirst());
        // Unlike the other getters, this one is checked against a fixed 100 rather than a
        // BuildConfig field.
        assertEquals(100, app.Get4dot99RemoveAdsTimes());
    }

    @Test
    public void adKeywordsAreSplitOnceFromSettings() {
        assertEquals(Arrays.asList("game", "minecraft"), app.GetAdKeywords());
        // assertSame requires the same list instance on each call, so the settings string is split
        // once and the result is kept.
        assertSame(app.GetAdKeywords(), app.GetAdKeywords());
    }

    @Test
    public void c2dMessagePermissionIsSignatureProtected() throws Exception {
        PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }
}
