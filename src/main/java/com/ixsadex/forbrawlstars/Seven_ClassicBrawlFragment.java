/*
 * Shows an event screen for the profile held in MainActivity's itemsProfileEight (its first
 * element): progress toward an event skin out of 10, the number of free mega boxes, and progress
 * toward the next free boxes out of 12. onCreateView binds and styles the views, registers this
 * fragment with MainActivity as the SevenUpdate_FragmentClassicBrawl receiver, wires three buttons
 * and then fills the views through setData. Opening a free box changes the shared profile
 * directly, asks MainActivity for the reward, refreshes the home screen and saves. MainActivity
 * calls back through UpdateData and UpdateBuyBoxes, and the verfUpdateClasicBrawl flag lets one
 * UpdateData call pass without a redraw after a local click.
 */
package com.ixsadex.forbrawlstars;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentClassicBrawl;

import java.util.LinkedList;

/**
 * Implementing the update interface lets MainActivity push refreshes here once this instance has
 * been registered in onCreateView.
 */
public class Seven_ClassicBrawlFragment extends Fragment implements SevenUpdate_FragmentClassicBrawl
{

    ImageView
            fg_cb_btn_close, fg_cb_img_skin, fg_cb_img_verf_claimed;

    /**
     * Each view ending in _sh is paired with a plain view of the same name and always gets the
     * same text; onCreateView gives the _sh copy a stroked paint, so the pair draws as outlined
     * text.
     */
    TextView
            fg_cb_txt_collect_free_sh, fg_cb_txt_collect_free, fg_cb_txt_value_boxes_open_sh, fg_cb_txt_value_boxes_open, fg_cb_txt_claimed_sh, fg_cb_txt_claimed, fg_cb_txt_name_skin_sh, fg_cb_txt_name_skin, fg_cb_txt_hypercharge_sh, fg_cb_txt_hypercharge, fg_cb_txt_megaboxes_sh, fg_cb_txt_megaboxes, fg_cb_txt_classic_sh, fg_cb_txt_classic, fg_cb_txt_next_free_sh, fg_cb_txt_next_free, fg_cb_txt_progress_boxes_sh, fg_cb_txt_progress_boxes, fg_cb_txt_video_sh, fg_cb_txt_value_video_sh, fg_cb_txt_free_sh, fg_cb_txt_value_free_sh, fg_cb_txt_value_free;

    ProgressBar
            fg_cb_progress_boxes_1, fg_cb_progress_boxes_2;

    RelativeLayout
            fg_cb_linear_new_skin, fg_cb_linear_claimed, fg_cb_btn_video_boxes, fg_cb_btn_free_boxes;

    LinearLayout fg_cb_linear_value_boxes;

    // When false, the next UpdateData() call is skipped once (the view was already refreshed locally)
    boolean verfUpdateClasicBrawl = true;

    /**
     * The order matters: views are bound before styling and listeners, and setData runs last
     * because it writes to nearly every bound field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Right after inflation MainActivity gets a reference to this fragment, so its UpdateData
        // and UpdateBuyBoxes calls can reach the view fields once they are bound below.
        View
                view = inflater.inflate(R.layout.fg_classic_brawl, container, false);

        ((MainActivity) getActivity()).VactiveClassiBrawlerFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentClassiBrawl(this);

        // findViewById returns null for an id missing from fg_classic_brawl, and the styling calls
        // that follow would then throw, so every id here must exist in that layout.
        fg_cb_btn_close = view.findViewById(R.id.fg_cb_btn_close);
        fg_cb_linear_new_skin = view.findViewById(R.id.fg_cb_linear_new_skin);
        fg_cb_img_skin = view.findViewById(R.id.fg_cb_img_skin);
        fg_cb_txt_collect_free_sh = view.findViewById(R.id.fg_cb_txt_collect_free_sh);
        fg_cb_txt_collect_free = view.findViewById(R.id.fg_cb_txt_collect_free);
        fg_cb_linear_value_boxes = view.findViewById(R.id.fg_cb_linear_value_boxes);
        fg_cb_txt_value_boxes_open_sh = view.findViewById(R.id.fg_cb_txt_value_boxes_open_sh);
        fg_cb_txt_value_boxes_open = view.findViewById(R.id.fg_cb_txt_value_boxes_open);
        fg_cb_linear_claimed = view.findViewById(R.id.fg_cb_linear_claimed);
        fg_cb_txt_claimed_sh = view.findViewById(R.id.fg_cb_txt_claimed_sh);
        fg_cb_txt_claimed = view.findViewById(R.id.fg_cb_txt_claimed);
        fg_cb_img_verf_claimed = view.findViewById(R.id.fg_cb_img_verf_claimed);
        fg_cb_txt_name_skin_sh = view.findViewById(R.id.fg_cb_txt_name_skin_sh);
        fg_cb_txt_name_skin = view.findViewById(R.id.fg_cb_txt_name_skin);
        fg_cb_txt_hypercharge_sh = view.findViewById(R.id.fg_cb_txt_hypercharge_sh);
        fg_cb_txt_hypercharge = view.findViewById(R.id.fg_cb_txt_hypercharge);
        fg_cb_txt_megaboxes_sh = view.findViewById(R.id.fg_cb_txt_megaboxes_sh);
        fg_cb_txt_megaboxes = view.findViewById(R.id.fg_cb_txt_megaboxes);
        fg_cb_txt_classic_sh = view.findViewById(R.id.fg_cb_txt_classic_sh);
        fg_cb_txt_classic = view.findViewById(R.id.fg_cb_txt_classic);
        fg_cb_txt_next_free_sh = view.findViewById(R.id.fg_cb_txt_next_free_sh);
        fg_cb_txt_next_free = view.findViewById(R.id.fg_cb_txt_next_free);
        fg_cb_progress_boxes_1 = view.findViewById(R.id.fg_cb_progress_boxes_1);
        fg_cb_progress_boxes_2 = view.findViewById(R.id.fg_cb_progress_boxes_2);
        fg_cb_txt_progress_boxes_sh = view.findViewById(R.id.fg_cb_txt_progress_boxes_sh);
        fg_cb_txt_progress_boxes = view.findViewById(R.id.fg_cb_txt_progress_boxes);
        fg_cb_btn_video_boxes = view.findViewById(R.id.fg_cb_btn_video_boxes);
        fg_cb_txt_video_sh = view.findViewById(R.id.fg_cb_txt_video_sh);
        fg_cb_txt_value_video_sh = view.findViewById(R.id.fg_cb_txt_value_video_sh);
        fg_cb_btn_free_boxes = view.findViewById(R.id.fg_cb_btn_free_boxes);
        fg_cb_txt_free_sh = view.findViewById(R.id.fg_cb_txt_free_sh);
        fg_cb_txt_value_free_sh = view.findViewById(R.id.fg_cb_txt_value_free_sh);
        fg_cb_txt_value_free = view.findViewById(R.id.fg_cb_txt_value_free);

        fg_cb_txt_collect_free_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_collect_free_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_value_boxes_open_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_value_boxes_open_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_claimed_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_claimed_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_name_skin_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_name_skin_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_hypercharge_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_hypercharge_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_megaboxes_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_megaboxes_sh.getPaint().setStrokeWidth(8);
        fg_cb_txt_classic_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_classic_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_next_free_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_next_free_sh.getPaint().setStrokeWidth(5);
        // The same skew goes on both the outline copy and the fill text so the two stay lined up.
        fg_cb_txt_next_free_sh.getPaint().setTextSkewX(-0.12f);
        fg_cb_txt_next_free.getPaint().setTextSkewX(-0.12f);
        fg_cb_txt_progress_boxes_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_progress_boxes_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_video_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_video_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_value_video_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_value_video_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_free_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_free_sh.getPaint().setStrokeWidth(5);
        fg_cb_txt_value_free_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_cb_txt_value_free_sh.getPaint().setStrokeWidth(5);

        // Both bars take the same value in setData and differ only in tint colour.
        fg_cb_progress_boxes_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass)));
        fg_cb_progress_boxes_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass2)));

        // A free-box click spends one free mega box, adds one to the event progress, asks
        // MainActivity for the reward, then refreshes the home screen and saves the profile, in
        // that order.
        fg_cb_btn_free_boxes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");

                // If the profile is not loaded, the click only plays the sound.
                if (((MainActivity) getActivity()).itemsProfileEight != null)
                {
                    int
                            valueFreeMegaBoxes = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueFreeMegaBoxes();
                    // A count of 0 or less does nothing. For example, a count of 1 drops to 0,
                    // which hides the button and shows "0".
                    if (valueFreeMegaBoxes >= 1)
                    {
                        // This is set before any MainActivity call below, so that the next
                        // UpdateData skips setData. The views are updated by hand in this handler
                        // instead.
                        verfUpdateClasicBrawl = false;
                        valueFreeMegaBoxes--;
                        ((MainActivity) getActivity()).itemsProfileEight.get(0).setValueFreeMegaBoxes(valueFreeMegaBoxes);

                        if (valueFreeMegaBoxes <= 0)
                        {
                            fg_cb_btn_free_boxes.setVisibility(View.GONE);
                        }

                        fg_cb_txt_value_free.setText(String.valueOf(valueFreeMegaBoxes));
                        fg_cb_txt_value_free_sh.setText(String.valueOf(valueFreeMegaBoxes));

                        // The stored progress is read with one added. A stored 9 gives 10 and
                        // opens the skin branch if the skin is unclaimed. A stored 4 gives 5,
                        // which is shown as "5/10".
                        int
                                valueBoxesOpen = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueProgressEventBoxes() + 1;
                        // The 10th opened box grants the event skin together with the mega box
                        if (valueBoxesOpen >= 10 && !
                                ((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfClaimedSkinEvent())
                        {
                            // In this branch a skin reward followed by a mega_box reward is queued
                            // in itemsWithoutBoxes, and UpdateOpenBoxGetReward is called with
                            // "not_box". The progress count is not written here; once the claimed
                            // flag is set, the condition above keeps later clicks out of this
                            // branch.
                            fg_cb_img_verf_claimed.setVisibility(View.VISIBLE);
                            fg_cb_linear_claimed.setVisibility(View.VISIBLE);
                            fg_cb_linear_value_boxes.setVisibility(View.GONE);

                            ((MainActivity) getActivity()).itemsProfileEight.get(0).setVerfClaimedSkinEvent(true);


                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("skin", 0, "skin_rico_s28_3", "null", ""));
                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("mega_box", 0, "null", "null", ""));
                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");
                        }
                        else
                        {
                            // Later clicks still store the growing count, for example 11 and then
                            // 12, but once the skin is claimed the counter row stays hidden and
                            // only the claimed badge shows.
                            if (((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfClaimedSkinEvent())
                            {
                                fg_cb_img_verf_claimed.setVisibility(View.VISIBLE);
                                fg_cb_linear_claimed.setVisibility(View.VISIBLE);
                                fg_cb_linear_value_boxes.setVisibility(View.GONE);
                            }
                            else
                            {
                                fg_cb_img_verf_claimed.setVisibility(View.GONE);
                                fg_cb_linear_claimed.setVisibility(View.GONE);
                                fg_cb_linear_value_boxes.setVisibility(View.VISIBLE);

                                fg_cb_txt_value_boxes_open_sh.setText(valueBoxesOpen + "/" + "10");
                                fg_cb_txt_value_boxes_open.setText(valueBoxesOpen + "/" + "10");
                            }

                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("mega_box", 0, null, "null");
                            ((MainActivity) getActivity()).itemsProfileEight.get(0).setValueProgressEventBoxes(valueBoxesOpen);

                        }

                        ((MainActivity) getActivity()).UpdateHomeClassicBrawl();
                        ((MainActivity) getActivity()).SaveItemsProfileEight();

                    }
                }
            }
        });

        // The video button passes fixed arguments to MainActivity.showVideoReward. This fragment
        // does no reward handling of its own for it.
        fg_cb_btn_video_boxes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");

                ((MainActivity) getActivity()).showVideoReward("free", 0, "8/" + 8, 0, "fg_classic_brawl_buy_mega_boxes");
            }
        });

        // Closing goes through MainActivity.openAndCloseFragments with index 0, after a sound that
        // differs from the one the other buttons play.
        fg_cb_btn_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");

                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });


        // This is the first fill of the screen. Later fills come through UpdateData.
        setData();

        return view;
    }

    /**
     * setData redraws everything from the first profile entry, so itemsProfileEight must hold at
     * least one element. When the list is null it only asks MainActivity to reload and leaves the
     * views as they are.
     */
    public void setData()
    {
        if (((MainActivity) getActivity()).itemsProfileEight != null)
        {
            fg_cb_linear_new_skin.setVisibility(View.VISIBLE);
            int
                    valueBoxesOpen = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueProgressEventBoxes();
            // The claimed flag decides the state: claimed shows the badge and hides the x/10
            // counter, and unclaimed shows the stored count with no extra one added.
            if (((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfClaimedSkinEvent())
            {
                fg_cb_img_verf_claimed.setVisibility(View.VISIBLE);
                fg_cb_linear_claimed.setVisibility(View.VISIBLE);
                fg_cb_linear_value_boxes.setVisibility(View.GONE);
            }
            else
            {
                fg_cb_img_verf_claimed.setVisibility(View.GONE);
                fg_cb_linear_claimed.setVisibility(View.GONE);
                fg_cb_linear_value_boxes.setVisibility(View.VISIBLE);

                fg_cb_txt_value_boxes_open_sh.setText(valueBoxesOpen + "/" + "10");
                fg_cb_txt_value_boxes_open.setText(valueBoxesOpen + "/" + "10");
            }

            UpdateValueFreeMegaBoxes();

            // Both bars have a maximum of 12. For a value of 7 the text reads "7/12" and the bars
            // fill seven twelfths. ProgressBar clamps values past 12, but the text still shows the
            // raw number.
            fg_cb_progress_boxes_1.setMax(12);
            fg_cb_progress_boxes_2.setMax(12);

            int
                    valueCurrentNextFreeBoxes = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueCurrentNextFreeBoxes();
            fg_cb_txt_progress_boxes_sh.setText(valueCurrentNextFreeBoxes + "/" + "12");
            fg_cb_txt_progress_boxes.setText(valueCurrentNextFreeBoxes + "/" + "12");
            fg_cb_progress_boxes_1.setProgress(valueCurrentNextFreeBoxes);
            fg_cb_progress_boxes_2.setProgress(valueCurrentNextFreeBoxes);

        }
        else
        {
            ((MainActivity) getActivity()).reloadItemsMain();
        }
    }

    /**
     * This reads itemsProfileEight without a null check, so callers need the profile loaded.
     * setData calls it only inside its own null check.
     */
    public void UpdateValueFreeMegaBoxes()
    {
        int valueFreeMegaBoxes = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueFreeMegaBoxes();
        // For example, a count of 3 shows the button labelled "3". A count of 0 or less hides the
        // button and leaves its text as it was.
        if (valueFreeMegaBoxes >= 1)
        {
            fg_cb_btn_free_boxes.setVisibility(View.VISIBLE);

            fg_cb_txt_value_free_sh.setText(String.valueOf(valueFreeMegaBoxes));
            fg_cb_txt_value_free.setText(String.valueOf(valueFreeMegaBoxes));
        }
        else
        {
            fg_cb_btn_free_boxes.setVisibility(View.GONE);
        }
    }

    /**
     * This is the refresh entry point that MainActivity calls. The flag it checks is cleared only
     * by the free-box click.
     */
    @Override
    public void UpdateData()
    {
        if (verfUpdateClasicBrawl)
        {
            setData();
        }
        else
        {
            // Resetting the flag means only one refresh is skipped per click, and the next call
            // redraws normally.
            verfUpdateClasicBrawl = true;
        }
    }

    /**
     * After a purchase only the free mega box count is redrawn here, and MainActivity is asked to
     * refresh its home view. The event progress and the next-free bars are left unchanged.
     */
    @Override
    public void UpdateBuyBoxes()
    {
        UpdateValueFreeMegaBoxes();
        ((MainActivity) getActivity()).UpdateHomeClassicBrawl();
    }

}
