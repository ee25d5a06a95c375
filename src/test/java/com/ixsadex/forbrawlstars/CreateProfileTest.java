/*
 * Checks creating and renaming a profile through the create-profile screen. Both tests enter a
 * name with typeName, then compare the visible screen and the saved name. A one-letter name is
 * refused with the error text and nothing is saved. A rename starts from the profile screen: the
 * dialog takes gems and then reuses the same create screen, which returns to Profile instead of
 * Home.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CreateProfileTest extends AppTestBase {

    /**
     * Sets the field's text directly instead of typing keys, then presses create.
     */
    private void typeName(MainActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.fg_create_profile_edit_name)).setText(name);
        click(activity, R.id.fg_create_profile_btn_create);
    }

    @Test
    public void freshInstallCreatesANameShownOnHomeAndRefusesOneLetter() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentNewOccount).getVisibility());

        typeName(activity, "A");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentNewOccount).getVisibility());
        assertEquals(activity.getString(R.string.profileErrorName), ((TextView) activity.findViewById(R.id.txtErrorNewSh)).getText().toString());
        // A refused name leaves the saved name empty.
        assertEquals("", saved().getName());

        typeName(activity, "Ana");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentNewOccount).getVisibility());
        assertEquals("Ana", ((TextView) activity.findViewById(R.id.nameAccount)).getText().toString());
        assertEquals("Ana", saved().getName());
    }

    @Test
    public void renameSpendsGemsAndChangesTheName() {
        savedPlayer(0, 200);
        MainActivity activity = start();
        click(activity, R.id.btnActiveFragmentProfile);
        click(activity, R.id.fg_pf_btn_change_name);
        // Takes the change-name dialog as the latest dialog shown. Its button both charges the
        // gems and opens the create screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.menu_btn_change_name).performClick();
        idle();
        // 200 gems before and 50 after, so the rename costs 150.
        assertEquals(50, saved().getGemsProfile());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentNewOccount).getVisibility());

        typeName(activity, "Bea");
        // Coming from the profile, a confirmed name returns to Profile rather than Home.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentProfile).getVisibility());
        assertEquals("Bea", saved().getName());
    }
}
