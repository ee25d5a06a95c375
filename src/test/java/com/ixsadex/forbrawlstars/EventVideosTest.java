/*
 * Checks the rewarded videos that restart a finished challenge or raise the used-up classic limit,
 * both from the event picker and from the challenge screen. Each test sets adsLoadingNew to 0 so a
 * video can be requested at once. It then puts the challenge or the limit into its spent state on
 * the activity's data and taps the video button. Finally it checks the counters and that the video
 * button is hidden again. assertChallengeRestarted is the restarted state both challenge tests
 * expect: active, one win and no losses.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** The videos that give back a finished challenge and a used-up classic limit. */
public class EventVideosTest extends AppTestBase {

    /** The app started, its ads ready (it waits 9 s after its start for them), and the challenge won to its end. */
    private MainActivity startWithChallengeOver() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // Zeroed so the video does not wait out the delay after start.
        activity.adsLoadingNew = 0;
        // Nine wins with the challenge inactive is the finished state that offers the restart
        // video.
        activity.mainData.setWinChallengeNow(9);
        activity.mainData.setVerfActiveChallenge(false);
        return activity;
    }

    private void assertChallengeRestarted() {
        assertTrue(saved().getVerfActiveChallenge());
        // The restart leaves the win count at 1, not 0.
        assertEquals(1, saved().getWinChallenge());
        assertEquals(0, saved().getLossChallenge());
    }

    @Test
    public void eventPickerVideoRestartsAFinishedChallenge() {
        MainActivity activity = startWithChallengeOver();
        click(activity, R.id.btn_active_events);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_events_btn_video_challenge).getVisibility());
        click(activity, R.id.fg_events_btn_video_challenge);
        assertChallengeRestarted();
        assertEquals(View.GONE, activity.findViewById(R.id.fg_events_btn_video_challenge).getVisibility());
    }

    @Test
    public void eventPickerVideoRaisesAUsedUpClassicLimit() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        activity.adsLoadingNew = 0;
        // A limit of 0 is the used-up state. The video raises it to 60.
        activity.itemsProfileEight.get(0).setValueLimitEventClassic(0);
        click(activity, R.id.btn_active_events);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_events_btn_video_classic).getVisibility());
        click(activity, R.id.fg_events_btn_video_classic);
        assertEquals(60, activity.itemsProfileEight.get(0).getValueLimitEventClassic());
        assertEquals(View.GONE, activity.findViewById(R.id.fg_events_btn_video_classic).getVisibility());
    }

    @Test
    public void challengeScreenVideoRestartsAFinishedChallenge() {
        MainActivity activity = startWithChallengeOver();
        // Selecting the challenge makes the Home event panel open the challenge screen.
        chooseEvent(activity, "challenge");
        click(activity, R.id.linear_events_with_fragment);
        // While the challenge is finished, play is hidden and the video button is shown. The
        // restart swaps the two.
        assertEquals(View.GONE, activity.findViewById(R.id.fg_challenge_btn_play).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_challenge_btn_video_active).getVisibility());
        click(activity, R.id.fg_challenge_btn_video_active);
        assertChallengeRestarted();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_challenge_btn_play).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fg_challenge_btn_video_active).getVisibility());
    }
}
