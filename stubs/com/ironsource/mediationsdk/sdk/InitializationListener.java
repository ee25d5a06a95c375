// Stand-in for the IronSource ad SDK (no real ads); the project's README names it.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
