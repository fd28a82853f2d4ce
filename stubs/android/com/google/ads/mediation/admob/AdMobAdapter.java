// Stand-in for the AdMob mediation adapter: the ad service is not rebuilt, only its class name is used.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
