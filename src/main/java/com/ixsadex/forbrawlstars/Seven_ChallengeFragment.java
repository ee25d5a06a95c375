/*
 * Challenge of section 13, in FragmentChallenge (back stack "fragment_challenge"). The challenge
 * has four stages of two wins each (SevenAdap_Challenge); each stage plays one quiz game, picked
 * from the challenge id that MainActivity rotates every six hours. A game shows a question and
 * four answer tiles (SevenAdap_ChallengeGames). A right answer records the win and its reward for
 * Battle (verificationC, idRewardC, valueRewardC, imgRewardC), a wrong one a loss; both then open
 * Battle (section 7), which shows the result. Four losses stop the challenge until an extra try by
 * video; winning all eight ends it until it is started again by video or by the next reset.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Challenge;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_ChallengeGames;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Challenge;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ChallengeGames;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentChallenge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Seven_ChallengeFragment extends Fragment implements SevenUpdate_FragmentChallenge, SevenClick_ClickSkin {

    // The quiz games, with the image that stands for each on Home and in Battle.
    static final String[] GAMES = {"game_adivinate_1", "game_adivinate_2", "game_adivinate_by_subname", "game_adivinate_by_name",
            "game_adivinate_by_rarity", "game_random_star_power", "game_random_gadget"};
    static final String[] GAMES_IMAGES = {"ic_icon_random_challenge", "ic_icon_random_challenge", "icon_skin_new_21", "icon_skin_new_27",
            "icon_skin_new_20", "icon_star_power", "icon_gadget"};
    // Per stage: the reward of its first win (id and amount) and of its second win (id and amount).
    static final String[][] STAGE_REWARDS = {{"coins", "100", "gems", "5"}, {"power_points", "50", "gems", "10"},
            {"credits", "40", "gems", "15"}, {"bling", "100", "gems", "30"}};
    static final int MAX_LOSSES = 4;

    Button fg_challenge_btn_close, fg_challenge_btn_play, fg_challenge_btn_video_more, fg_challenge_btn_video_active;
    TextView fg_challenge_txt_state_sh, fg_challenge_txt_state, fg_challenge_txt_question_sh, fg_challenge_txt_question;
    ImageView fg_challenge_img_question;
    View fg_challenge_linear_game;
    RecyclerView fg_challenge_recycler_stages, fg_challenge_recycler_games;

    ArrayList<SevenEnt_ChallengeGames> itemsGames = new ArrayList<>();
    SevenAdap_ChallengeGames adapGames;
    // False once an answer is picked, so a second tap cannot answer the same question again.
    boolean verfAnswer = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_challenge, container, false);
        ((MainActivity) getActivity()).VactiveChallengeFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentChallenge(this);

        fg_challenge_btn_close = view.findViewById(R.id.fg_challenge_btn_close);
        fg_challenge_btn_play = view.findViewById(R.id.fg_challenge_btn_play);
        fg_challenge_btn_video_more = view.findViewById(R.id.fg_challenge_btn_video_more);
        fg_challenge_btn_video_active = view.findViewById(R.id.fg_challenge_btn_video_active);
        fg_challenge_txt_state_sh = view.findViewById(R.id.fg_challenge_txt_state_sh);
        fg_challenge_txt_state = view.findViewById(R.id.fg_challenge_txt_state);
        fg_challenge_txt_question_sh = view.findViewById(R.id.fg_challenge_txt_question_sh);
        fg_challenge_txt_question = view.findViewById(R.id.fg_challenge_txt_question);
        fg_challenge_img_question = view.findViewById(R.id.fg_challenge_img_question);
        fg_challenge_linear_game = view.findViewById(R.id.fg_challenge_linear_game);
        fg_challenge_recycler_stages = view.findViewById(R.id.fg_challenge_recycler_stages);
        fg_challenge_recycler_games = view.findViewById(R.id.fg_challenge_recycler_games);

        fg_challenge_txt_state_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_challenge_txt_state_sh.getPaint().setStrokeWidth(5);
        fg_challenge_txt_question_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_challenge_txt_question_sh.getPaint().setStrokeWidth(5);

        fg_challenge_recycler_stages.setLayoutManager(new Seven_ContentLinearManager(getContext(), RecyclerView.VERTICAL, false));
        fg_challenge_recycler_games.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapGames = new SevenAdap_ChallengeGames(itemsGames, getContext(), this, ((MainActivity) getActivity()).mainMethods);
        fg_challenge_recycler_games.setAdapter(adapGames);

        // Opened from Home, so closing returns to section 0.
        fg_challenge_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });
        fg_challenge_btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                UpdateStarBattle();
            }
        });
        // MainActivity calls UpdateLossState after the video.
        fg_challenge_btn_video_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showVideoReward("null", 0, "null", 0, "challenge_more_intent");
            }
        });
        // MainActivity restarts the challenge after the video and calls UpdateActiveEvent.
        fg_challenge_btn_video_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showVideoReward("null", 0, "null", 0, "challenge_active_event");
            }
        });

        setData();
        // The lobby asked for a game before this screen existed.
        if (((MainActivity) getActivity()).starGameChallenge) {
            ((MainActivity) getActivity()).starGameChallenge = false;
            UpdateStarBattle();
        }
        return view;
    }

    /**
     * The stage being played: two wins a stage, the last stage once all are won.
     */
    public int getStageNow() {
        return Math.min((((MainActivity) getActivity()).mainData.getWinChallenge() - 1) / 2, STAGE_REWARDS.length - 1);
    }

    public String getGameStage(int stage) {
        return GAMES[(((MainActivity) getActivity()).itemsProfileThre.get(0).getEventIdChallenge() + stage) % GAMES.length];
    }

    /**
     * Redraws the stages, the wins and losses and which buttons the challenge's state allows.
     */
    public void setData() {
        MainActivity main = (MainActivity) getActivity();
        int winChallenge = main.mainData.getWinChallenge();
        List<SevenEnt_Challenge> itemsStages = new ArrayList<>();
        for (int i = 0; i < STAGE_REWARDS.length; i++) {
            String[] reward = STAGE_REWARDS[i];
            itemsStages.add(new SevenEnt_Challenge(getGameStage(i), i + 1, winChallenge, i * 2 + 1, reward[0], reward[0], "",
                    Integer.parseInt(reward[1]), i * 2 + 2, reward[2], Integer.parseInt(reward[3])));
        }
        fg_challenge_recycler_stages.setAdapter(new SevenAdap_Challenge(itemsStages, getContext(), 0, main.mainMethods));

        String txtState = getResources().getString(R.string.events_challenge_state, winChallenge - 1, main.mainData.getLossChallenge());
        fg_challenge_txt_state_sh.setText(txtState);
        fg_challenge_txt_state.setText(txtState);
        boolean verfActive = main.mainData.getVerfActiveChallenge();
        boolean verfTries = main.mainData.getLossChallenge() < MAX_LOSSES;
        fg_challenge_btn_play.setVisibility(verfActive && verfTries ? View.VISIBLE : View.GONE);
        fg_challenge_btn_video_more.setVisibility(verfActive && !verfTries ? View.VISIBLE : View.GONE);
        fg_challenge_btn_video_active.setVisibility(verfActive ? View.GONE : View.VISIBLE);
        fg_challenge_linear_game.setVisibility(View.GONE);
        fg_challenge_recycler_stages.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a question of the current stage's game: four brawlers, one of them the answer.
     */
    @Override
    public void UpdateStarBattle() {
        MainActivity main = (MainActivity) getActivity();
        if (!main.mainData.getVerfActiveChallenge() || main.mainData.getLossChallenge() >= MAX_LOSSES) {
            main.ShowErrorCommun(getResources().getString(R.string.TID_CHALLENGE_OVER_BUY_ATTEMPTS_INFO));
            return;
        }
        String idGame = getGameStage(getStageNow());
        ArrayList<SevenEnt_BrawlersUnlock> itemsBrawlers = new ArrayList<>(main.mainData.getAllItems());
        Collections.shuffle(itemsBrawlers);
        // Rarity questions need four different rarities, the others four different brawlers.
        ArrayList<SevenEnt_BrawlersUnlock> itemsPick = new ArrayList<>();
        ArrayList<String> rarities = new ArrayList<>();
        for (SevenEnt_BrawlersUnlock itemBrawler : itemsBrawlers) {
            if (itemsPick.size() < 4 && !(idGame.equals("game_adivinate_by_rarity") && rarities.contains(itemBrawler.getRarity()))) {
                itemsPick.add(itemBrawler);
                rarities.add(itemBrawler.getRarity());
            }
        }
        int answer = main.mainMethods.getRandomNumber(0, itemsPick.size() - 1);
        itemsGames.clear();
        for (int i = 0; i < itemsPick.size(); i++) {
            SevenEnt_BrawlersUnlock itemBrawler = itemsPick.get(i);
            itemsGames.add(new SevenEnt_ChallengeGames(idGame, itemBrawler.getRarity(), itemBrawler.getImageBrawler(),
                    getNameBrawler(itemBrawler), false, false, i == answer, false));
        }
        adapGames.notifyDataSetChanged();

        // The question: the answer's name where the tiles show pictures only, otherwise a picture.
        SevenEnt_BrawlersUnlock itemAnswer = itemsPick.get(answer);
        fg_challenge_img_question.clearColorFilter();
        fg_challenge_img_question.setVisibility(View.VISIBLE);
        fg_challenge_txt_question_sh.setText("?");
        fg_challenge_txt_question.setText("?");
        switch (idGame) {
            case "game_adivinate_2":
            case "game_adivinate_by_subname":
                fg_challenge_img_question.setVisibility(View.GONE);
                fg_challenge_txt_question_sh.setText(getNameBrawler(itemAnswer));
                fg_challenge_txt_question.setText(getNameBrawler(itemAnswer));
                break;
            case "game_adivinate_1":
                // The brawler's silhouette.
                main.mainMethods.setImageViewByString(fg_challenge_img_question, itemAnswer.getImageBrawler());
                main.mainMethods.setColorFilter(fg_challenge_img_question, R.color.color_rarity_super_rare);
                break;
            case "game_random_star_power":
            case "game_random_gadget":
                SevenEnt_StaticBrawlers staticBrawler = main.uiItems.getDataStaticBrawler(itemAnswer.getIdBrawler());
                ArrayList<SevenEnt_GadgetAndStarsPower> itemsPowers = idGame.equals("game_random_gadget") ? staticBrawler.getItemsGadgets() : staticBrawler.getItemsStarPowers();
                main.mainMethods.setImageViewByString(fg_challenge_img_question, itemsPowers.isEmpty() ? itemAnswer.getImageBrawler()
                        : itemsPowers.get(main.mainMethods.getRandomNumber(0, itemsPowers.size() - 1)).getImageIcon());
                break;
            default:
                main.mainMethods.setImageViewByString(fg_challenge_img_question, itemAnswer.getImageBrawler());
                break;
        }
        verfAnswer = true;
        fg_challenge_btn_play.setVisibility(View.GONE);
        fg_challenge_linear_game.setVisibility(View.VISIBLE);
        fg_challenge_recycler_stages.setVisibility(View.GONE);
    }

    public String getNameBrawler(SevenEnt_BrawlersUnlock itemBrawler) {
        MainActivity main = (MainActivity) getActivity();
        return main.mainMethods.getStringResourceByName(main.uiItems.getNameBrawler(itemBrawler.getIdBrawler()));
    }

    /**
     * An answer tile: every tile shows whether it was the answer, and a second later the result
     * goes to Battle.
     */
    @Override
    public void onItemClickSkin(int position) {
        if (!verfAnswer || position < 0) {
            return;
        }
        verfAnswer = false;
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        boolean verfWin = itemsGames.get(position).isVericationResult();
        for (int i = 0; i < itemsGames.size(); i++) {
            SevenEnt_ChallengeGames item = itemsGames.get(i);
            itemsGames.set(i, new SevenEnt_ChallengeGames(item.getIdGame(), item.getIdRarity(), item.getImageBrawler(), item.getNameBrawler(),
                    false, i == position, item.isVericationResult(), true));
        }
        adapGames.notifyDataSetChanged();
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                try {
                    setResult(verfWin);
                } catch (NullPointerException ignored) {
                }
            }
        }.start();
    }

    /**
     * Records the game in mainData and, for a win, the reward Battle hands out; then opens Battle.
     */
    public void setResult(boolean verfWin) {
        MainActivity main = (MainActivity) getActivity();
        main.verificationC = verfWin;
        if (verfWin) {
            int win = main.mainData.getWinChallenge();
            // Odd wins give the stage's first reward, even wins its second.
            String[] reward = STAGE_REWARDS[getStageNow()];
            int column = (win % 2 == 1) ? 0 : 2;
            main.idRewardC = reward[column];
            main.valueRewardC = Integer.parseInt(reward[column + 1]);
            main.imgRewardC = "null";
            main.mainData.setWinChallengeNow(win + 1);
            // All eight won: the challenge ends until it is started again.
            if (win >= STAGE_REWARDS.length * 2) {
                main.mainData.setVerfActiveChallenge(false);
            }
        } else {
            main.mainData.setLossChallenge(main.mainData.getLossChallenge() + 1);
        }
        main.itemsProfileThre.get(0).setImageEventChallenge(GAMES_IMAGES[(main.itemsProfileThre.get(0).getEventIdChallenge() + getStageNow()) % GAMES.length]);
        main.SaveItemsProfileThree();
        try {
            main.UpdateHomeChallenge();
        } catch (NullPointerException ignored) {
        }
        main.setUpdateWinsChallenge();
        setData();
        main.openAndCloseFragments(7);
    }

    /**
     * The challenge was restarted by video (MainActivity reset the wins and losses).
     */
    @Override
    public void UpdateActiveEvent() {
        setData();
    }

    @Override
    public void UpdateData() {
        // A question already on screen stays until it is answered.
        if (!verfAnswer) {
            setData();
        }
    }

    /**
     * The extra try bought by video: one loss less.
     */
    @Override
    public void UpdateLossState() {
        ((MainActivity) getActivity()).mainData.setLossChallenge(((MainActivity) getActivity()).mainData.getLossChallenge() - 1);
        setData();
    }
}
