package com.ixsadex.forbrawlstars;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

/**
 * Fragment for the box-opening screen. It keeps the egg's rarity level and animation step between
 * calls and drives the egg views from them.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {

    ImageView fg_op_break_egg, fg_op_egg_effect_lengen, fg_op_bg_egg_exp_effect, fg_op_img_egg,
            fg_op_break_egg_rarity, fg_op_bg_rare, fg_op_bg_super_rare, fg_op_bg_epic, fg_op_bg_mythic,
            fg_op_bg_legendary, fg_op_bg_hypercharge, fg_op_bg_fame, fg_op_bg_egg_rare,
            fg_op_bg_egg_super_rare, fg_op_bg_egg_epic, fg_op_bg_egg_mythic, fg_op_bg_egg_legendary;
    TextView fg_op_txt_starr_drop_title, fg_op_txt_starr_drop_title_sh;

    /**
     * Egg rarity level, 1 to 5, in the order used by setBgRarityBreak: 1 rare, 2 super rare, 3
     * epic, 4 mythic, 5 legendary. setPbUpgradeEgg never upgrades past 5.
     */
    int levelEgg = 1;
    /**
     * Animation step read by setBreakEggNow. Steps 1 to 17 have visuals; above 17 only the step-4
     * crack image and the step-6 effect views are set.
     */
    int breakEggNow = 1;

    /**
     * When set, forces an upgrade at levels 1 to 3 only, so on its own the egg stops at mythic
     * (4).
     */
    boolean verfMythicEgg = false;
    /**
     * When set, forces an upgrade at levels 1 to 4, carrying the egg up to legendary (5).
     */
    boolean verfLegendaryEgg = false;

    // Pick a random locked player icon whose theme matches the given box type
    public String isVerfPlayerIcon(String theme) {
        // The result is the text "null", not a Java null. Callers must compare against that text.
        // It stays "null" when no locked icon matches the theme or the theme is unknown.
        String playerIcon = "null";

        // Ensure there are player icons available
        if (((MainActivity) getActivity()).itemsIcons != null) {
            try {
                // Shuffle and sort the player icons based on their unlock status
                Collections.shuffle(((MainActivity) getActivity()).itemsIcons, new Random());
                Collections.sort(((MainActivity) getActivity()).itemsIcons, new Comparator<SevenEnt_Icons>() {
                    @Override
                    public int compare(SevenEnt_Icons o1, SevenEnt_Icons o2) {
                        return Boolean.compare(o1.isStatusUnlock(), o2.isStatusUnlock());
                    }
                });

                boolean verf = false;

                // Loop through the player icons
                for (int i = 0; i < ((MainActivity) getActivity()).itemsIcons.size(); i++) {
                    // Check if the player icon is not already unlocked
                    if (!((MainActivity) getActivity()).itemsIcons.get(i).isStatusUnlock()) {
                        // A null theme, or an icon with a null theme, throws inside the try. That
                        // is caught, and "null" is returned.
                        switch (theme) {
                            case "ranked":
                                // Check if the theme is "RANKED"
                                if (((MainActivity) getActivity()).itemsIcons.get(i).getTheme().equalsIgnoreCase("RANKED")) {
                                    // Get the image profile for the icon
                                    playerIcon = ((MainActivity) getActivity()).itemsIcons.get(i).getImageProfile();
                                    verf = true;
                                }
                                break;

                            case "mega_box":
                                // Check if the theme is "ANNIVERSARY2022"
                                if (((MainActivity) getActivity()).itemsIcons.get(i).getTheme().equalsIgnoreCase("ANNIVERSARY2022")) {
                                    // Get the image profile for the icon
                                    playerIcon = ((MainActivity) getActivity()).itemsIcons.get(i).getImageProfile();
                                    verf = true;
                                }
                                break;

                            case "egg_epic":
                                // Check if the theme is "GODZILLA"
                                if (((MainActivity) getActivity()).itemsIcons.get(i).getTheme().equalsIgnoreCase("GODZILLA")) {
                                    // Get the image profile for the icon
                                    playerIcon = ((MainActivity) getActivity()).itemsIcons.get(i).getImageProfile();
                                    verf = true;
                                }
                                break;
                        }
                    }

                    // Return the player icon if the theme is found
                    if (verf) {
                        // Only set after a match, so the first locked icon with the theme wins.
                        return playerIcon;
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                // Ignored: fall back to "null"
            }
        }

        return playerIcon;
    }

    // Pick a random locked skin for the given box type, with its brawler's name and icon
    public String[] isVerfSkin(String rarityBox) {
        // Layout: [0] skin image name, [1] brawler name, [2] brawler icon. All three stay "null"
        // when no skin matches. [1] and [2] also stay "null" when no static brawler has that id.
        String[] skins = {"null", "null", "null"};
        String idBrawler = "null";

        // Ensure there are skins available
        if (((MainActivity) getActivity()).itemsSkinsReal != null) {
            // Shuffle and sort the skins based on their unlock status
            Collections.shuffle(((MainActivity) getActivity()).itemsSkinsReal, new Random());
            Collections.sort(((MainActivity) getActivity()).itemsSkinsReal, new Comparator<SevenEnt_SkinsReal>() {
                @Override
                public int compare(SevenEnt_SkinsReal o1, SevenEnt_SkinsReal o2) {
                    return Boolean.compare(o1.isStatusUnlock(), o2.isStatusUnlock());
                }
            });

            boolean verf = false;

            // Loop through the skins
            for (int i = 0; i < ((MainActivity) getActivity()).itemsSkinsReal.size(); i++) {
                switch (rarityBox) {
                    case "ranked":
                        // Check if the skin is a "RANKED" one that is not unlocked yet
                        if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageIconSkin().equalsIgnoreCase("RANKED")
                                && !((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            // Pick the skin and get its details
                            skins[0] = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                            idBrawler = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler();

                            verf = true;
                        }
                        break;

                    case "mega_box":
                        // Only skins not unlocked yet
                        if (!((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            // The break after a listed name leaves only this inner switch. A skin
                            // not in the list leaves verf false, and the loop moves to the next
                            // skin.
                            switch (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler()) {
                                // Skins available from this box
                                case "skin_primo_s28_1":
                                case "skin_dinamike_s28_1":
                                case "skin_spike_9992":
                                case "skin_shelly_s28_2":
                                case "skin_bull_s28_2":
                                case "skin_crow_9994":
                                case "skin_rico_s28_2":
                                case "skin_frank_s28_2":
                                case "skin_rico_s28_4":
                                case "skin_bull_s28_1":
                                case "skin_shelly_s28_1":
                                case "skin_rico_s28_1":
                                case "skin_rico_s28_3":
                                case "skin_brock_s28_1":
                                case "skin_frank_s28_1":
                                    // Pick the skin and get its details
                                    skins[0] = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                                    idBrawler = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler();
                                    verf = true;
                                    break;
                            }
                        } else {
                            // Ends the outer switch only; the for loop still goes on to the next
                            // skin.
                            break;
                        }
                        break;

                    case "egg_mythic":
                        // Only skins not unlocked yet
                        if (!((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            switch (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler()) {
                                // Skins available from this box
                                case "skin_janet_41":
                                case "skin_bibi":
                                case "skin_squeak_41":
                                case "skin_charlie_21_a":
                                case "skin_buzz_9991":
                                case "skin_edgar_552":
                                case "skin_rt_006":
                                    // Pick the skin and get its details
                                    skins[0] = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                                    idBrawler = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler();
                                    verf = true;
                                    break;
                            }
                        } else {
                            break;
                        }
                        break;

                    case "egg_legendary":
                        // Only skins not unlocked yet
                        if (!((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            switch (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler()) {
                                // Skins available from this box
                                case "skin_dinamike_s26_6":
                                case "skin_spike_9991":
                                case "skin_buzz_s26_3":
                                case "skin_buzz_s26_2":
                                case "skin_buzz_s26_1":
                                case "skin_surge_s26_1":
                                case "skin_jacky":
                                case "skin_bea_2":
                                    // Pick the skin and get its details
                                    skins[0] = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                                    idBrawler = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler();
                                    verf = true;
                                    break;
                            }
                        } else {
                            break;
                        }
                        break;
                }

                // Get the static brawler based on their ID and retrieve its name and icon
                if (!idBrawler.equalsIgnoreCase("null")) {
                    SevenEnt_BrawlersUnlock staticBrawler = ((MainActivity) getActivity()).uiItems.getStaticBrawlerById(idBrawler);
                    if (staticBrawler != null) {
                        skins[1] = ((MainActivity) getActivity()).uiItems.getNameBrawler(staticBrawler.getIdBrawler());
                        skins[2] = staticBrawler.getImageIcon();
                    }
                }

                // Stop once a skin has been picked
                if (verf) {
                    // Leaves the for loop, so the first locked skin that matches is the one
                    // returned.
                    break;
                }
            }
        }

        return skins;
    }

    public void setBreakEggNow(String mode) {
        // In "light" mode (any case) no view is touched at all.
        if (!mode.equalsIgnoreCase("light")) {
            // From step 6 on, the effect layers are made visible. Nothing here hides them again.
            if (breakEggNow >= 6) {
                fg_op_egg_effect_lengen.setVisibility(View.VISIBLE);
                fg_op_bg_egg_exp_effect.setVisibility(View.VISIBLE);
            }

            // Steps 4 and 5 have no case in the switch below, so this line gives every step from 4
            // up the last crack image. The switch never resets it for those steps.
            if (breakEggNow >= 4) {
                fg_op_break_egg.setImageResource(R.drawable.bg_egg_break_4);
            }

            // Exactly 6, so the crack sound plays once even though steps 6 to 17 all show effects.
            if (breakEggNow == 6) {
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_egg_crack);
            }

            // Steps come in pairs per frame, so each effect frame is held for two calls, and 14 to
            // 17 hold the last frame. Steps 10 and 11 change only the explosion layer, leaving the
            // effect layer on legen_2.
            switch (breakEggNow) {
                case 1:
                    fg_op_break_egg.setImageResource(R.drawable.bg_egg_break_1);
                    break;
                case 2:
                    fg_op_break_egg.setImageResource(R.drawable.bg_egg_break_2);
                    break;
                case 3:
                    fg_op_break_egg.setImageResource(R.drawable.bg_egg_break_3);
                    break;
                case 6:
                case 7:
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_1);
                    fg_op_egg_effect_lengen.setImageResource(R.drawable.bg_egg_effect_legen_1);
                    break;
                case 8:
                case 9:
                    fg_op_egg_effect_lengen.setImageResource(R.drawable.bg_egg_effect_legen_2);
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_2);
                    break;
                case 10:
                case 11:
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_3);
                    break;
                case 12:
                case 13:
                    fg_op_egg_effect_lengen.setImageResource(R.drawable.bg_egg_effect_legen_3);
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_4);
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                    fg_op_egg_effect_lengen.setImageResource(R.drawable.bg_egg_effect_legen_4);
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_5);
                    break;
            }
        }
    }

    /**
     * All five egg layers are stacked, so they are rotated together to stay aligned.
     */
    public void setRotationEgg(float valueRot) {
        fg_op_img_egg.setRotation(valueRot);
        fg_op_break_egg.setRotation(valueRot);
        fg_op_break_egg_rarity.setRotation(valueRot);
        fg_op_egg_effect_lengen.setRotation(valueRot);
        fg_op_bg_egg_exp_effect.setRotation(valueRot);
    }

    /**
     * Rolls once per call and returns "upgrade" or "not_upgrade" for the current levelEgg. The
     * chance drops with level: the roll must be at most 25, 16, 6, then 3 for levels 1 to 4. Level
     * 5, or any other value, always returns "not_upgrade".
     */
    public String setPbUpgradeEgg() {
        String values;
        int randomNumb = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 100);

        if (levelEgg == 1) {
            // Either flag forces the upgrade regardless of the roll at levels 1 to 3.
            if (randomNumb <= 25 || verfLegendaryEgg || verfMythicEgg) {
                values = "upgrade";
            } else {
                values = "not_upgrade";
            }
        } else if (levelEgg == 2) {
            if (randomNumb <= 16 || verfLegendaryEgg || verfMythicEgg) {
                values = "upgrade";
            } else {
                values = "not_upgrade";
            }
        } else if (levelEgg == 3) {
            if (randomNumb <= 6 || verfLegendaryEgg || verfMythicEgg) {
                values = "upgrade";
            } else {
                values = "not_upgrade";
            }
        } else if (levelEgg == 4) {
            // Only the legendary flag forces this last step, so a mythic-flagged egg needs a roll
            // of 3 or less to pass level 4.
            if (randomNumb <= 3 || verfLegendaryEgg) {
                values = "upgrade";
            } else {
                values = "not_upgrade";
            }
        } else {
            values = "not_upgrade";
        }
        return values;
    }

    /**
     * Levels outside 1 to 5 leave the current rarity image unchanged.
     */
    public void setBgRarityBreak() {
        if (levelEgg == 5) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_legendary);
        } else if (levelEgg == 4) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_mythic);
        } else if (levelEgg == 3) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_epic);
        } else if (levelEgg == 2) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_super_rare);
        } else if (levelEgg == 1) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_rare);
        }
    }

    /**
     * All backgrounds are hidden first, so only the one chosen below can remain visible. Rarity
     * outside 1 to 5 leaves every background hidden and the title text unchanged.
     */
    public void setRarityEgg(int rarity) {
        fg_op_bg_rare.setVisibility(View.GONE);
        fg_op_bg_super_rare.setVisibility(View.GONE);
        fg_op_bg_epic.setVisibility(View.GONE);
        fg_op_bg_mythic.setVisibility(View.GONE);
        fg_op_bg_legendary.setVisibility(View.GONE);
        fg_op_bg_hypercharge.setVisibility(View.GONE);
        fg_op_bg_fame.setVisibility(View.GONE);

        fg_op_bg_egg_rare.setVisibility(View.GONE);
        fg_op_bg_egg_super_rare.setVisibility(View.GONE);
        fg_op_bg_egg_epic.setVisibility(View.GONE);
        fg_op_bg_egg_mythic.setVisibility(View.GONE);
        fg_op_bg_egg_legendary.setVisibility(View.GONE);

        switch (rarity) {
            case 1:
                // The shadow title gets the same text as the main title but keeps its own colour.
                // Only the main title is recoloured.
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));

                // openBackground takes 22 plus the rarity, e.g. rarity 3 passes 25.
                openBackground(23);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_rare));
                break;

            case 2:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));

                openBackground(24);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_super_rare));
                break;

            case 3:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));

                openBackground(25);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_epic));
                break;

            case 4:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));

                openBackground(26);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_mythic));
                break;

            case 5:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));

                openBackground(27);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_legendary));
                break;
        }
    }

}
