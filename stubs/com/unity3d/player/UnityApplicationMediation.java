// Stand-in for the game engine's player and ad-mediation base class, which is not rebuilt here.
// It holds only what MainApplication uses: no ad, billing, push or engine logic.
package com.unity3d.player;

import android.app.Application;
import android.content.Context;

import java.util.List;

/**
 * Stores the application in the static applicationContext from onCreate, after super.onCreate, and
 * leaves every build setting as an abstract getter that a subclass must implement.
 */
public abstract class UnityApplicationMediation extends Application {
    public static Context applicationContext;

    protected int mGameType;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
    }

    // The build settings the mediation base reads
    public abstract String GetFullAdsId();
    public abstract String GetBannerAdsId();
    public abstract String GetRewardAdsId();
    public abstract String GetDbName();
    public abstract String GetLambdaId();
    public abstract String GetGcmSenderId();
    public abstract String GetIAPKey();
    public abstract int GetFreeTimes();
    public abstract int GetShareTimes();
    public abstract int GetRewardTimes();
    public abstract int GetFbTimes();
    public abstract int GetEmailTimes();
    public abstract int Get0dot99Times();
    public abstract int Get2dot99Times();
    public abstract int Get4dot99Times();
    public abstract int Get4dot99RemoveAdsTimes();
    public abstract int Get9dot99Times();
    public abstract int Get19dot99Times();
    public abstract int Get29dot99Times();
    public abstract boolean Is3rdAdFirst();
    public abstract boolean IsMoneyFirst();
    public abstract boolean IsDebug();
    public abstract List<String> GetAdKeywords();
    public abstract String GetUnityAdsId();
    public abstract String GetStartAppAdsId();
    public abstract String GetFbBannerId();
    public abstract String GetFbFullId();
    public abstract String GetFbRewardId();
    public abstract String GetFbNativeId();
    public abstract String GetFbMidRectId();
    public abstract String GetAdmobAppid();
}
