package com.ixsadex.forbrawlstars;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Fragment for the box-opening reward screens. setProbabilities fills itemsRewardBoxes with extra
 * drops, and the fame battle card fills itemsReward. Each set* method shows one reward panel,
 * plays its sound, updates the profile on MainActivity and saves it.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment
{
    RelativeLayout fg_op_linear_fame, fg_op_linear_battle_card, LinearOpenBoxGold, LinearOpenBoxAllbtn, fg_op_linear_reward_ranked_starr;
    LinearLayout fg_op_linear_fame_anim, fg_op_linear_battle_card_anim, fg_ob_linear_power_points;
    RelativeLayout fg_op_bg_battle_card;
    ImageView  fg_op_img_level_fame, fg_op_img_icon_bc_1, fg_op_img_icon_bc_2, fg_op_img_gold_super_max;
    ImageView imageGoldOrGems, fg_op_img_fame_bc;
    View fg_op_bg_transparent_mini;
    TextView txtNumberRewardGold, txtNumberRewardGoldSh;
    TextView goldOrGemasTxt, fg_op_txt_level_fame, fg_op_txt_level_fame_sh;
    TextView fg_op_txt_name_p_bc, fg_op_txt_name_p_bc_sh, fg_op_txt_title_bc, fg_op_txt_title_bc_sh;
    TextView fg_ob_txt_now_power_points, fg_ob_txt_now_power_points_sh, fg_ob_txt_aument_power_points, fg_ob_txt_aument_power_points_sh;
    /**
     * Rewards from a fame battle card. setBattleCard("fame") replaces this whole queue, so
     * anything still pending in it is dropped.
     */
    Queue<SevenEnt_RewardBox> itemsReward = new LinkedList<>();
    /**
     * Extra drops from one box, queued in roll order: gadget, star power, hypercharge, brawler,
     * token, ticket. Nothing here clears the queue, so it keeps growing across boxes until a
     * consumer polls it.
     */
    Queue<SevenEnt_RewardBox> itemsRewardBoxes = new LinkedList<>();
    SevenEnt_BrawlersUnlock itemBrawler;


    /**
     * Each pb value is the odds of a drop. A roll of 1 from getRandomNumber(1, pb) is a hit, so a
     * smaller pb gives better odds. On a hit the local pb is reset to a fixed value, so the
     * SetLess step at the end starts from the reset value and not the old one. All six values are
     * then saved, whether or not anything dropped.
     */
    public void setProbabilities(String boxName)
    {
        //Cargamos las probabilidades
        int pbTickets = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbTickets();
        int pbTokens = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbTokens();
        int pbBrawler = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbBrawler();
        int pbGadget = ((MainActivity) getActivity()).itemsProfileFour.get(0).getPbGadget();
        int pbStarPower = ((MainActivity) getActivity()).itemsProfileFour.get(0).getPbStarPower();
        int pbHypercharge = ((MainActivity) getActivity()).itemsProfileFour.get(0).getPbHypercharge();

        //La cantidad perdida...
        int amountLett = 0;
        // Amount passed to SetLess for every odds value after the rolls. A box name not listed
        // here leaves it at 0. green_box and omega_box share 25.
        switch (boxName)
        {
            case "normal_box":
                amountLett = 1;
                break;
            case "big_box":
                amountLett = 3;
                break;
            case "green_box":
            case "omega_box":
                amountLett = 25;
                break;
            case "mega_box":
                amountLett = 8;
                break;
            case "video_omega_box":
                amountLett = 20;
                break;
            case "ultra_box":
                amountLett = 50;
                break;
        }

        //Pedir Gadget
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbGadget))
        {
            //Obtenemos uno aleatoriamente
            SevenEnt_RewardBox item = getPbStarPowerAndGadget("gadget");
            // The odds are reset only when an item actually came back. If no item was found, the
            // odds keep shrinking on later boxes.
            if (item != null)
            {
                itemsRewardBoxes.offer(item);
                ((MainActivity) getActivity()).itemsProfileFour.get(0).setPbGadget(150);
                pbGadget = 150;
            }
        }

        //Pedir StarPower
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbStarPower))
        {
            //Obtenemos uno aleatoriamente
            SevenEnt_RewardBox item = getPbStarPowerAndGadget("star_power");
            if (item != null)
            {
                itemsRewardBoxes.offer(item);
                ((MainActivity)getActivity()). itemsProfileFour.get(0).setPbStarPower(240);
                pbStarPower = 240;
            }
        }

        //Pedir Hypercharge
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbHypercharge))
        {
            //Obtenemos uno aleatoriamente
            SevenEnt_RewardBox item = getPbStarPowerAndGadget("hypercharge");
            if (item != null)
            {
                itemsRewardBoxes.offer(item);
                ((MainActivity)getActivity()). itemsProfileFour.get(0).setPbHypercharge(320);
                pbHypercharge = 320;
            }
        }

        //Pedir Brawler
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbBrawler))
        {
            // The brawler reward is queued inside getIdBrawlerRandom and not here. This line only
            // decides whether the odds reset to 480.
            String idBrawler = getIdBrawlerRandom();
            // "null" is the text sentinel from getIdBrawlerRandom, not a null reference.
            if(!idBrawler.equalsIgnoreCase("null")) {
                ((MainActivity)getActivity()). itemsProfileTwo.get(0).setPbBrawler(480);
                pbBrawler = 480;
            }
        }

        //Pedir Pins (tokensTwo)
        if (boxName.equalsIgnoreCase("mega_box"))
        {
            // mega_box ignores pbTokens. Its pins come from a flat one-in-three roll worth 50, and
            // pbTokens is not reset, so it still gets reduced by 8 below.
            if (2 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3)) {
                itemsRewardBoxes.offer(new SevenEnt_RewardBox("token", 50, "null", "null", "null"));
            }
        }
        else if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbTokens)) {
            // Other boxes grant 200 tokens and reset the token odds to 200.
            itemsRewardBoxes.offer(new SevenEnt_RewardBox("token", 200, "null", "null", "null"));
            pbTokens = 200;
        }


        //Pedir Tickets
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbTickets))
        {
            // The ticket amount is drawn separately as 1 or 2, and the odds reset to 600.
            itemsRewardBoxes.offer(new SevenEnt_RewardBox("ticket",
                    ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2), "null", "null", "null"));
            pbTickets = 600;
        }

        ((MainActivity)getActivity())                                                   //itemsProfileTwo
                .itemsProfileTwo.get(0).setPbBrawler(SetLess(pbBrawler, amountLett)) ;
        ((MainActivity)getActivity())                                                   //itemsProfileTwo
                .itemsProfileTwo.get(0).setPbTickets(SetLess(pbTickets, amountLett)) ;
        ((MainActivity)getActivity())                                                   //itemsProfileTwo
                .itemsProfileTwo.get(0).setPbTokens(SetLess(pbTokens, amountLett)) ;
        ((MainActivity)getActivity())                                                  //itemsProfileFour
                .itemsProfileFour.get(0).setPbGadget(SetLess(pbGadget, amountLett)) ;
        ((MainActivity)getActivity())                                                  //itemsProfileFour
                .itemsProfileFour.get(0).setPbStarPower(SetLess(pbStarPower, amountLett)) ;
        ((MainActivity)getActivity())                                                  //itemsProfileFour
                .itemsProfileFour.get(0).setPbHypercharge(SetLess(pbHypercharge, amountLett)) ;

        ((MainActivity)getActivity()).SaveItemsProfileTwo(); //Guardamos los items
        ((MainActivity)getActivity()).SaveItemsProfileFour(); //Guardamos los items
    }

    /**
     * Picks a random brawler from MainActivity and queues it as a "brawler" reward with amount 0.
     * Returns the brawler id, or the text "null" when nothing is available.
     */
    public String getIdBrawlerRandom()
    {
        //Brawlers añadible al Profile
        itemBrawler = ((MainActivity)getActivity()).getIdBrawlerRandomReward("random");

        if(itemBrawler != null)
        {
            itemsRewardBoxes.offer(new SevenEnt_RewardBox("brawler", 0,
                    itemBrawler.getImageIcon(),
                    ((MainActivity)getActivity()).uiItems.getNameBrawler(itemBrawler.getIdBrawler()),
                    itemBrawler.getIdBrawler()));
            return itemBrawler.getIdBrawler();
        }
        else {
            return "null";
        }
    }


    /**
     * Blocks the open-box button for 500 ms so a quick double tap cannot open two rewards. onTick
     * is empty because the interval equals the whole duration.
     */
    public void starResourcesDelay() //Agregando un delay de click
    {
        LinearOpenBoxAllbtn.setEnabled(false); //Desabilitar el button

        new CountDownTimer(500, 500)
        {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                LinearOpenBoxAllbtn.setEnabled(true); //Habilitar el button
            }

        }.start();
    }


    /**
     * Shows one resource reward and adds numResource to the profile. The count text and the
     * default visibility (mini background, normal image, no big gold image) are set first.
     * Branches below that need a different look then override them.
     */
    public void setResourcesAnim(String resource, int numResource)
    {
        //Actualizamos las cantidades
        txtNumberRewardGoldSh.setText("x "+ (String.valueOf(numResource)));
        txtNumberRewardGold.setText("x "+ (String.valueOf(numResource)));

        //Habilitamos el fondo mini, con una imagen diferente
        fg_op_bg_transparent_mini.setVisibility(View.VISIBLE); //Visible el fondo mini
        fg_op_img_gold_super_max.setVisibility(View.GONE); //GONE la súper imagen de oro
        imageGoldOrGems.setVisibility(View.VISIBLE); //Visible la imagen normal de los elemento


        // An unknown resource skips every branch. The panel still slides in with the new count,
        // but the image and title stay from the previous reward.
        switch (resource)
        {
            case "bling": //BLING + XP

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_star_points_01);

                // Amounts of 1000 or more use the larger bling icon.
                if (numResource >= 1000) { imageGoldOrGems.setImageResource(R.drawable.icon_getting_bling); }
                else { imageGoldOrGems.setImageResource(R.drawable.icon_get_bling_medium); }

                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_GATCHA_SCREEN_BLING_DROP_TITLE));

                this.openBackground(10);
                ((MainActivity) getActivity()).mainData.setStarPointsProfile(numResource, "aument");  //Animación XD
                break;

            case "gems": //GEMAS + XP
                AnimationPowerPoints();

                imageGoldOrGems.setImageResource(R.drawable.icon_gems_getting);
                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_GATCHA_SCREEN_GEM_DROP_TITLE));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.gems_gatcha_01);
                this.openBackground(3);
                ((MainActivity) getActivity()).mainData.setGemsProfile(numResource, "aument");  //Animación XD
                break;

            case "coins": //ORO + XP
                // Gold of 100 or more swaps to the full-size gold image and hides the mini
                // background and normal image set above.
                if(numResource >= 100)
                {
                    //XP mas alto agregar
                    AnimationPowerPoints();

                    //Setiamos la super foto de oro y desabilitamos la imagen del background y el btn
                    fg_op_img_gold_super_max.setVisibility(View.VISIBLE);
                    fg_op_bg_transparent_mini.setVisibility(View.GONE);
                    imageGoldOrGems.setVisibility(View.GONE);

                    fg_op_img_gold_super_max.setImageResource(R.drawable.image_gold_super_max);
                }
                else { //Oro normal
                    imageGoldOrGems.setImageResource(R.drawable.image_gold_new);
                }

                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_GATCHA_SCREEN_GOLD_DROP_TITLE));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_coins_01);
                this.openBackground(2);
                ((MainActivity) getActivity()).mainData.setGoldProfile(numResource, "aument");
                break;

            case "ticket": //TICKETS

                imageGoldOrGems.setImageResource(R.drawable.icon_ticket);
                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_SHOP_OFFER_TITLE_7));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_tickets_01);
                this.openBackground(9);
                // Tickets are added straight to the profile and saved here, unlike bling, gems and
                // gold, which go through mainData.
                int tickets = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTicketsProfile() + numResource; //Guardamos la cantidad actual del Profile con la entregada
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setTicketsProfile(tickets); //Setiamos el numero actualizado de tickets
                ((MainActivity) getActivity()).SaveItemsProfileTwo(); //Guardar

                txtNumberRewardGoldSh.setText("x "+ (String.valueOf(numResource)));
                txtNumberRewardGold.setText("x "+ (String.valueOf(numResource)));
                break;

            case "kash": //Animación para kash

                AnimationPowerPoints(); //Animación XD

                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_COLLAB_POINTS));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.safe_open_char_01);
                this.openBackground(33);

                //Imagen Correspondiente
                imageGoldOrGems.setImageResource( ((MainActivity) getActivity()).mainMethods.getResourceKashImage(numResource) );

                //Obtenemos todos los kash, guardamos toda la data en el profile
                int kashTotal = ((MainActivity) getActivity()).itemsProfileNine.get(0).getValue_kash();
                // The kash amount is added to both the current and the max value. With kash 30,
                // max 50 and a reward of 10, they become 40 and 60.
                int kashMax = ((MainActivity) getActivity()).itemsProfileNine.get(0).getValue_max_kash();

                ((MainActivity) getActivity()).itemsProfileNine.get(0).setValue_kash(kashTotal + numResource);
                ((MainActivity) getActivity()).itemsProfileNine.get(0).setValue_max_kash(kashMax + numResource);
                ((MainActivity) getActivity()).SaveItemsProfileNine(); //Puntos kash guardados

                //Actualizamos las cantidades
                txtNumberRewardGoldSh.setText("x "+ (String.valueOf(numResource)));
                txtNumberRewardGold.setText("x "+ (String.valueOf(numResource)));

                ((MainActivity) getActivity()).UpdateHomeKash(); //Actualizar Home Kash
                break;

            // Tokens show "+ " instead of "x " because they add to the gold doubler count.
            case "token" : //TOKENS (Duplicaor) + XP

                AnimationPowerPoints();
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.gatcha_double_01);

                imageGoldOrGems.setImageResource(R.drawable.icon_opening_duoble_xp);
                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_SHOP_DOUBLE_COINS_TITLE));

                this.openBackground(5);
                int tokensxD = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTokensTwo() + numResource; //Guardamos la cantidad actual del Profile con la entregada
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setTokensTwo( tokensxD ); //Setiamos el numero actualizado de tokensxD (Duplicador de Oro)
                ((MainActivity) getActivity()).SaveItemsProfileTwo(); //Guardar


                //Actualizamos las cantidades
                txtNumberRewardGoldSh.setText("+ "+ (String.valueOf(numResource)));
                txtNumberRewardGold.setText("+ "+ (String.valueOf(numResource)));
                break;
            // chroma falls through and is handled exactly like credits, including the credit total
            // and the StarRoad progress.
            case "chroma":
            case "credits": //CREDITOS
                if(numResource >= 1000) { imageGoldOrGems.setImageResource(R.drawable.icon_get_credits_max); }
                else if(numResource >= 100) { imageGoldOrGems.setImageResource(R.drawable.icon_get_credits_medium); }
                else { imageGoldOrGems.setImageResource(R.drawable.icon_credits_getting); }

                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_SHOP_OFFER_TITLE_38));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.craft_rarity_02);
                this.openBackground(2);
                // Read before setCredits adds the reward, so this is the new total. With 400
                // credits and a reward of 150 it passes 550 to the StarRoad. The background is
                // then opened twice; the second call, with 13, is the StarRoad animation.
                int number = ((MainActivity) getActivity()).mainData.getCredits() + numResource;
                ((MainActivity) getActivity()).mainData.setCredits(numResource, "aument");

                ((MainActivity) getActivity()).setStarrRoadProgress(number,true); //REcorrido de Starr
                this.openBackground(13); //Animación de recorrido StarRoad de credits
                break;
            default:
                break;
        }

        LinearOpenBoxGold.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide); //Seteamos el anim
        LinearOpenBoxGold.startAnimation(animation); //Iniciamos el anim

        ((MainActivity) getActivity()).updateUiResourcesProfile(); //Actualizarlo el ui y los text en el profile

    }

    //Exp Power Points
    public void starResourcesPowerPoints(int resources)
    {
        this.AnimationPowerPoints();
        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_powerpoints_03v2);

        //Exp profile
        fg_ob_txt_aument_power_points_sh.setText(String.valueOf(resources));
        fg_ob_txt_aument_power_points.setText(String.valueOf(resources));
        // Computed before setPowerPointsProfile adds the same amount, so the label shows the total
        // after the gain. With 120 points and a reward of 30 it shows 150.
        int pp = ((MainActivity) getActivity()).mainData.getPowerPointsProfile() + resources;
        fg_ob_txt_now_power_points.setText(String.valueOf(pp));
        fg_ob_txt_now_power_points_sh.setText(String.valueOf(pp));

        //Aumentamos
        ((MainActivity) getActivity()).mainData.setPowerPointsProfile(resources, "aument");

        //Visible
        fg_ob_linear_power_points.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide); //Seteamos el anim
        fg_ob_linear_power_points.startAnimation(animation); //Iniciamos el anim
        this.openBackground(4);

        ((MainActivity) getActivity()).updateUiResourcesProfile();
    }

    //Fame
    public void setFameLevel()
    {
        ((MainActivity)getActivity()). LoadItemsPins();           //Cargar Pins
        ((MainActivity)getActivity()). LoadItemsProfileIcons();           //Cargar Iconos

        // Hides the other reward panels first so only the fame panel is visible.
        setGoneAllElem();
        fg_op_linear_fame.setVisibility(View.VISIBLE);

        //Valores Del Level Fame
        int nextLevel = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame() + 1;
        // Label and image are for the new level, not the current one. From level 4 it shows level
        // 5.
        String txtLevelFame = ((MainActivity) getActivity()).mainMethods.getTxtFameByLevel(nextLevel);
        fg_op_txt_level_fame_sh.setText(txtLevelFame);
        fg_op_txt_level_fame.setText(txtLevelFame);
        fg_op_img_level_fame.setImageResource(((MainActivity) getActivity()).mainMethods.getImgFameByLevel(nextLevel));

        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_club_weekly_comp_8_clubs_01);
        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setLevelFame(nextLevel); //Ponemos el level al profile mas uno

        // The new level is stored before the animation and saved last. The flags below tell other
        // screens to refresh the StarRoad and battle card when they next update.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide); //Seteamos el anim
        fg_op_linear_fame_anim.startAnimation(animation); //Iniciamos el anim
        this.openBackground(12);

        ((MainActivity) getActivity()).updateUiResourcesProfile();

        ((MainActivity) getActivity()).UuiActiveProgressStarRoad = true; //Seteamos las variable para actualizar en el merge
        ((MainActivity) getActivity()).verfUpdateUiBattleCard = true; //Activamos la varible uiBattleCard para actualizarla
        ((MainActivity) getActivity()).setUpdateHomeFame(); //Actualizar
        ((MainActivity) getActivity()).SaveItemsProfileTwo(); //Guardamos el puntuaje
    }

    //Battle Card
    public void setBattleCard(String type)
    {
        // Hides every other panel and starts the power-points animation before showing the card.
        setGoneAllElem();
        AnimationPowerPoints();
        fg_op_linear_battle_card.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gear_slot_unlocked_01);

        // Any type other than "ranked" or "fame" shows the card without a background animation or
        // reward list.
        switch (type)
        {
            case "ranked":
                fg_op_linear_reward_ranked_starr.setVisibility(View.VISIBLE);
                this.openBackground(20);
                break;
            case "fame":
                //Asignamos un ranodom de las recompensas por level
                itemsReward = new LinkedList<>();
                // Reads the stored fame level. If setFameLevel ran just before, this is already
                // the new level.
                int levelFame = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame();
                itemsReward.addAll(((MainActivity) getActivity()).mainMethods.getRewardByFame(levelFame));

                //Imagen del fame y fondo de carta correspondiente
                fg_op_img_fame_bc.setImageResource( ((MainActivity)getActivity()).mainMethods.getImgFameByLevel(levelFame));
                fg_op_bg_battle_card.setBackgroundResource( ((MainActivity)getActivity()).mainMethods.getBattleCardByFame(levelFame)  );
                this.openBackground(5);
                break;
        }


        //Seteamos todos los datos en el ui general de la BattleCard
        String name = ((MainActivity) getActivity()).mainData.getName();
        String title = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTitle();
        String icon1 = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getIcon1();
        String icon2 = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getIcon2();
        String color = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();

        //Name
        fg_op_txt_name_p_bc_sh.setText(name);
        fg_op_txt_name_p_bc.setText(name);
        ((MainActivity) getActivity()).mainMethods.setTextGradient(color, fg_op_txt_name_p_bc);  //Setiar el color

        //Set titulo
        ((MainActivity) getActivity()).setGradientText(title, fg_op_txt_title_bc, fg_op_txt_title_bc_sh, true);

        //Set iconos
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_icon_bc_1, icon1);
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_icon_bc_2, icon2);

        //Recorrido del Battle Card
        fg_op_linear_battle_card_anim.setVisibility(View.VISIBLE);
        // The name, title and icons are all set before the card slides in, so it never animates
        // with stale text.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide); //Seteamos el anim
        fg_op_linear_battle_card_anim.startAnimation(animation); //Iniciamos el anim
    }
}
