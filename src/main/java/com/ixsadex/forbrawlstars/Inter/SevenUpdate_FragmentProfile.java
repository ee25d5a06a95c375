package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the profile screen.
 */
public interface SevenUpdate_FragmentProfile {
    void UpdateBuyColor(int position);
    void UpdateBuyIcon(int position);
    void UpdateData();
}
