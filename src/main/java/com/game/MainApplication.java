/*
 * Supplies build-time settings to the Unity mediation base class by overriding its getters, mostly
 * returning BuildConfig constants such as ad unit ids, database name and purchase reward counts.
 * On startup it installs MultiDex, runs the base setup, sets the inherited game type, and then
 * compares the hash of the first signing certificate with an expected value from BuildConfig,
 * ending its own process when they differ.
 */
package com.game;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.unity3d.player.UnityApplicationMediation;
import com.calvetro.craft.BuildConfig;

import java.util.ArrayList;
import java.util.List;

public class MainApplication extends UnityApplicationMediation {
    @Override
    public String GetFullAdsId(){
        return BuildConfig.FULL_ADS_ID;
    }

    @Override
    public String GetBannerAdsId(){
        return BuildConfig.BANNER_ADS_ID;
    }

    @Override
    public String GetRewardAdsId() {
        return BuildConfig.REWARD_ADS_ID;
    }

    @Override
    public String GetDbName(){
        return BuildConfig.DB_NAME;
    }

    @Override
    public String GetLambdaId(){
        return BuildConfig.LAMBDA_ID;
    }

    @Override
    public String GetGcmSenderId(){
        return BuildConfig.GCM_SENDER_ID;
    }

    @Override
    public String GetIAPKey(){
        return BuildConfig.IAP_KEY;
    }

    @Override
    public int GetFreeTimes(){
        return BuildConfig.FREE_TIMES;
    }

    @Override
    public int GetShareTimes(){
        return BuildConfig.SHARE_TIMES;
    }

    @Override
    public int GetRewardTimes(){
        return BuildConfig.REWARD_TIMES;
    }

    @Override
    public int GetFbTimes(){
        return BuildConfig.FB_TIMES;
    }

    @Override
    public int GetEmailTimes(){
        return BuildConfig.EMAIL_TIMES;
    }

    @Override
    public int Get0dot99Times(){
        return BuildConfig.G_0_99_TIMES;
    }

    @Override
    public int Get2dot99Times(){
        return BuildConfig.G_2_99_TIMES;
    }

    @Override
    public int Get4dot99Times(){
        return BuildConfig.G_4_99_TIMES;
    }

    /**
     * Unlike the neighbouring getters this count is a literal 100, so changing it needs a code
     * edit rather than a build setting.
     */
    @Override
    public int Get4dot99RemoveAdsTimes(){
        return 100;
    }

    @Override
    public int Get9dot99Times(){
        return BuildConfig.G_9_99_TIMES;
    }

    @Override
    public int Get19dot99Times(){
        return BuildConfig.G_19_99_TIMES;
    }

    @Override
    public int Get29dot99Times(){
        return BuildConfig.G_29_99_TIMES;
    }

    @Override
    public boolean Is3rdAdFirst(){
        return BuildConfig.IS_3RD_FIRST;
    }

    @Override
    public boolean IsMoneyFirst(){
        return BuildConfig.MONEY_FIRST;
    }

    @Override
    public boolean IsDebug(){
        return BuildConfig.IS_DEBUG;
    }

    /**
     * Static, so the parsed list is shared by every instance and built at most once per process.
     */
    private static List<String> mKeywords = null;
    @Override
    public List<String> GetAdKeywords(){
        // Lazy parse on first call; later calls return the same list object, so changes a caller
        // makes to it are seen by all later callers. For example "game,kids" gives ["game",
        // "kids"]; String.split drops trailing empty pieces, and an empty setting yields one empty
        // string.
        if (mKeywords == null){
            mKeywords = new ArrayList<String>();
            String[] keys = BuildConfig.AD_KEYWORDS.split(",");
            for (int n = 0; n < keys.length; ++n){
                mKeywords.add(keys[n]);
            }
        }

        return mKeywords;
    }

    @Override
    public String GetUnityAdsId(){
        return BuildConfig.UNITYADS_ID;
    }
    @Override
    public String GetStartAppAdsId(){
        return BuildConfig.STARTAPP_ID;
    }

    @Override
    public String GetFbBannerId(){
        return BuildConfig.FB_BANNER_ADS_ID;
    }

    @Override
    public String GetFbFullId(){
        return BuildConfig.FB_FULL_ADS_ID;
    }

    @Override
    public String GetFbRewardId(){
        return BuildConfig.FB_REWARD_ADS_ID;
    }

    @Override
    public String GetFbNativeId(){
        return BuildConfig.FB_NATIVE_ADS_ID;
    }

    @Override
    public String GetFbMidRectId(){
        return BuildConfig.FB_RECT_ADS_ID;
    }

    @Override
    public String GetAdmobAppid(){
        return BuildConfig.ADMOB_APP_ID;
    }

    /**
     * Uses the inherited static context, so it must run after the application context is set, as
     * in onCreate. Only the first entry of the signature array is compared; a missing package
     * returns 0, which differs from the expected hash unless that is also 0.
     */
    static int sigHash(){
        try {
            PackageInfo info = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = info.signatures;
            Log.e("MainApplication", "" + signs[0].hashCode());
            return signs[0].hashCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * killProcess on its own pid ends the app, so the return value is never used in practice.
     */
    static int sleeps(){
        android.os.Process.killProcess(android.os.Process.myPid());
        return 0;
    }

    @Override
    public void onCreate() {
        // Base setup runs first so the inherited state exists before mGameType is assigned and the
        // signature check reads the context.
        super.onCreate();
        mGameType = 1;

        // Kill the process when the APK signature does not match the expected one
        if (sigHash() != BuildConfig.SIGN_HASH){
            sleeps();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installed right after the base context is attached so classes in secondary dex files can
        // load before onCreate runs.
        MultiDex.install(base);
    }
}
