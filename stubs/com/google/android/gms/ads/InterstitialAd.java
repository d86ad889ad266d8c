// Stand-in for the Google Mobile Ads service, which is not served here: a full-screen ad that
// "loads" on the main thread's next turn, as the real service answers later, and shows a plain
// full-screen window; closing that window (back) reports onAdClosed(). With no network connected,
// loading fails instead and reports onAdFailedToLoad() with the network error code.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
    private static final int NETWORK_ERROR = 2;
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(NETWORK_ERROR);
                    }
                    return;
                }
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An ad is shown once: it no longer counts as loaded afterwards. */
    public void show() {
        loaded = false;
        TextView ad = new TextView(context);
        ad.setText("Ad\n" + adUnitId);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF1565C0);
        Dialog window = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        window.setContentView(ad);
        window.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        window.show();
    }
}
