/*
 * Event list of section 15, in FragmentEvents (back stack "fragment_events"). One row per event;
 * choosing an event the trophy road has unlocked selects it (mainData.setIdSelecEvent and the Home
 * event slot) and returns Home. The challenge row tells its wins and losses, and the classic row
 * its limit, each with a reward video when the event is used up.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_TrophyRoad;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentEvent;

/**
 * Builds one tappable row per EVENTS entry once in onCreateView, tagging each row with its event
 * id, and setData later finds the rows by that tag to show or hide their lock marks. Whether an
 * event is locked is worked out on each use: getTrophyUnlock looks up its unlock reward in
 * MainActivity's itemsTrophyRoad, and the trophies found are compared with mainData's trophy
 * maximum. MainActivity holds this fragment through setSendUpdateFragmentEvents and calls
 * UpdateData, UpdateWinsChallenge or UpdateClassicBrawl to redraw it. The rows must be added
 * before setData runs, since its lookup by tag expects every row to be there.
 */
public class Seven_EventsFragment extends Fragment implements SevenUpdate_FragmentEvent {

    // Event id, image, title (a string resource name or plain text, as Home shows them) and the
    // trophy road reward that unlocks it ("null" when it is always open).
    static final String[][] EVENTS = {
            {"battle", "icon_solo_s", "TID_BATTLE", "null"},
            {"ranked_game", "icon_ranked_front", "TID_BATTLE_LOG_RANKED", "event_unlock_ranked_old"},
            {"adivinate_game", "icon_battle_card_state_remodel", "LIKES GAME", "event_unlock_likes_and_dislikes"},
            {"godzilla", "icon_event_godzilla", "TID_COLLAB_1", "event_unlock_godzilla"},
            {"power_league", "ranked_icon", "TID_RANKED_EVENT_TEAMS", "null"},
            {"battle_card", "icon_card", "BATTLE CARD", "event_unlock_battle_card"},
            {"challenge", "ic_icon_random_challenge", "TID_SHOP_CHALLENGE", "null"},
            {"hypercharge", "icon_hypercharge_event", "TID_ITEM_NAME_OVERCHARGE", "null"},
            {"classic_brawl", "icon_music_green", "TID_EVENT_MODIFIER_23", "null"},
            {"mega_pig", "icon_mega_pig", "TID_CLUB_PIGGY_BANK_EVENT_TITLE", "null"}};

    Button fg_events_btn_close, fg_events_btn_video_challenge, fg_events_btn_video_classic;
    LinearLayout fg_events_linear_events;
    TextView fg_events_txt_challenge_sh, fg_events_txt_challenge, fg_events_txt_classic_sh, fg_events_txt_classic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_events, container, false);
        ((MainActivity) getActivity()).VactiveEventsFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentEvents(this);

        fg_events_btn_close = view.findViewById(R.id.fg_events_btn_close);
        fg_events_btn_video_challenge = view.findViewById(R.id.fg_events_btn_video_challenge);
        fg_events_btn_video_classic = view.findViewById(R.id.fg_events_btn_video_classic);
        fg_events_linear_events = view.findViewById(R.id.fg_events_linear_events);
        fg_events_txt_challenge_sh = view.findViewById(R.id.fg_events_txt_challenge_sh);
        fg_events_txt_challenge = view.findViewById(R.id.fg_events_txt_challenge);
        fg_events_txt_classic_sh = view.findViewById(R.id.fg_events_txt_classic_sh);
        fg_events_txt_classic = view.findViewById(R.id.fg_events_txt_classic);

        // Each _sh text is drawn as a 5 px outline behind its plain twin, which is why every text
        // below is always set on both views.
        fg_events_txt_challenge_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_txt_challenge_sh.getPaint().setStrokeWidth(5);
        fg_events_txt_classic_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_txt_classic_sh.getPaint().setStrokeWidth(5);

        // Opened from Home, so closing returns to section 0.
        fg_events_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });
        // MainActivity restarts the challenge after the video and calls UpdateData.
        fg_events_btn_video_challenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showVideoReward("null", 0, "null", 0, "events_active_challenge");
            }
        });
        // MainActivity adds 60 to the classic limit after the video and calls UpdateClassicBrawl.
        fg_events_btn_video_classic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showVideoReward("null", 0, "null", 0, "events_aument_limit_classic");
            }
        });

        ((MainActivity) getActivity()).LoadItemsTrophyRoad();
        // The trophy road is loaded before any row exists because getTrophyUnlock reads
        // itemsTrophyRoad both on every tap and in setData.
        for (String[] event : EVENTS) {
            View row = inflater.inflate(R.layout.it_events, fg_events_linear_events, false);
            // The event id as tag is the only link setData has back to this row, through
            // findViewWithTag.
            row.setTag(event[0]);
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(row.findViewById(R.id.it_events_img), event[1]);
            TextView txtNameSh = row.findViewById(R.id.it_events_txt_name_sh);
            txtNameSh.getPaint().setStyle(Paint.Style.STROKE);
            txtNameSh.getPaint().setStrokeWidth(5);
            String name = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(event[2]);
            txtNameSh.setText(name);
            ((TextView) row.findViewById(R.id.it_events_txt_name)).setText(name);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The needed trophies are looked up when the row is tapped, not when it is
                    // built, so the check uses the trophy road as it stands at that moment.
                    selectEvent(event[0], getTrophyUnlock(event[3]));
                }
            });
            fg_events_linear_events.addView(row);
        }

        // Must follow the loop, because setData reaches each row only through its tag.
        setData();
        return view;
    }

    /**
     * Trophies the trophy road asks for the given unlock reward; 0 when the event is always open.
     */
    public int getTrophyUnlock(String idUnlock) {
        // The first road item whose value equals the id, ignoring case, gives the trophies; with
        // no match the result is 0, and selectEvent then lets any trophy maximum of 0 or more
        // through.
        for (SevenEnt_TrophyRoad itemRoad : ((MainActivity) getActivity()).itemsTrophyRoad) {
            if (itemRoad.getValue().equalsIgnoreCase(idUnlock)) {
                return itemRoad.getCenterTrophy();
            }
        }
        return 0;
    }

    public void selectEvent(String idEvent, int trophyUnlock) {
        MainActivity main = (MainActivity) getActivity();
        // Example: an event unlocked at 500 trophies with a maximum of 480 is refused and the
        // error shows 500; with 500 or more it is selected.
        if (main.mainData.getTrophyMax() < trophyUnlock) {
            main.soundNow(main.mediaPlayerBtns, "not_aument");
            main.ShowErrorCommun(getResources().getString(R.string.events_locked_trophy_road, trophyUnlock));
            return;
        }
        main.soundNow(main.mediaPlayerBtns, "aument_and_view");
        // The id stored in mainData is what Seven_EnterGameFragment later switches on to open the
        // game, so it is saved before Home's event slot is updated and Home is opened.
        main.mainData.setIdSelecEvent(idEvent);
        main.setUpdateFragmentHomeEvents(idEvent);
        main.openAndCloseFragments(0);
    }

    /**
     * Redraws the lock marks, the challenge state and the classic limit.
     */
    public void setData() {
        for (String[] event : EVENTS) {
            View row = fg_events_linear_events.findViewWithTag(event[0]);
            // The lock mark matches what selectEvent would decide on a tap, because both compare
            // the same trophy maximum with the same unlock trophies.
            boolean verfLock = ((MainActivity) getActivity()).mainData.getTrophyMax() < getTrophyUnlock(event[3]);
            row.findViewById(R.id.it_events_img_lock).setVisibility(verfLock ? View.VISIBLE : View.GONE);
        }
        UpdateWinsChallenge();
        UpdateClassicBrawl();
    }

    @Override
    public void UpdateClassicBrawl() {
        // Example: a limit of 0 or below shows the video button, while a limit of 60 hides it.
        int limit = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueLimitEventClassic();
        String txtLimit = getResources().getString(R.string.events_classic_limit, limit);
        fg_events_txt_classic_sh.setText(txtLimit);
        fg_events_txt_classic.setText(txtLimit);
        fg_events_btn_video_classic.setVisibility(limit <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void UpdateData() {
        setData();
    }

    @Override
    public void UpdateWinsChallenge() {
        MainActivity main = (MainActivity) getActivity();
        // winChallenge counts from 1, so the wins so far are one less.
        String txtChallenge = getResources().getString(R.string.events_challenge_state, main.mainData.getWinChallenge() - 1, main.mainData.getLossChallenge());
        fg_events_txt_challenge_sh.setText(txtChallenge);
        fg_events_txt_challenge.setText(txtChallenge);
        // The video button shows only while the challenge is not active, so the video is offered
        // just when the challenge is used up.
        fg_events_btn_video_challenge.setVisibility(main.mainData.getVerfActiveChallenge() ? View.GONE : View.VISIBLE);
    }
}
