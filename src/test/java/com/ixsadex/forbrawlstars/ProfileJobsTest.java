/*
 * Drives the player's own profile screen, opened from Home. Each test saves a player, starts the
 * activity and opens the profile. It then taps one control: the icon, colour or favourite-brawler
 * picker, rename, the player id, or close. It checks the saved data or which panels show.
 * openProfile has to run before any profile tap. pick brings a picker row on screen before tapping
 * it, and shown reads a view's visibility by id.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileJobsTest extends AppTestBase {

    /** Opens the own profile from Home and waits for its loading panel to give way. */
    private Seven_ProfileFragment openProfile(MainActivity activity) {
        click(activity, R.id.btnActiveFragmentProfile);
        // One idle round lets the loading panel give way; the fragment is returned so tests can
        // read the lists behind its pickers.
        idleFor(1);
        return (Seven_ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentProfile);
    }

    /** Taps the row at this position of a picker list. */
    private void pick(MainActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling and then idling makes the list lay the row out;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the tap
        // below would then throw.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Asks for a new name and confirms paying for it. */
    private void rename(MainActivity activity) {
        click(activity, R.id.fg_pf_btn_change_name);
        // The newest dialog is the rename dialog, and its confirm button is tapped at once, so
        // every rename tries to pay.
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_btn_change_name).performClick();
        idle();
    }

    private boolean shown(MainActivity activity, int id) {
        // Only VISIBLE counts: INVISIBLE and GONE both give false, and an id missing from the
        // layout would throw.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void ownProfileShowsTheSavedPlayer() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        openProfile(activity);
        assertTrue(shown(activity, R.id.FragmentProfile));
        assertTrue(shown(activity, R.id.linear_data_profile));
        assertEquals("Player", ((TextView) activity.findViewById(R.id.NameProfileRepeat)).getText().toString());
    }

    @Test
    public void anUnlockedIconBecomesTheProfileIconALockedOneIsNotTaken() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ProfileFragment profile = openProfile(activity);
        click(activity, R.id.imageProfile);
        assertTrue(shown(activity, R.id.linear_icons));
        // A locked icon, listed last, is not taken.
        String before = saved().getImageUrl();
        int last = profile.itemsIcons.size() - 1;
        // This checks that the last icon is locked, so the test fails here, not later, if the list
        // order changes.
        assertTrue(!profile.itemsIcons.get(last).isStatusUnlock());
        pick(activity, R.id.recycler_view_icons, last);
        assertEquals(before, saved().getImageUrl());
        assertTrue(shown(activity, R.id.linear_icons));
        // Unlocked icons are listed first; the first is the current one.
        String icon = profile.itemsIcons.get(1).getImageProfile();
        assertTrue(profile.itemsIcons.get(1).isStatusUnlock() && !icon.equals(saved().getImageUrl()));
        pick(activity, R.id.recycler_view_icons, 1);
        assertEquals(icon, saved().getImageUrl());
        assertTrue(shown(activity, R.id.linear_data_profile));
    }

    @Test
    public void aChosenColourIsSavedForTheName() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ProfileFragment profile = openProfile(activity);
        click(activity, R.id.fg_pf_btn_change_color);
        assertTrue(shown(activity, R.id.linear_change_color));
        String colour = profile.itemsColor.get(1).getColor();
        pick(activity, R.id.recycler_view_colors, 1);
        assertEquals(colour, activity.itemsProfileTwo.get(0).getColorName());
        assertTrue(shown(activity, R.id.linear_data_profile));
    }

    @Test
    public void anUnlockedBrawlerBecomesTheFavourite() {
        savedPlayer(0, 0);
        // A second brawler unlocked beside the starting one, which is the favourite at first.
        SevenAdap_MainData data = saved();
        // The first locked brawler is unlocked and written back before the app starts, so the
        // profile lists two brawlers.
        SevenEnt_BrawlersUnlock second = data.getItemsBrawlersLock().get(0);
        second.setStatusUnlock(true);
        data.setUpdateBrawler(second);
        MainActivity activity = start();
        Seven_ProfileFragment profile = openProfile(activity);
        click(activity, R.id.it_profile_btn_fav_brawler);
        assertTrue(shown(activity, R.id.recycler_brawlers));
        // The starting brawler and the second one may come in either order, so this takes
        // whichever of the first two rows holds the second brawler.
        int position = profile.itemsBrawlers.get(0).getIdBrawler().equals(second.getIdBrawler()) ? 0 : 1;
        pick(activity, R.id.recycler_brawlers, position);
        assertEquals(second.getIdBrawler(), activity.itemsProfileThre.get(0).getIdBrawlerFav());
        assertTrue(shown(activity, R.id.linear_data_profile));
    }

    @Test
    public void renamingWithoutEnoughGemsChangesNothing() {
        // The player is given 149 gems, which this test treats as too few to pay for a new name.
        savedPlayer(0, 149);
        MainActivity activity = start();
        openProfile(activity);
        rename(activity);
        // The unchanged gems, the new-account screen staying hidden and the dialog being closed
        // together show that the rename was refused.
        assertEquals(149, saved().getGemsProfile());
        assertTrue(!shown(activity, R.id.FragmentNewOccount));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playerIdIsShown() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        openProfile(activity);
        click(activity, R.id.fg_profile_btn_player_id);
        String id = activity.itemsProfileThre.get(0).getPlayer_id_unique();
        // The toast text is the label string, one space, then the player's unique id.
        assertEquals(activity.getString(R.string.TID_FRIENDS_YOUR_PLAYER_ID) + " " + id, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeStepsBackFromAPickerThenGoesHome() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        openProfile(activity);
        click(activity, R.id.imageProfile);
        // The first close only steps back from the icon picker to the profile data. The second
        // close leaves the profile for Home.
        click(activity, R.id.btnCloseFragmentProfile);
        assertTrue(shown(activity, R.id.linear_data_profile));
        assertTrue(shown(activity, R.id.FragmentProfile));
        click(activity, R.id.btnCloseFragmentProfile);
        assertTrue(shown(activity, R.id.FragmentHome));
        assertTrue(!shown(activity, R.id.FragmentProfile));
    }
}
