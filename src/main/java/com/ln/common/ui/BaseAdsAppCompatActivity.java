/*
 * Adds AdMob ads to an activity base class: a banner loaded from a layout view, plus interstitial
 * and rewarded video ads shown automatically on a timer. A main-thread Handler rechecks in
 * 10-second steps whether the timerInMinute interval has passed since START_TIMER. Once it has,
 * one full-screen ad is shown, picked by clock parity, and the interval restarts. Close and
 * load-failure callbacks of the full-screen ads reload the next ad and queue the next check.
 * Delayed messages close a shown ad through doCloseAds. START_TIMER is static and is saved to
 * preferences on low memory so the interval survives a process restart.
 */
package com.ln.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ln.common.util.PrefHelper;

public abstract class BaseAdsAppCompatActivity extends BaseAppCompatActivity {

    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;

    /**
     * Start of the current interval in epoch milliseconds, shared by every activity of this kind;
     * 0 means no interval has started.
     */
    public static long START_TIMER = 0;
    /**
     * Raised for each interstitial shown and reset to 0 by a rewarded video, or when none is set
     * up. Here it is read only in a log line.
     */
    public static int kTimerCount = 0;

    private static final String PARAM_LOW_MEMORY = "kLowMemory";
    private static final String PARAM_STATE_START_TIMER = "kStartTimer";

    private final int kLIMIT = 1;


    @Override
    protected void doOnPostCreate(Bundle savedInstanceState) {
        super.doOnPostCreate(savedInstanceState);
        //check low memory
        boolean lowmemory = PrefHelper.getBoolean(PARAM_LOW_MEMORY);
        // Static values are lost when the process is recreated, so the saved start time is
        // restored and the flag is cleared so this happens only once.
        if (lowmemory) {
            START_TIMER = PrefHelper.getLong(PARAM_STATE_START_TIMER);
            PrefHelper.set(PARAM_LOW_MEMORY, false);
        }
    }

    @Override
    public void onLowMemory() {
        //check low memory
        PrefHelper.set(PARAM_LOW_MEMORY, true);
        PrefHelper.set(PARAM_STATE_START_TIMER, START_TIMER);
        super.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued messages are dropped, and nulling the handler stops callbacks from posting new
        // ones or scheduling auto-close after destroy.
        mTimeHandler.removeCallbacksAndMessages(null);
        mTimeHandler = null;
        if (mRewardedVideoAd != null) {
            // The rewarded ad and the banner are destroyed along with the activity.
            mRewardedVideoAd.destroy(this);
        }
        AdView adView = findViewById(adViewId());
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (enableAutoShowAds()) {
            // Pending timers are dropped while paused; onResume restarts the cycle through
            // shouldShowAds. A shown ad's auto-close stays queued.
            cancelTimerMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (enableAutoShowAds()) {
            //check if need show ads
            shouldShowAds();
        }
    }

    @Override
    protected void initViews() {
        String appAdId = admodAppId();
        // No ads are set up without an app id, and each kind is set up only when its own id is
        // non-empty.
        if (!TextUtils.isEmpty(appAdId)) {
            Log.e("ln>>", "appAdId: " + appAdId);
            MobileAds.initialize(this, appAdId);
            String bannerAppId = admodBannerAppId();
            if (!TextUtils.isEmpty(bannerAppId)) {
                initBannerAdmod(bannerAppId);
            }

            String interstitialAppId = admodInterstitialAppId();
            if (!TextUtils.isEmpty(interstitialAppId)) {
                initInterstitialAdmod(interstitialAppId);
            }

            String rewardedVideoId = admodRewardedVideoAdId();
            if (!TextUtils.isEmpty(rewardedVideoId)) {
                initRewardedVideoAd(rewardedVideoId);
            }

        }
    }

    private void initBannerAdmod(String bannerAdMod) {

        // The banner needs a view with adViewId in the layout and loads the ad unit that view
        // already has. The id passed in only decides whether this runs.
        AdView adView = findViewById(adViewId());
        if (adView != null) {
            Log.e("ln>>", "initBannerAdmod: " + adView.getAdUnitId());

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = builder.build();
            adView.loadAd(request);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("ln>>", "onAdFailedToLoad: " + errorCode);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    Log.i("ln>>", "onAdLoaded");
                }

            });
        }
    }

    private void initInterstitialAdmod(String adInterstitialId) {

        Log.e("ln>>", "initInterstitialAdmod: " + adInterstitialId);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(adInterstitialId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.i("ln>>", "mInterstitialAd: onAdLoaded");
                // A show requested before loading finished is carried out now.
                if (needShowInterstitial) {
                    showInterstitial();
                    needShowInterstitial = false;
                }
            }

            @Override
            public void onAdClosed() {
                // Closing preloads the next interstitial and queues the next timer check 10
                // seconds later.
                fullscreenAdShowing = false;

                if (mInterstitialAd != null) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    mInterstitialAd.loadAd(builder.build());
                }

                //create timer message to show ads again
                sendTimerMessage();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                //create timer message to show ads again
                sendTimerMessage();
                if (mInterstitialAd != null) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    mInterstitialAd.loadAd(builder.build());
                }
                Log.i("ln>>", "onInterstitialAdFailedToLoad: " + errorCode);
            }
        });

        // Load the first interstitial ad
        AdRequest.Builder builder = new AdRequest.Builder();
        // The first interstitial is loaded at setup; later ones are loaded by the close and
        // failure callbacks.
        mInterstitialAd.loadAd(builder.build());
    }

    private void initRewardedVideoAd(final String rewardedVideoAd) {
        Log.e("ln>>", "initRewardedVideoAd: " + rewardedVideoAd);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i("ln>>", "onRewardedVideoAdLoaded");
                // The same deferred-show rule as for the interstitial.
                if (needShowRewardedVideoAd) {
                    showRewardVideo();
                    needShowRewardedVideoAd = false;
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.i("ln>>", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                fullscreenAdShowing = false;

                if (mRewardedVideoAd != null) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    mRewardedVideoAd.loadAd(rewardedVideoAd, builder.build());
                }

                //create timer message to show ads again
                sendTimerMessage();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Earning the reward closes the ad right away through doCloseAds.
                onVideoRewarded(rewardItem);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.i("ln>>", "onRewardedVideoAdFailedToLoad: " + errorCode);
                if (mRewardedVideoAd != null) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    mRewardedVideoAd.loadAd(rewardedVideoAd, builder.build());
                }
                //create timer message to show ads again
                sendTimerMessage();
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();
        mRewardedVideoAd.loadAd(rewardedVideoAd, builder.build());
    }

    protected void onVideoRewarded(RewardItem rewardItem) {
        doCloseAds();
    }

    protected void showRewardVideo() {
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            Log.i("ln>>", "showRewardVideo:");
            mRewardedVideoAd.show();
            // Marks a full-screen ad as up, which keeps its close timer alive through onPause.
            kTimerCount = 0;
            fullscreenAdShowing = true;
            if (shouldAutoCloseAds() && mTimeHandler != null) {
                // With auto closing on, the video is closed after 30 seconds, unless it has
                // already closed by then.
                mTimeHandler.sendEmptyMessageDelayed(REUEST_CLOSE_VIDEOADS, 30 * 1000);
            }
        } else {
            if (mRewardedVideoAd != null) {
                // If the video is not loaded yet, the listener shows it once it loads. With no
                // rewarded ad set up at all, nothing is shown.
                needShowRewardedVideoAd = true;
            } else {//should show ads later...
                kTimerCount = 0;
            }
        }
    }

    protected void showInterstitial() {
        if (mInterstitialAd == null) {
            // Without an interstitial, the rewarded video is tried instead.
            showRewardVideo();
            return;
        }

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            Log.i("ln>>", "showInterstitial:");
            mInterstitialAd.show();
            fullscreenAdShowing = true;
            if (shouldAutoCloseAds() && mTimeHandler != null) {
                // Auto close after 10 seconds, which does nothing if the ad was already closed by
                // then.
                mTimeHandler.sendEmptyMessageDelayed(REUEST_CLOSE_ADS, 10 * 1000);
            }
            kTimerCount++;
        } else {
            // onAdLoaded shows it once loading ends; this path queues no timer check.
            needShowInterstitial = true;
        }
    }


    /**
     * Home -> exit handle
     */
    protected void handleDoubleBackpress() {
        // A second BACK press within 2 seconds of the first exits, trying a rewarded video first.
        if (doubleBackToExitPressedOnce) {
            if (shouldShowInterstitialExitApp()) {
                showRewardVideo();
                // The app is left now, so a video that loads later is not shown.
                needShowRewardedVideoAd = false;
            }
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Posts to this thread's looper and clears the flag after 2000 ms, which closes the
        // window.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }


    boolean doubleBackToExitPressedOnce = false;


    protected boolean shouldShowInterstitialExitApp() {
        return true;
    }


    /**
     * Message what-codes for mTimeHandler: the interval check, the interstitial close and the
     * video close.
     */
    private final int REUEST_ADS = 10000;
    private final int REUEST_CLOSE_ADS = 1000;
    private final int REUEST_CLOSE_VIDEOADS = 1001;

    protected void cancelTimerMessage() {
        // Without any full-screen ad id, no timer messages are ever sent, so there is nothing to
        // cancel.
        if (TextUtils.isEmpty(admodInterstitialAppId())
                && TextUtils.isEmpty(admodRewardedVideoAdId())) {
            return;
        }

        if (mTimeHandler != null) {
            mTimeHandler.removeMessages(REUEST_ADS);
            // A full-screen ad pauses this activity; its auto-close must still fire.
            if (!fullscreenAdShowing) {
                mTimeHandler.removeMessages(REUEST_CLOSE_ADS);
                mTimeHandler.removeMessages(REUEST_CLOSE_VIDEOADS);
            }
        }
    }

    private void sendTimerMessage() {
        if (TextUtils.isEmpty(admodInterstitialAppId())
                && TextUtils.isEmpty(admodRewardedVideoAdId())) {
            return;
        }
        if (mTimeHandler != null) {
            // Each send queues one interval check 10 seconds ahead.
            mTimeHandler.sendEmptyMessageDelayed(REUEST_ADS, 10 * 1000);
        }
    }

    /**
     * Created along with the activity, so it is bound to the main thread's looper.
     */
    private Handler mTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REUEST_ADS) {
                if (mTimeHandler != null) {
                    // Several callbacks can queue a check, for example a close followed by a
                    // reload failure. Clearing the rest keeps just one check pending.
                    mTimeHandler.removeMessages(REUEST_ADS);
                }
                shouldShowAds();
            }

            if (msg.what == REUEST_CLOSE_ADS
                    && mInterstitialAd != null && fullscreenAdShowing) {
                Log.i("ln>>", "auto closeInterstitial");
                doCloseAds();
            }

            if (msg.what == REUEST_CLOSE_VIDEOADS
                    && mRewardedVideoAd != null && fullscreenAdShowing) {
                Log.i("ln>>", "auto closeVideoAds");
                doCloseAds();
            }
        }
    };

    private boolean fullscreenAdShowing = false;
    private boolean needShowInterstitial = false;
    private boolean needShowRewardedVideoAd = false;

    protected void doCloseAds() {
        // Clearing the flag first makes any later close message for this ad a no-op.
        fullscreenAdShowing = false;
        Intent intent = new Intent(this, this.getClass());
        // CLEAR_TOP with SINGLE_TOP reuses the running instance through onNewIntent and finishes
        // the activities above it in the same task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
    }

    @IdRes
    protected abstract int adViewId();

    protected abstract String admodAppId();

    protected abstract String admodBannerAppId();

    protected abstract String admodInterstitialAppId();

    protected abstract String admodRewardedVideoAdId();


    protected boolean enableAutoShowAds() {
        return true;
    }

    protected boolean shouldAutoCloseAds() {
        return true;
    }

    /**
     * Interval length in minutes: the default 2 gives 2 * 60 * 1000 = 120000 ms.
     */
    protected long timerInMinute() {
        return 2;
    }

    protected void shouldShowAds() {
        // The cycle runs only with an interstitial id, so a rewarded id alone never triggers
        // automatic ads.
        if (TextUtils.isEmpty(admodInterstitialAppId())) {
            return;
        }

        if (START_TIMER == 0) {
            // The first call starts the interval and queues the first check.
            START_TIMER = System.currentTimeMillis();
            sendTimerMessage();

        } else {
            long timenow = System.currentTimeMillis();
            long deltaTime = (timenow - START_TIMER);

            long limitTimer = timerInMinute() * 60 * 1000;
            Log.i("ln>>1", "shouldShowAds: delta[" + deltaTime
                    + "], timesInMls["
                    + limitTimer + "]"
                    + ", kTimerCount: " + kTimerCount);
            // With a limit of 120000 ms, a delta of 95000 queues another check 10 seconds later,
            // while a delta of 125000 shows an ad.
            if (deltaTime > limitTimer) {

                showStartAppAds(timenow);

            } else {//check again
                sendTimerMessage();
            }
        }
    }

    /**
     * Show StartApp Auto Ads
     *
     * @param time: current time
     */
    protected void showStartAppAds(long time) {
        // The timestamp's parity picks the kind: 1000 is even and shows an interstitial, while
        // 1001 is odd and shows a rewarded video.
        if ((time % 2) == 0) {
            showInterstitial();
        } else {
            showRewardVideo();
        }

        // The interval restarts even when the chosen ad was not loaded and its show was only
        // deferred.
        START_TIMER = System.currentTimeMillis();
    }

}
