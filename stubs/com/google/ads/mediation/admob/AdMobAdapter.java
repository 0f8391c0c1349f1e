// Stand-in for the AdMob mediation adapter: its class only names the network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
