// Stand-in for the AppLovin MAX ad SDK (no real ads); the project's README names it.
package com.applovin.mediation;

public interface MaxAd {
}
