// Stand-in for Google Mobile Ads' AdMobAdapter: only the class that AdRequest.Builder.addNetworkExtrasBundle keys AdMob's extras by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
