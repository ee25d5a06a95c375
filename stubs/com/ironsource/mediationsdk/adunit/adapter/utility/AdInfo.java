// Stand-in for the IronSource ad SDK (no real ads); the project's README names it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
