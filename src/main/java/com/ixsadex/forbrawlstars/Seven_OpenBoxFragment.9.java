package com.ixsadex.forbrawlstars;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

/**
 * Drives one egg opening: setEgg resets the state, each tap calls setEggBreaking to crack, upgrade
 * or burst the egg, and the burst ends by paying out a reward through StateClicksListeners.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {

    boolean verfViewReward = false;
    int levelEgg = 1, breakEggNow = 1, breakEggMax = 1;
    boolean rotationSet = false, verfBreakingNow = true, verfCancelAnim = false,verfCancelUpgrade = false ,verfExplosionEgg = true, verfMythicEgg = false, verfLegendaryEgg = false;
    String statusBoxGet = "0";
    ImageView fg_op_break_egg_rarity,fg_op_bg_egg_explosion,fg_op_explosion_lighting, fg_op_break_egg, fg_op_bg_egg_exp_effect,fg_op_egg_effect_lengen , fg_op_img_breaking_egg, fg_op_img_egg, fg_op_starr_drop_img_ranked,fg_op_starr_drop_img, fg_op_lin_img_egg_reward, fg_op_bg_anim_starr_drop;
    RelativeLayout fg_op_linear_egg,fg_op_linear_starr_drop, fg_op_linear_view_reward_sd, fg_op_lin_ranked_reward;
    LinearLayout fg_op_linear_upgrade_starr_drop;
    TextView fg_bt_ranked_txt_rank_title_sh, fg_bt_ranked_txt_rank_title ;
    AnimationDrawable animEggExplosion;

    /**
     * Must run before the first tap of every egg, because every flag and counter that
     * setEggBreaking reads is reset here.
     */
    public void setEgg(int level_egg , String source){
        ((MainActivity)getActivity()).LoadItemsSkinsRealNew();
        ((MainActivity)getActivity()).LoadItemsPins();
        ((MainActivity)getActivity()).LoadItemsProfileIcons();

        fg_op_linear_egg.setVisibility(View.VISIBLE);
        fg_op_linear_starr_drop.setVisibility(View.VISIBLE);
        fg_op_linear_upgrade_starr_drop.setVisibility(View.GONE);

        setRotationEgg(0);
        fg_op_break_egg.setVisibility(View.GONE);
        fg_op_break_egg_rarity.setVisibility(View.GONE);
        fg_op_bg_egg_explosion.setVisibility(View.GONE);
        fg_op_img_egg.setVisibility(View.VISIBLE);
        fg_op_bg_egg_exp_effect.setVisibility(View.GONE);
        fg_op_egg_effect_lengen.setVisibility(View.GONE);
        fg_op_egg_effect_lengen.setImageResource(R.drawable.skin_not);
        fg_op_img_breaking_egg.setVisibility(View.INVISIBLE);
        fg_op_explosion_lighting.setVisibility(View.GONE);
        fg_op_starr_drop_img.setVisibility(View.GONE);
        fg_op_starr_drop_img_ranked.setVisibility(View.GONE);
        fg_op_bg_anim_starr_drop.setVisibility(View.GONE);

        levelEgg = level_egg;
        breakEggNow = 1;
        breakEggMax = 1;
        rotationSet = false;
        verfBreakingNow = true;
        verfCancelAnim = false;
        verfCancelUpgrade = false;
        verfExplosionEgg = true;
        verfLegendaryEgg = false;
        verfMythicEgg = false;

        if(verfViewReward){
            verfViewReward = false;
            fg_op_linear_view_reward_sd.setVisibility(View.VISIBLE);
        }
        else{
            fg_op_linear_view_reward_sd.setVisibility(View.GONE);
        }

        // Pity counters are kept on the first profile entry and saved on every open, whether or
        // not a rare egg came up.
        int pb_egg_legendary = ((MainActivity)getActivity()).itemsProfileSeven.get(0).getPbEggLegendary();
        int pb_egg_mytihc = ((MainActivity)getActivity()).itemsProfileSeven.get(0).getPbEggMythic();

        // The legendary roll comes first, and the mythic roll only happens when it misses, so one
        // open never sets both flags.
        if(1 == ((MainActivity)getActivity()).mainMethods.getRandomNumber(1,pb_egg_legendary)){
            //open legendary egg
            verfLegendaryEgg = true;
            // A hit resets the counter to 150 (100 for mythic) before SetLess is applied, so the
            // next rare egg starts again from that base.
            pb_egg_legendary = 150;
        }
        else{
            if(1 == ((MainActivity)getActivity()).mainMethods.getRandomNumber(1,pb_egg_mytihc)){
                //open mythic egg
                verfMythicEgg = true;
                pb_egg_mytihc = 100;
            }
        }
        ((MainActivity)getActivity()).itemsProfileSeven.get(0).setPbEggLegendary(SetLess(pb_egg_legendary,1));
        ((MainActivity)getActivity()).itemsProfileSeven.get(0).setPbEggMythic(SetLess(pb_egg_mytihc,1));
        ((MainActivity)getActivity()).SaveItemsProfileSeven();

        // The egg always starts from the same closed image, and rarity is shown only through
        // setRarityEgg and setBgRarityBreak below.
        fg_op_img_egg.setImageResource(R.drawable.icon_egg_open);

        // This source value overrides the reward panel visibility chosen just above, because both
        // branches set it again.
        if(source.equalsIgnoreCase("reward_event")){
            //reward_event
            fg_op_linear_view_reward_sd.setVisibility(View.VISIBLE);
            fg_op_lin_ranked_reward.setVisibility(View.GONE);
            fg_op_lin_img_egg_reward.setVisibility(View.VISIBLE);
            fg_bt_ranked_txt_rank_title.setText(getContext().getResources().getString(R.string.TID_COLLAB_SKILL_REWARD_SOURCE_VICTORY));
            fg_bt_ranked_txt_rank_title_sh.setText(getContext().getResources().getString(R.string.TID_COLLAB_SKILL_REWARD_SOURCE_VICTORY));
            fg_bt_ranked_txt_rank_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_egg_reward_event));
            fg_bt_ranked_txt_rank_title.setRotation(-3);
            fg_bt_ranked_txt_rank_title.setRotation(-3);
            fg_bt_ranked_txt_rank_title.getPaint().setTextSkewX(-0.1f);
            fg_bt_ranked_txt_rank_title.getPaint().setTextSkewX(-0.1f);
        }
        else{
            fg_op_linear_view_reward_sd.setVisibility(View.GONE);
        }
        setBgRarityBreak();
        // levelEgg should stay within 1..5, since each per-level switch in this class has no case
        // outside that range.
        setRarityEgg(levelEgg);
    }
    public void animEggUpgrade(){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_egg);
        fg_op_img_egg.startAnimation(animation);
        // Interval and duration are both 400 ms, so onTick does no work and only onFinish matters
        // once the slide has played.
        CountDownTimer countDownTimer = new CountDownTimer(400, 400) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                setBgRarityBreak();
                // Clears the flag that setEggBreaking sets at the start of an upgrade, which marks
                // the 400 ms upgrade window as over.
                verfCancelUpgrade = false;
            }
        }.start();
    }
    public void animBreakingEgg() {
        Animation animation = null;
        // Проверка версии Android
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12.0+ (API 31+)
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_low_egg);
        } else { // ниже API 31
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_low_egg_old);
        }

        // Проверка для предотвращения ошибок
        if (animation != null) {
            // One Animation instance runs on all four layers so the egg, its crack overlays and
            // the effect move in step.
            fg_op_img_egg.startAnimation(animation);
            fg_op_break_egg.startAnimation(animation);
            fg_op_break_egg_rarity.startAnimation(animation);
            fg_op_egg_effect_lengen.startAnimation(animation);
        }
    }
    public void setEggBreaking(){
        // If levelEgg is outside 1..5, maxBreak stays 0, so the first tap goes straight to the
        // upgrade or burst branch.
        int maxBreak = 0;
        switch (levelEgg){
            case 1:maxBreak = 4;break;
            case 2:maxBreak = 4;break;
            case 3:maxBreak = 5;break;
            case 4:maxBreak = 5;break;
            case 5:maxBreak = 18;break;
        }
        // breakEggNow starts at 1 and grows by one per crack tap. For a level 1 egg (max 4), taps
        // one to three crack it and the fourth resolves it. A legendary egg (max 18) needs 17
        // cracks before resolving.
        if (breakEggNow >= maxBreak) {
            // The levelEgg <= 4 check caps upgrades at level 5, so a legendary egg always bursts.
            if (setPbUpgradeEgg().equalsIgnoreCase("upgrade") && levelEgg <= 4) {
                verfCancelUpgrade = true;
                // Resetting the count means the upgraded egg needs its own full number of cracks
                // before it can resolve again.
                breakEggNow = 1;
                fg_op_break_egg.setImageResource(R.drawable.skin_not);
                fg_op_break_egg_rarity.setImageResource(R.drawable.skin_not);
                fg_op_break_egg_rarity.setVisibility(View.GONE);
                fg_op_img_breaking_egg.setVisibility(View.GONE);
                animEggUpgrade();//upgrade

                // The random value 1..3 tilts the egg right, centre or left for the upgrade.
                int RotatedAmendBlaster = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3);
                //Устанавливаем сторону, куда вращать яйцо
                switch (RotatedAmendBlaster) {
                    case 1: setRotationEgg(20);break;
                    case 2: setRotationEgg(0);break;
                    case 3: setRotationEgg(-20);break;
                }
                // The level is raised before the sound switch, so the sound played belongs to the
                // new rarity.
                levelEgg += 1;
                switch (levelEgg){
                    case 2: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_super_rare);break;
                    case 3: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_epic);break;
                    case 4: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_mythic);break;
                    case 5: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_legendary);break;
                }
                setRarityEgg(levelEgg);
            }
            else{
                //если выпал обычный ящик
                if(verfExplosionEgg){
                    fg_op_break_egg.setVisibility(View.GONE);
                    fg_op_break_egg_rarity.setVisibility(View.GONE);
                    fg_op_img_breaking_egg.setVisibility(View.GONE);
                    fg_op_egg_effect_lengen.setVisibility(View.GONE);
                    fg_op_bg_egg_exp_effect.setVisibility(View.VISIBLE);

                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect);//устанавливаем фон яйца


                    verfExplosionEgg = false;
                    // This duration drives both the lighting scale and the payout timer. Levels
                    // 1–2 use 950 ms and levels 3–5 use 1900 ms. An out-of-range level leaves it
                    // at 0.
                    int timeExplosionEgg = 0;
                    // Забираем фон яйца
                    switch (levelEgg){
                        case 1: timeExplosionEgg = 950;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_rare);break;
                        case 2: timeExplosionEgg = 950;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_super_rare);break;
                        case 3: timeExplosionEgg = 1900;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_epic);break;
                        case 4: timeExplosionEgg = 1900;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_mythic);break;
                        case 5: timeExplosionEgg = 1900;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_legendary);break;
                    }

                    // The size is read here, so the view must already be laid out. A view that was
                    // never measured gives centre 0,0 and radius 0.
                    int centerX = fg_op_bg_egg_explosion.getWidth() / 2;
                    int centerY = fg_op_bg_egg_explosion.getHeight() / 2;
                    // The radius reaches the corners from the centre. A 400×300 view gives centre
                    // 200,150 and radius hypot(200,150) = 250.
                    float finalRadius = (float) Math.hypot(centerX, centerY);//Получаем конечный радиус для анимации.

                    //Создаем анимацию круга
                    Animator circularReveal = ViewAnimationUtils.createCircularReveal(fg_op_bg_egg_explosion, centerX, centerY, 0, finalRadius);
                    //Настраиваем продолжительность анимации
                    circularReveal.setDuration(500);//0.5 сек
                    //Начинаем анимацию
                    circularReveal.start();
                    fg_op_bg_egg_explosion.setVisibility(View.VISIBLE);

                    fg_op_explosion_lighting.setVisibility(View.VISIBLE);
                    //Создаем соответствующие аниматоры свойств
                    AnimatorSet animatorSet = new AnimatorSet();


                    // The lighting grows from 0.1 to 3 times its size over the burst time. It is
                    // shrunk back to 0.1 in onFinish so the next egg starts small.
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(fg_op_explosion_lighting, "scaleY", 0.1f, 3f);
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fg_op_explosion_lighting, "scaleX", 0.1f, 3f);
                    animatorSet.setDuration(timeExplosionEgg);
                    //Запускаем аниматоры вместе
                    animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                    animatorSet.start();

                    fg_op_img_egg.setImageResource(R.drawable.anim_egg_explosion);

                    // Starting is posted so it runs after the new drawable has been set on the
                    // view. The instanceof check skips the start if the resource is not
                    // frame-animated, which leaves animEggExplosion unchanged.
                    fg_op_img_egg.post(new Runnable() {
                        @Override
                        public void run() {
                            Drawable drawable = fg_op_img_egg.getDrawable();
                            if (drawable instanceof AnimationDrawable) {
                                animEggExplosion = (AnimationDrawable) drawable;
                                animEggExplosion.start();
                            }
                        }
                    });

                    switch (levelEgg){
                        case 1: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_rare);break;
                        case 2: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_super_rare);break;
                        case 3: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_epic);break;
                        case 4: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_mythic);break;
                        case 5: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_legendary);break;
                    }

                    // The reward is decided only when the burst time ends, so the payout shows up
                    // as the effects finish.
                    CountDownTimer countDownTimer = new CountDownTimer(timeExplosionEgg, timeExplosionEgg) {
                        @Override
                        public void onTick(long millisUntilFinished) { }

                        @Override
                        public void onFinish() {
                            if (((MainActivity) getActivity()).mainMethods != null) {
                                // A NullPointerException anywhere in the payout is swallowed.
                                // Nothing after the throw runs, so the reward call and the view
                                // reset are skipped for this egg.
                                try {
                                    // state drives the reward table below. For levels 1–2, state ≤
                                    // 50 gives a mutation, 51–70 gives coins, 71–85 gives power
                                    // points and 86 or more gives bling.
                                    int state = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 100);
                                    int count_coins = 0;
                                    String get = "";
                                    String get_img = "";
                                    String get_rarity = "";
                                    String get_brawler = "";

                                    switch (levelEgg){
                                        case 1:
                                            if(state > 50){

                                                if(state <= 70){
                                                    //Получаем монеты
                                                    count_coins = 100;
                                                    get = "coins";
                                                }
                                                else{
                                                    if(state <= 85){ //абилку
                                                        count_coins = 50;
                                                        get = "power_points";
                                                    }
                                                    else{
                                                        //Получаем 50 блэна
                                                        count_coins = 50;
                                                        get = "bling";
                                                    }
                                                }
                                            }
                                            else{
                                                // "null" is a string sentinel meaning no mutation is
                                                // left to give, and the fallback is credits.
                                                if(!isVerfMutation().equalsIgnoreCase("null") ){
                                                    //проверяем есть ли вообще не открытые мутации
                                                    get = "mutation";
                                                }
                                                else{
                                                    //Если все мутации открыты, дать 50 кредитов
                                                    count_coins = 50;
                                                    get = "credits";
                                                }
                                            }
                                            break;

                                        case 2:
                                            if(state > 50){

                                                if(state <= 70){
                                                    //Получаем монеты
                                                    count_coins = 200;
                                                    get = "coins";
                                                }
                                                else{
                                                    if(state <= 85){ //абилку
                                                        count_coins = 100;
                                                        get = "power_points";
                                                    }
                                                    else{
                                                        //Получаем 100 блэна
                                                        count_coins = 100;
                                                        get = "bling";
                                                    }
                                                }
                                            }
                                            else{
                                                if(!isVerfMutation().equalsIgnoreCase("null") ){
                                                    //проверяем есть ли вообще не открытые мутации
                                                    get = "mutation";
                                                }
                                                else{
                                                    //Если все мутации открыты, дать 50 кредитов
                                                    count_coins = 50;
                                                    get = "credits";
                                                }
                                            }
                                            break;

                                        case 3:
                                            // For an epic egg, state ≤ 32 tries a player icon,
                                            // falling back to 200 bling when none is left. Any
                                            // other state tries a mutation, falling back to 150
                                            // credits.
                                            if(state <= 32){
                                                String verfPin = isVerfPlayerIcon("egg_epic");
                                                if (!verfPin.equalsIgnoreCase("null")) {
                                                    //проверяем есть ли вообще не открытые ирок
                                                    get = "icon";
                                                    get_brawler = verfPin;
                                                }
                                                else{
                                                    //Если все иконки открыты, дать 200 блинга
                                                    count_coins = 200;
                                                    get = "bling";
                                                }
                                            }
                                            else{
                                                if(!isVerfMutation().equalsIgnoreCase("null")){
                                                    //проверяем есть ли вообще не открытые мутации
                                                    get = "mutation";
                                                }
                                                else{
                                                    //Если все мутации открыты, дать 150 кредитов
                                                    count_coins = 150;
                                                    get = "credits";
                                                }
                                            }
                                            break;

                                        case 4:
                                            //mythic
                                            String[] verfSkinMyphic = isVerfSkin("egg_mythic");
                                            // isVerfSkin returns brawler, rarity and image in
                                            // slots 0..2, and "null" in slot 0 means no skin is
                                            // left, which gives 1000 bling instead.
                                            if(!verfSkinMyphic[0].equalsIgnoreCase("null")){
                                                //проверяем есть ли вообще не открытые скины
                                                get_brawler = verfSkinMyphic[0];
                                                get_rarity = verfSkinMyphic[1];
                                                get_img = verfSkinMyphic[2];
                                                get = "skin";
                                            }
                                            else{
                                                //Дать бонус
                                                //Дать 1000 блинга
                                                count_coins = 1000;
                                                get = "bling";
                                            }
                                            break;

                                        case 5:
                                            //legendary
                                            String[] verfSkinLeg = isVerfSkin("egg_legendary");
                                            if(verfSkinLeg[0].equalsIgnoreCase("null")){
                                                //проверяем есть ли вообще не открытые скины
                                                //Дать 1000 блинга
                                                count_coins = 1000;
                                                get = "bling";
                                            }
                                            else{
                                                get_brawler = verfSkinLeg[0];
                                                get_rarity = verfSkinLeg[1];
                                                get_img = verfSkinLeg[2];
                                                get = "skin";
                                            }
                                            break;
                                    }
                                    //Дать этот приз и завершить работу анимации
                                    statusBoxGet = get;
                                    StateClicksListeners(new SevenEnt_RewardBox(get,count_coins,get_brawler,get_rarity,get_img));
                                    fg_op_linear_starr_drop.setVisibility(View.GONE);
                                    // The lighting returns to its starting scale so the next burst
                                    // grows from the same size.
                                    fg_op_explosion_lighting.setScaleX(0.1f);
                                    fg_op_explosion_lighting.setScaleY(0.1f);
                                    // This depends on the posted Runnable having set
                                    // animEggExplosion. If it was not set, this throws and the
                                    // catch above takes it.
                                    animEggExplosion.stop();
                                }
                                catch (NullPointerException ignored){
                                }
                            }
                        }
                    }.start();
                }
            }
            return;
        }
        else{
            fg_op_break_egg.setVisibility(View.VISIBLE);
            // Shows the next crack stage before the counter moves on, so the stage shown matches
            // the tap that caused it.
            setBreakEggNow("normal");
            breakEggNow += 1;
            // The crack overlay is tinted with the current rarity colour, and an upgraded egg
            // picks up its new colour on its next crack.
            switch (levelEgg){
                case 1:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_rare);break;
                case 2:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_super_rare);break;
                case 3:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_epic);break;
                case 4:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_mythic);break;
                case 5:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_legendary);break;
            }

        }
    }
    /**
     * Returns "mutation" when at least one unlocked brawler has no "mutation" mark, and otherwise
     * returns the "null" string. An empty list gives "null".
     */
    public String isVerfMutation(){
        for (int i = 0; i < (((MainActivity)getActivity()).mainData.getAllItems()).size(); i++) {
            // A brawler counts only when both checks hold, so locked brawlers are never offered a
            // mutation.
            if(!((SevenEnt_BrawlersUnlock)((MainActivity)getActivity()).mainData.getAllItems().get(i)).getVerfMutation().equalsIgnoreCase("mutation")){
                if (((SevenEnt_BrawlersUnlock)((MainActivity)getActivity()).mainData.getAllItems().get(i)).isStatusUnlock()) {
                    return "mutation";
                }}

        }
        return "null";
    }
}
