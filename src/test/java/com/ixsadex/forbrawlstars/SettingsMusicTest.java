/*
 * Checks the settings screen's music and sound-effect switches and the music played when the app
 * starts. Each test taps a switch, then reads both the flag stored for the player and whether the
 * activity's media player is playing. Settings is reached through the config button and the first
 * row of the right menu.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The settings' music and sound effect switches, and the music at the start. */
public class SettingsMusicTest extends AppTestBase {

    @Before
    public void setUp() {
        savedPlayer(0, 0);
    }

    /** Opens the settings through the right menu's first entry. */
    private void openSettings(MainActivity activity) {
        click(activity, R.id.btnConfig);
        clickRow(activity, R.id.recycler_view_menu_right, 0);
    }

    @Test
    public void musicSwitchedOffStopsAndBackOnPlaysAgain() {
        MainActivity activity = start();
        openSettings(activity);
        click(activity, R.id.fg_settings_btn_music);
        // Switching music off stops the background player. The second tap on the same button
        // switches it back on, so the stored flag must follow the last tap.
        assertFalse(activity.soundBackground.isPlaying());
        click(activity, R.id.fg_settings_btn_music);
        assertTrue(saved().getVerfMusic());
        assertTrue(activity.soundBackground.isPlaying());
    }

    @Test
    public void musicPlaysAtStartOnlyWhenSavedOn() {
        saved().setVerfMusic(false);
        // With the stored flag off, the start leaves the player null, so the check is for null
        // rather than for isPlaying.
        assertNull(start().soundBackground);
        saved().setVerfMusic(true);
        assertTrue(start().soundBackground.isPlaying());
    }

    @Test
    public void soundEffectsSwitchIsSavedAndSilencesTaps() {
        MainActivity activity = start();
        openSettings(activity);
        click(activity, R.id.fg_settings_btn_effects);
        assertFalse(saved().getVeftEffectMusic());

        MainActivity restarted = start();
        openSettings(restarted);
        // The restarted app reads the stored off flag, so opening settings makes no tap sound
        // until the switch is turned back on.
        assertFalse(restarted.mediaPlayerBtns.isPlaying());
        click(restarted, R.id.fg_settings_btn_effects);
        assertTrue(saved().getVeftEffectMusic());
        assertTrue(restarted.mediaPlayerBtns.isPlaying());
    }
}
