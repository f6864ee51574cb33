package com.google.android.gms.ads.initialization;

/**
 * Stand-in (see com.google.android.gms.ads.AdView): the state of a start-up that never runs.
 */
public interface InitializationStatus {
}
