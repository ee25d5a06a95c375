package com.ixsadex.forbrawlstars;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_InfoPowerLeague;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_InfoResetTrophy;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Inf;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBCard;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlPass;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    //Ann_Fragments
    protected SevenUpdate_FragmentBCard updateFragmentBCard;
    protected SevenUpdate_FragmentBrawlPass updateFragmentBrawlPass;

    //Ann_Sound_constructor
    MediaPlayer mediaPlayerBtns;

    //Ann_Arrays
    ArrayList<SevenEnt_ProfileFive> itemsProfileFive;
    ArrayList<SevenEnt_ProfileSix> itemsProfileSix;

    //Ann_Methods
    Methods mainMethods;

    //Ann_NewMenu
    Dialog myDialogChanges;

    //Ann_infoResetTrophy
    Dialog myDialogInfoReset;

    /**
     * Fills and shows the reused info dialog. setContentView inflates a fresh layout on every
     * call, so no view state carries over. Only "info_reset_trophy" and "info_power_league" fill
     * the list; any other value shows the layout as inflated, with no adapter.
     */
    public void showMenuInfoResetTrophy(String titleInfo) {
        myDialogInfoReset.setContentView(R.layout.pm_info_reset_trophy);
        final RecyclerView recyclerView;
        TextView titleReset,titleResetSh,trophyTxtSh,trophyResetSh,trophyTotalSh,powerLeague,powerLeagueSh;
        ImageView closeInfoRes;
        LinearLayout linearLayout;

        powerLeagueSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_power_league_sh);
        powerLeague = myDialogInfoReset.findViewById(R.id.menu_inf_txt_power_league);
        linearLayout = myDialogInfoReset.findViewById(R.id.it_info_res_bg_new);
        titleResetSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_title_sh);
        titleReset = myDialogInfoReset.findViewById(R.id.menu_inf_txt_title);
        trophyTxtSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_trophy_sh);
        trophyResetSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_trophy_add_sh);
        trophyTotalSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_trophy_reset_sh);
        closeInfoRes = myDialogInfoReset.findViewById(R.id.menu_info_btn_close);
        recyclerView = myDialogInfoReset.findViewById(R.id.menu_info_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));

        // Each "_Sh" view gets the same text as its plain partner but draws only a 5px outline of
        // the glyphs. The pair has to keep matching text or the outline and fill drift apart.
        titleResetSh.getPaint().setStyle(Paint.Style.STROKE);
        titleResetSh.getPaint().setStrokeWidth(5f);

        trophyTxtSh.getPaint().setStyle(Paint.Style.STROKE);
        trophyTxtSh.getPaint().setStrokeWidth(5f);

        trophyResetSh.getPaint().setStyle(Paint.Style.STROKE);
        trophyResetSh.getPaint().setStrokeWidth(5f);

        trophyTotalSh.getPaint().setStyle(Paint.Style.STROKE);
        trophyTotalSh.getPaint().setStrokeWidth(5f);

        powerLeagueSh.getPaint().setStyle(Paint.Style.STROKE);
        powerLeagueSh.getPaint().setStrokeWidth(5f);

        switch (titleInfo) {
            case "info_reset_trophy":
                linearLayout.setVisibility(View.VISIBLE);
                titleResetSh.setText(getResources().getString(R.string.TID_HOW_TO_GET_COSMETIC_COINS_INFO_SUBTITLE2));
                titleReset.setText(getResources().getString(R.string.TID_HOW_TO_GET_COSMETIC_COINS_INFO_SUBTITLE2));
                powerLeagueSh.setVisibility(View.GONE);
                powerLeague.setVisibility(View.GONE);
                ArrayList<SevenEnt_Inf> items = new ArrayList<>();
                // Rows go in ascending trophy-range order, and the last range is open-ended. The
                // final 0 means no image, while the power league rows pass a drawable id in that
                // slot.
                items.add(new SevenEnt_Inf("","1250 - 10000","150","-10%",0));
                items.add(new SevenEnt_Inf("","10000 - 100000","250","-15%",0));
                items.add(new SevenEnt_Inf("","100000 - 500000","350","-20%",0));
                items.add(new SevenEnt_Inf("","500000 - 1000000","450","-30%",0));
                items.add(new SevenEnt_Inf("","1000000 - 1500000","500","-35%",0));
                items.add(new SevenEnt_Inf("","1500000 - 2000000","650","-45%",0));
                items.add(new SevenEnt_Inf("","2000000 -","800","-50%",0));
                SevenAdap_InfoResetTrophy adapterCard = new SevenAdap_InfoResetTrophy(items, MainActivity.this);
                recyclerView.setAdapter(adapterCard);
                break;
            case "info_power_league":
                linearLayout.setVisibility(View.GONE);
                titleResetSh.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_PW_MENU_INF));
                titleReset.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_PW_MENU_INF));
                powerLeagueSh.setVisibility(View.VISIBLE);
                powerLeague.setVisibility(View.VISIBLE);
                ArrayList<SevenEnt_Inf> items2 = new ArrayList<>();
                // These are string resource names passed as plain text, not R.string ids. Nothing
                // resolves them here; this adapter, unlike the trophy one, is also handed
                // mainMethods.
                items2.add(new SevenEnt_Inf("","TID_NOT_TRANSLATE_PW_BOX_SAVE_1", "TID_NOT_TRANSLATE_PW_BOX_SAVE_2","-5%",R.drawable.save_box));
                items2.add(new SevenEnt_Inf("","TID_NOT_TRANSLATE_PW_BOX_GOLD_1", "TID_NOT_TRANSLATE_PW_BOX_GOLD_2","-10%",R.drawable.gold_box));
                items2.add(new SevenEnt_Inf("","TID_NOT_TRANSLATE_PW_BOX_REVIVE_1", "TID_NOT_TRANSLATE_PW_BOX_REVIVE_2","-15%",R.drawable.revive_box));
                items2.add(new SevenEnt_Inf("","TID_NOT_TRANSLATE_PW_BOX_REDUCE_1", "TID_NOT_TRANSLATE_PW_BOX_REDUCE_2","-20%",R.drawable.reduce_box));
                SevenAdap_InfoPowerLeague adapterCard2 = new SevenAdap_InfoPowerLeague(items2, MainActivity.this,mainMethods);
                recyclerView.setAdapter(adapterCard2);
                break;
        }
        closeInfoRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                myDialogInfoReset.dismiss();
            }
        });
        // getWindow() may return null; the catch then skips show(), and the dialog silently never
        // appears.
        try {
            myDialogInfoReset.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            myDialogInfoReset.show();
        } catch (NullPointerException e) {
        }
    }

    /**
     * cod picks the dialog variant and must not be null, because both equalsIgnoreCase and the
     * String switch throw on null. typeClassification is the language code for "change_languaje"
     * and the shown text for "likes". rankedOne and rankedTwo are read only for "reset_ranked".
     */
    public void showMenuInfo(final String cod,final String typeClassification,final int rankedOne,final int rankedTwo) {
        myDialogChanges.setContentView(R.layout.pm_info);

        TextView txtCostChangeName,txtOldTitle,txtCancel,txtValue,txtConfirm,txtLikes,txtChangeOk;
        ImageView imgAlert,imgLeftChangeName,imgRightChangeName,btnCancel;
        LinearLayout linearLayoutLikes,linearLayoutTxt;
        RelativeLayout btnConfirm;

        imgAlert = (ImageView) myDialogChanges.findViewById(R.id.menu_info_img_alert);
        txtLikes = (TextView) myDialogChanges.findViewById(R.id.menu_txt_likes_now_right);
        imgLeftChangeName = (ImageView) myDialogChanges.findViewById(R.id.menu_img_like_left);
        imgRightChangeName = (ImageView) myDialogChanges.findViewById(R.id.menu_img_like_right);
        txtCancel = (TextView) myDialogChanges.findViewById(R.id.menu_txt_cost_change);
        linearLayoutLikes = (LinearLayout) myDialogChanges.findViewById(R.id.menu_linear_likes);
        linearLayoutTxt = (LinearLayout) myDialogChanges.findViewById(R.id.menu_linear_txt);
        txtChangeOk = (TextView) myDialogChanges.findViewById(R.id.menu_txt_likes_now);
        txtCostChangeName = (TextView) myDialogChanges.findViewById(R.id.menu_txt_change_name_sh);
        txtOldTitle = (TextView) myDialogChanges.findViewById(R.id.menu_txt_change_name);
        btnCancel = (ImageView) myDialogChanges.findViewById(R.id.menu_btn_close_change_name);
        txtValue = (TextView) myDialogChanges.findViewById(R.id.txtValueConfirmShop);
        btnConfirm = (RelativeLayout) myDialogChanges.findViewById(R.id.menu_btn_okey);
        txtConfirm = (TextView) myDialogChanges.findViewById(R.id.menu_txt_cost_change_sh);

        txtCostChangeName.getPaint().setStyle(Paint.Style.STROKE);
        txtCostChangeName.getPaint().setStrokeWidth(5f);
        txtConfirm.getPaint().setStyle(Paint.Style.STROKE);
        txtConfirm.getPaint().setStrokeWidth(5f);

        // All optional blocks start hidden, and the first switch re-shows only the ones each cod
        // needs. An unknown cod ends up with none visible.
        linearLayoutTxt.setVisibility(View.GONE);
        linearLayoutLikes.setVisibility(View.GONE);
        imgRightChangeName.setVisibility(View.GONE);
        imgLeftChangeName.setVisibility(View.GONE);
        txtLikes.setVisibility(View.GONE);
        txtChangeOk.setVisibility(View.GONE);

        // This check ignores case, but both switches match exactly. A differently cased
        // "new_brawl_pass" gets the redeem label and nothing else.
        if (cod.equalsIgnoreCase("new_brawl_pass")) {
            txtCancel.setText(getResources().getString(R.string.TID_BRAWL_PASS_REDEEM));
            txtConfirm.setText(getResources().getString(R.string.TID_BRAWL_PASS_REDEEM));
        } else  {
            txtCancel.setText(getResources().getString(R.string.TID_BUTTON_OK));
            txtConfirm.setText(getResources().getString(R.string.TID_BUTTON_OK));
        }

        //Ann_Switch_One
        switch (cod) {
            case "new_update":
            case "change_languaje":
            case "new_brawl_pass":
                linearLayoutTxt.setVisibility(View.VISIBLE);
                break;
            case "likes":
                imgRightChangeName.setVisibility(View.VISIBLE);
                imgLeftChangeName.setVisibility(View.VISIBLE);
                txtLikes.setVisibility(View.VISIBLE);
                txtChangeOk.setVisibility(View.VISIBLE);
                linearLayoutLikes.setVisibility(View.VISIBLE);
                break;
            case "reset_ranked":
                linearLayoutLikes.setVisibility(View.VISIBLE);
                break;
        }

        //Ann_SetValues
        switch (cod) {
            case "change_languaje":
                imgAlert.setVisibility(View.GONE);
                txtCostChangeName.setText(getResources().getString(R.string.TID_POPUP_CHANGE_LANGUAGE_TITLE));
                txtOldTitle.setText(getResources().getString(R.string.TID_POPUP_CHANGE_LANGUAGE_TITLE));
                txtValue.setText(getResources().getString(R.string.TID_POPUP_CHANGE_LANGUAGE));
                break;
            case "likes":
                imgAlert.setVisibility(View.GONE);
                txtCostChangeName.setText(getResources().getString(R.string.TID_CLAN_INTRO_REFRESH));
                txtOldTitle.setText(getResources().getString(R.string.TID_CLAN_INTRO_REFRESH));
                txtChangeOk.setText(typeClassification);
                break;
            case "new_update":
                imgAlert.setVisibility(View.GONE);
                txtCostChangeName.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_UPDATE));
                txtOldTitle.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_UPDATE));
                txtValue.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_UPDATE_DESC));
                break;
            case "reset_ranked":
                imgAlert.setVisibility(View.GONE);
                txtCostChangeName.setText(getResources().getString(R.string.TID_RANKED_SEASON_END_POPUP_TITLE));
                txtOldTitle.setText(getResources().getString(R.string.TID_RANKED_SEASON_END_POPUP_TITLE));

                // The values returned are not kept here; both calls are made only for what
                // getDataRanked does itself.
                mainMethods.getDataRanked(rankedOne);
                mainMethods.getDataRanked(rankedTwo);
                break;
            case "new_brawl_pass":
                imgAlert.setVisibility(View.VISIBLE);
                // Requires at least one element, since get(0) throws on an empty list. Only
                // seasons 24 to 31 get the new-season texts; any other season keeps the layout's
                // own text.
                if (itemsProfileSix != null) {
                    String justOneRound = itemsProfileSix.get(0).getBpCurrentActive();
                    switch (justOneRound) {
                        case "seasson_24":
                        case "seasson_25":
                        case "seasson_26":
                        case "seasson_27":
                        case "seasson_28":
                        case "seasson_29":
                        case "seasson_30":
                        case "seasson_31":
                            txtCostChangeName.setText(getResources().getString(R.string.TID_RANKED_NEW_SEASON));
                            txtOldTitle.setText(getResources().getString(R.string.TID_RANKED_NEW_SEASON));
                            txtValue.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_ALERT_BP));
                            break;
                    }
                }
                break;
        }

        //Ann_Listen_Two
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                switch (cod) {
                    case "change_languaje":
                        // The order matters. The language is stored first, then applied to
                        // resources, then the activity is recreated so every view re-inflates with
                        // the new strings. finish() only schedules the close, so startActivity
                        // still runs from this instance.
                        itemsProfileFive.get(0).setLanguaje(typeClassification);
                        SaveItemsProfileFive();
                        changeLanguaje(typeClassification);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        finish();
                        startActivity(intent);
                        break;
                    case "likes":
                        updateFragmentBCard.UpdateBattleCard();
                        myDialogChanges.dismiss();
                        break;
                    case "reset_ranked":
                    case "new_update":
                        myDialogChanges.dismiss();
                        break;
                    case "new_brawl_pass":
                        if (itemsProfileSix != null) {
                            // Switch the active brawl pass between the two current seasons
                            String justOneRound = itemsProfileSix.get(0).getBpCurrentActive();
                            // Toggles only between 30 and 31; any other active season is left
                            // untouched, though the dialog is still dismissed. The profile is
                            // saved before the pass data is rebuilt, so the rebuild sees the new
                            // season. Season 31 loads SetItemsBrawlPassTwo and season 30 loads
                            // SetItemsBrawlPass.
                            switch (justOneRound) {
                                case "seasson_30":
                                    itemsProfileSix.get(0).setBpCurrentActive("seasson_31");
                                    itemsProfileSix.get(0).setFinishBrawlPass(true);
                                    SaveItemsProfileSix();
                                    openAndCloseFragments(0);
                                    SetItemsBrawlPassTwo();
                                    UpdateAllBrawllPass();
                                    // updateFragmentBrawlPass may be null when that fragment has
                                    // not set it; the refresh is then skipped without error.
                                    try {updateFragmentBrawlPass.UpdateAllData();}catch (NullPointerException e) {}
                                    break;
                                case "seasson_31":
                                    itemsProfileSix.get(0).setBpCurrentActive("seasson_30");
                                    itemsProfileSix.get(0).setFinishBrawlPass(true);
                                    SaveItemsProfileSix();
                                    openAndCloseFragments(0);
                                    SetItemsBrawlPass();
                                    UpdateAllBrawllPass();
                                    try {updateFragmentBrawlPass.UpdateAllData();}catch (NullPointerException e) {}
                                    break;
                            }
                        }
                        // Dismissal happens for every outcome, including a null profile list or a
                        // season outside 30/31.
                        myDialogChanges.dismiss();
                        break;
                }
            }
        });

        //Ann_Listen_Three
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                myDialogChanges.dismiss();
            }
        });
        // Same as above: a null window means the dialog is not shown and no error surfaces.
        try {
            myDialogChanges.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            myDialogChanges.show();
        } catch (NullPointerException e) {
        }
    }

    /**
     * code is a language code such as "es". It sets both the JVM default locale and this app's
     * resource configuration. Locale does not validate the code. Any exception thrown is
     * swallowed, and whatever was applied before the throw stays in place.
     */
    public void changeLanguaje(String code) {
        try {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();

            Locale locale = new Locale(code);
            // The process-wide default is changed too, so Locale-sensitive formatting anywhere in
            // the app follows the new language, not only resource lookup.
            Locale.setDefault(locale);
            configuration.setLocale(locale);

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {
        }
    }
}
