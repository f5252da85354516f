// Stand-in for the ad service's rewarded video ad (no ad network here); the app only declares
// a field of this type.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
