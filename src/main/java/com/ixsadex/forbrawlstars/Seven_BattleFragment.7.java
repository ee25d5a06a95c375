/*
 * Builds the result screen after a ranked battle. winProgressRankedViaApi hides every battle
 * panel, then calls aumentRankedProgress to total the trophies, promote the rank, save the profile
 * and fill the current-rank and next-rank labels and bars. It then calls setLoadingAfterApi to
 * slide the result cards in. setViewSeasonBoxProgress separately adds points to a season box
 * counter whose goal is 5000. All persistent state lives in the first element of the hosting
 * MainActivity's itemsProfileSix and itemsProfileNine lists, and each change is followed by a save
 * call, while verfStarStarrDrop is set to true whenever a reward is requested from the activity.
 */
package com.ixsadex.forbrawlstars;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;

/**
 * Every method casts getActivity() to MainActivity, so the fragment must be attached to that
 * activity whenever any of them runs.
 */
public class Seven_BattleFragment extends Fragment implements SevenUpdate_FragmentBattle, SevenClick_ClickSkin {
    /**
     * Brawler of the finished match; aumentRankedProgress reads its id for quest progress and
     * hands it to mainData, so it must be assigned before that method runs.
     */
    SevenEnt_BrawlersUnlock itemBrawler;
    LinearLayout LinearBattleNew;
    LinearLayout LinearBattleReward;
    LinearLayout LinearLoadingFind;
    LinearLayout LinearBattleImageNew;
    LinearLayout LinearBattleBtns;
    LinearLayout fg_battle_linear_games_battle_card;
    RelativeLayout fg_battle_linear_win_streak;
    RelativeLayout fg_leader_linear_game;
    RelativeLayout fg_leader_linear_battle;

    //boolean verificar se drop
    boolean verfStarStarrDrop = false;


    //Ranked
    RelativeLayout fg_battle_lin_seasson_box;

    /**
     * Each bar or label has a twin (_2 or _sh) that is always given the same value, so the stacked
     * views stay in step.
     */
    ProgressBar fg_battle_progress_season_box, fg_battle_progress_season_box_2;
    TextView fg_battle_txt_progress_season_box, fg_battle_txt_progress_season_box_sh;
    ProgressBar fg_battle_progress_ranked_1, fg_battle_progress_ranked_2;

    /**
     * The left views show the current rank and the right views the next rank, while the aument
     * pair shows only the trophies just gained.
     */
    TextView fg_bt_ranked_txt_value,
    fg_bt_ranked_txt_value_sh,
    fg_bt_ranked_txt_rank_left,
    fg_bt_ranked_txt_rank_left_sh,
    fg_bt_ranked_txt_value_rk_left,
    fg_bt_ranked_txt_rank_right,
    fg_bt_ranked_txt_rank_right_sh,
    fg_bt_ranked_txt_value_rk_right,
    fg_bt_ranked_txt_value_aument,
    fg_bt_ranked_txt_value_aument_sh;

    ImageView fg_bt_ranked_img_left, fg_bt_ranked_img_right;

    //Override
    ImageView imageBattleLoadingRotation;


    /**
     * Hides everything first so no search or previous-result panel stays on screen, then updates
     * ranked data, then reshows the result layout; fg_battle_linear_win_streak is not reshown by
     * setLoadingAfterApi and stays hidden.
     */
    public void winProgressRankedViaApi(int trophyWin, int trophyAdd, int trophyStarr, int maxTrophyRank, int currentLevelRanked){
        //Desativar
        fg_leader_linear_battle.setVisibility(View.GONE);
        fg_leader_linear_game.setVisibility(View.GONE);
        fg_battle_linear_games_battle_card.setVisibility(View.GONE);
        fg_battle_linear_win_streak.setVisibility(View.GONE);
        LinearBattleReward.setVisibility(View.GONE);
        LinearBattleNew.setVisibility(View.GONE);
        LinearBattleImageNew.setVisibility(View.GONE);
        LinearBattleBtns.setVisibility(View.GONE);
        LinearLoadingFind.setVisibility(View.GONE);


        //Metodo para aumentar a ranqueada - aument
        aumentRankedProgress(trophyWin,trophyAdd,trophyStarr,maxTrophyRank,currentLevelRanked);

        //animation setLoading
        setLoadingAfterApi();

        //stopRotationOverride
        ((MainActivity)getActivity()).mainMethods.stopLoadingAnimation(imageBattleLoadingRotation);
    }

    //Methodo - ranqueado
    public void aumentRankedProgress(int trophyWin,int trophyAdd, int trophyStarr, int maxTrophyRank, int currentLevelRanked){
        //ranqueada
        int soma = trophyWin+trophyAdd+trophyStarr;

        // The total is the old trophies plus the gain plus the bonus, e.g. 480 + 20 + 5 = 505,
        // which is displayed and compared with maxTrophyRank.
        fg_bt_ranked_txt_value.setText(String.valueOf(soma));
        fg_bt_ranked_txt_value_sh.setText(String.valueOf(soma));

        boolean verfSubirRankedGift = false;
        // At most one level is gained per call, and only below 19. For example, level 4 with total
        // 505 and threshold 500 becomes level 5, raises maxLevelRanked when 5 is at least the
        // stored maximum, saves, and requests the ranked_new_level reward; a total past the
        // threshold at level 19 changes nothing.
        if(soma >= maxTrophyRank){
            if(currentLevelRanked < 19){
                currentLevelRanked=currentLevelRanked+1;
                if(currentLevelRanked >= ((MainActivity)getActivity()).itemsProfileSix.get(0).getMaxLevelRanked() ){
                    ((MainActivity)getActivity()).itemsProfileSix.get(0).setMaxLevelRanked(currentLevelRanked);
                }

                ((MainActivity)getActivity()).itemsProfileSix.get(0).setCurrentLevelRanked(currentLevelRanked);
                ((MainActivity)getActivity()).SaveItemsProfileSix();

                verfStarStarrDrop = true;
                ((MainActivity)getActivity()).UpdateOpenBoxGetReward("ranked_new_level", 0, null,"");
                // Records the promotion so the win or lose music below is skipped and the reward
                // flow is not overlapped.
                verfSubirRankedGift = true;
            }


        }

        //Salvar total de rankeada - salvar max progress
        if(soma > ((MainActivity)getActivity()).itemsProfileSix.get(0).getMaxProgressRanked() ){
            ((MainActivity)getActivity()).itemsProfileSix.get(0).setMaxProgressRanked(soma);
            ((MainActivity)getActivity()).SaveItemsProfileSix();
        }
        //SetCurrentTrophiesRanked
        ((MainActivity)getActivity()).itemsProfileSix.get(0).setCurrentProgressRanked(soma);
        ((MainActivity)getActivity()).SaveItemsProfileSix();


        // Levels whose rank data is fetched; both are clamped to 19, so at the top level the
        // right-hand record repeats level 19 while its views are hidden.
        int currentLevelRankedAtualizado = 0;
        int currentLevelRankedAtualizadoMais = 0;

        if(currentLevelRanked >= 19){
            currentLevelRankedAtualizado = 19;
            currentLevelRankedAtualizadoMais = 19;

            //Desativar direita

            fg_bt_ranked_img_right.setVisibility(View.GONE);
            fg_bt_ranked_txt_rank_right_sh.setVisibility(View.GONE);
            fg_bt_ranked_txt_rank_right.setVisibility(View.GONE);
            fg_bt_ranked_txt_value_rk_right.setVisibility(View.GONE);

        }else {
            currentLevelRankedAtualizado = currentLevelRanked;
            currentLevelRankedAtualizadoMais = (currentLevelRanked + 1);

            //Ativar direita

            fg_bt_ranked_img_right.setVisibility(View.VISIBLE);
            fg_bt_ranked_txt_rank_right_sh.setVisibility(View.VISIBLE);
            fg_bt_ranked_txt_rank_right.setVisibility(View.VISIBLE);
            fg_bt_ranked_txt_value_rk_right.setVisibility(View.VISIBLE);
        }


        //logica nivel atual
        String[] classInfoAtual = ((MainActivity)getActivity()).mainMethods.getDataRanked(currentLevelRankedAtualizado);
        String[] classInfoProx = ((MainActivity)getActivity()).mainMethods.getDataRanked(currentLevelRankedAtualizadoMais);

        // Index 7 of each rank record is parsed as that rank's trophy threshold, and below, index
        // 0 feeds the image, 1 the name and 8 a colour string for Color.parseColor, which throws
        // if it is malformed.
        int maxTrophyRankAtual = Integer.parseInt(classInfoAtual[7]);
        int maxTrophyRankProx = Integer.parseInt(classInfoProx[7]);



        //aumentar valores
        if(((MainActivity)getActivity()).verificationC){
            ((MainActivity)getActivity()).setProgressQuest("play_ranked_mod", false, itemBrawler.getIdBrawler());
            ((MainActivity)getActivity()).verificationC = false;
            // In the verificationC branch the activity gets play_ranked_mod quest progress and the
            // flag is cleared, so the next call takes the not_quest branch unless the activity
            // sets it again; the win track plays only if no promotion happened.
            if(!verfSubirRankedGift){
                setWinOrLossMusic("win");
            }
        }else {
            ((MainActivity)getActivity()).setProgressQuest("not_quest", false, itemBrawler.getIdBrawler());
            // Lose track, also suppressed when a promotion happened.
            if(!verfSubirRankedGift){
                setWinOrLossMusic("lose");
            }
        }

        //dados Esquerda

        ((MainActivity)getActivity()).mainMethods.setImageViewByString( fg_bt_ranked_img_left,classInfoAtual[0]);
        fg_bt_ranked_txt_rank_left_sh.setText(classInfoAtual[1]);
        fg_bt_ranked_txt_rank_left.setText(classInfoAtual[1]);
        fg_bt_ranked_txt_rank_left.setTextColor(Color.parseColor(classInfoAtual[8]));
        fg_bt_ranked_txt_value_rk_left.setText(String.valueOf(maxTrophyRankAtual));


        //dados Direta
        ((MainActivity)getActivity()).mainMethods.setImageViewByString( fg_bt_ranked_img_right,classInfoProx[0]);

        fg_bt_ranked_txt_rank_right_sh.setText(classInfoProx[1]);
        fg_bt_ranked_txt_rank_right.setText(classInfoProx[1]);
        fg_bt_ranked_txt_rank_right.setTextColor(Color.parseColor(classInfoProx[8]));
        fg_bt_ranked_txt_value_rk_right.setText(String.valueOf(maxTrophyRankProx));

        // Shows only this battle's gain, e.g. 20 and 5 give +25.
        fg_bt_ranked_txt_value_aument.setText("+"+(trophyAdd+trophyStarr));
        fg_bt_ranked_txt_value_aument_sh.setText("+"+(trophyAdd+trophyStarr));

        //Porcentagens

        //Verificar se e 19 - then deshabilitar progress bar
        int max = maxTrophyRankProx - maxTrophyRankAtual;

        // The bar spans the gap between the current and next thresholds and fills by how far the
        // total is past the current one. For example, thresholds 500 and 600 with total 550 give
        // max 100 and progress 50.
        int progress = soma - maxTrophyRankAtual;

        //Salvar progressbar
        if(currentLevelRanked >= 19){
            // At level 19 both thresholds are the same rank, so the bars are set to 1 of 1 and
            // appear full.
            fg_battle_progress_ranked_1.setMax(1);
            fg_battle_progress_ranked_2.setMax(1);
            fg_battle_progress_ranked_1.setProgress(1);
            fg_battle_progress_ranked_2.setProgress(1);
        }else {
            fg_battle_progress_ranked_1.setMax(max);
            fg_battle_progress_ranked_2.setMax(max);
            fg_battle_progress_ranked_1.setProgress(progress);
            fg_battle_progress_ranked_2.setProgress(progress);
        }


        ((MainActivity)getActivity()).setUpdateFragmentHomeRanked();
        //setar brawler
        ((MainActivity)getActivity()).mainData.setUpdateBrawler(itemBrawler);
    }


    /**
     * After viewBgById switches the background, shows the result layout. Each card's translation
     * is set before its animator starts, so the victory card slides in from 400 px to the left and
     * the reward card from 400 px to the right, both reaching 0 over 500 ms.
     */
    public void setLoadingAfterApi(){
        viewBgById("battle");


        fg_leader_linear_battle.setVisibility(View.VISIBLE);
        fg_leader_linear_game.setVisibility(View.GONE);
        fg_battle_linear_games_battle_card.setVisibility(View.GONE);
        LinearBattleImageNew.setVisibility(View.VISIBLE);
        LinearBattleBtns.setVisibility(View.VISIBLE);
        LinearLoadingFind.setVisibility(View.GONE);

        LinearBattleNew.setVisibility(View.VISIBLE);
        LinearBattleNew.setTranslationX(-400);
        ObjectAnimator CartaVitoria = ObjectAnimator.ofFloat(LinearBattleNew,"translationX", 0);
        CartaVitoria.setDuration(500);
        CartaVitoria.start();

        LinearBattleReward.setVisibility(View.VISIBLE);
        LinearBattleReward.setTranslationX(400);
        ObjectAnimator CartaRecompensa = ObjectAnimator.ofFloat(LinearBattleReward,"translationX", 0);
        CartaRecompensa.setDuration(500);
        CartaRecompensa.start();
    }




    //Methodo seazon box
    public void setViewSeasonBoxProgress(int progress){
        //validar
        if(!((MainActivity)getActivity()).itemsProfileNine.get(0).isVerfClaimedRewardSeasonBox()) {
            // Runs only while the season box is unclaimed; the panel drops from 500 px above into
            // place over 600 ms.
            fg_battle_lin_seasson_box.setVisibility(View.VISIBLE);
            fg_battle_lin_seasson_box.setTranslationY(-500);
            ObjectAnimator mostrar = ObjectAnimator.ofFloat(fg_battle_lin_seasson_box, "translationY", 0);
            mostrar.setDuration(600);
            mostrar.start();





            //pegar progress
            int totalSeasonBox = ((MainActivity)getActivity()).itemsProfileNine.get(0).getProgressSeasonBox() + progress;
            ((MainActivity)getActivity()).itemsProfileNine.get(0).setProgressSeasonBox(totalSeasonBox);


            // The stored total is not capped, e.g. 4900 plus 300 is saved as 5200 and shown as
            // 5200/5000, while the bars clamp at their 5000 maximum.
            fg_battle_progress_season_box.setMax(5000);
            fg_battle_progress_season_box_2.setMax(5000);
            fg_battle_progress_season_box.setProgress(totalSeasonBox);
            fg_battle_progress_season_box_2.setProgress(totalSeasonBox);

            fg_battle_txt_progress_season_box.setText(totalSeasonBox + "/5000");
            fg_battle_txt_progress_season_box_sh.setText(totalSeasonBox + "/5000");

            // Reaching 5000 recolours both bars; 2 s later the ultra_box reward is requested and
            // the box marked claimed, so later calls take the hide branch. That flag is set after
            // SaveItemsProfileNine below has already run, so only a later save writes it.
            if(totalSeasonBox >=5000){
                fg_battle_progress_season_box.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass)));
                fg_battle_progress_season_box_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass2)));

                // Interval equals duration, so onTick does nothing and only onFinish matters.
                new CountDownTimer(2000,2000){
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {

                        verfStarStarrDrop = true;
                        ((MainActivity)getActivity()).UpdateOpenBoxGetReward("ultra_box",0,null, "null");

                        ((MainActivity)getActivity()).itemsProfileNine.get(0).setVerfClaimedRewardSeasonBox(true);
                    }
                }.start();
            }

            //salvar items
            ((MainActivity)getActivity()).SaveItemsProfileNine();


            //esconder
            new CountDownTimer(3500,3500){
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // After 3.5 s the panel slides back up 500 px; its visibility stays VISIBLE
                    // and only the translation hides it.
                    ObjectAnimator esconder = ObjectAnimator.ofFloat(fg_battle_lin_seasson_box, "translationY", -500);
                    esconder.setDuration(600);
                    esconder.start();
                }
            }.start();

        }else {
            // Once claimed, the panel is hidden outright and no progress is added.
            fg_battle_lin_seasson_box.setVisibility(View.GONE);
        }

    }


	//Override Methods
    @Override
    public void onPause() {
        // Only delegates to Fragment; no extra work on pause.
        super.onPause();
    }

    @Override
    public void onStop() {
        // Only delegates to Fragment; no extra work on stop.
        super.onStop();
    }
}
