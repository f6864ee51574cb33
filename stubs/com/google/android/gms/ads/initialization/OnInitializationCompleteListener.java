package com.google.android.gms.ads.initialization;

/**
 * Stand-in (see com.google.android.gms.ads.AdView): called when the ad service has started.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
