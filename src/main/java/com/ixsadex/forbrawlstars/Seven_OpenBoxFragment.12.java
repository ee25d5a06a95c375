package com.ixsadex.forbrawlstars;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LevelsPU;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;
import java.util.Collections;
import java.util.Random;

public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {

    /**
     * Shows the background and spins it forever; nothing in this class stops it.
     */
    public void AnimationPowerPoints() {

        backgroundRotationEffect.setVisibility(View.VISIBLE);
        float fromRotation = 0f; // Ángulo inicial
        float toRotation = 360f; // Ángulo final (360 grados para giro completo)
        long rotationDuration = 4500; // Duración de la rotación (en milisegundos)
        int repeatCount = ObjectAnimator.INFINITE; // Repetir indefinidamente
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(backgroundRotationEffect, "rotation", fromRotation, toRotation);
        rotateAnimator.setDuration(rotationDuration);
        rotateAnimator.setRepeatCount(repeatCount);
        // Linear timing keeps the speed even across each 4.5 s turn, so repeats join without a
        // slowdown.
        rotateAnimator.setInterpolator(new LinearInterpolator()); // Movimiento constante
        rotateAnimator.start();

    }

    /**
     * The start values are set before the animators because ofFloat with one value animates from
     * the current property; without them nothing would move. The view turns from -60° to 0° and
     * rises 500 px into place over 380 ms.
     */
    public void StarAnimationPointsReward(View imageView4) {
        // Configuración inicial
        float startAngle = -60;      // Ángulo inicial

        float endAngle = 0;         // Ángulo final
        float startYPosition = 500f; // Posición inicial eje Y
        float endYPosition = 0f;     // Posición final eje Y
        long animationDuration = 380;// Duración de la animación en milisegundos


        // Configurar valores iniciales
        imageView4.setRotation(startAngle);
        imageView4.setTranslationY(startYPosition);

        // Animar rotación
        ObjectAnimator rotate = ObjectAnimator.ofFloat(imageView4,
                "rotation",

                endAngle);
        rotate.setDuration(animationDuration);
        rotate.setRepeatCount(0);
        rotate.start();

        // Animar posición Y
        ObjectAnimator translateY = ObjectAnimator.ofFloat(imageView4,
                "translationY",

                endYPosition);
        translateY.setDuration(animationDuration);
        translateY.start();


    }

    /**
     * Counts below 2 leave valueRepeatBoxes unchanged. With AllBoxes true one is subtracted, so 5
     * gives 4 instead of 5.
     */
    public void setRepeatBoxes(int countBoxes, boolean AllBoxes) {

        if (countBoxes >= 2) {
            if (AllBoxes) {
                this.valueRepeatBoxes = countBoxes - 1;
            } else {
                this.valueRepeatBoxes = countBoxes;
            }

        }

    }


    /**
     * Adds one tappable star image at a random height that drifts left to right across
     * LinearOpenBoxAllbtn.
     */
    private void duplicarYAnimarImagen() {

        int alto = LinearOpenBoxAllbtn.getHeight();
        int ancho = LinearOpenBoxAllbtn.getWidth();

            // Reserves 200 px of the height from the random range; a 900 px tall layout gives Y
            // from 0 to 699.
            alto-=200;



        // Generar una posición Y aleatoria dentro del rango seguro
        Random random = new Random();
        // nextInt needs a positive bound. A layout 201 px tall or less, including an unmeasured
        // one at height 0, falls back to Y 0.
        float randomY = alto >= 2 ? random.nextInt(alto) : 0;


        // Crear una nueva ImageView
        ImageView nuevaImagen = new ImageView(getContext());
        nuevaImagen.setLayoutParams(new RelativeLayout.LayoutParams(250, 250));
        nuevaImagen.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_starr_drop_bp));
        nuevaImagen.setTranslationX(0); // Comienza desde la izquierda
        nuevaImagen.setTranslationY(randomY); // Posición Y aleatoria


        // Agregar un OnClickListener a la nueva imagen para eliminarla
        nuevaImagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearOpenBoxAllbtn.removeView(nuevaImagen); // Eliminar la imagen del layout
                valueClicledStarrDrops+=1;
                fg_op_txt_double_sd_sh.setText(String.valueOf(valueClicledStarrDrops));

                fg_op_txt_double_sd.setText(String.valueOf(valueClicledStarrDrops));

            }
        });

        LinearOpenBoxAllbtn.addView(nuevaImagen); // Agregar la nueva imagen al layout

        // Animación para mover la imagen de izquierda a derecha (traslación horizontal)
        ObjectAnimator moverImagen = ObjectAnimator.ofFloat(nuevaImagen, "translationX", 0, ancho);
        moverImagen.setDuration(3000); // Duración de 3 segundos
        moverImagen.start();

        // Animación de rotación infinita junto con la traslación
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(nuevaImagen, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000); // Duración de la rotación en milisegundos (1 segundo)
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE); // Repetir indefinidamente
        rotateAnimator.setInterpolator(new LinearInterpolator()); // Movimiento constante
        rotateAnimator.start(); // Iniciar la animación de rotación

    }


    LinearLayout LinearArticleRest, backgroundRotationEffect, fg_op_lin_power_ups_view;
    RelativeLayout fg_op_linear_power_ups, fg_op_mut_linear_brawler_inf, fg_op_linear_mutation, fg_op_lin_desc_pu, fg_op_mut_linear_nubes, fg_op_anim_mut, LinearOpenBoxAllbtn;
    ImageView fg_op_anim_power_ups, fg_op_img_power_up, fg_op_view_get_mut, fg_op_anim_explo_mut;

    TextView fg_op_txt_des_mut, fg_op_txt_name_brawler_mut, fg_op_txt_double_sd, fg_op_txt_double_sd_sh;

    AnimationDrawable animMutationBrawler;
    ImageView fg_op_img_power_up_viewed, fg_op_img_brawler_mut, fg_op_img_portrait_mut, fg_op_img_class_brawler_pu;
    TextView fg_op_txt_level_pu, fg_op_txt_class_brawler_pu, fg_op_txt_class_brawler_pu_sh, fg_op_txt_level_pu_sh;

    int valueRepeatBoxes = 0;
    int valueClicledStarrDrops = 0;

    /**
     * Plays the mutation sequence: 3.5 s animation, a 0.5 s burst, then reveals a random brawler
     * and marks it as mutated.
     */
    public void setMutationBrawler() {
        setGoneAllElem();

        fg_op_linear_mutation.setVisibility(View.VISIBLE);
        fg_op_mut_linear_brawler_inf.setVisibility(View.GONE);
        fg_op_mut_linear_nubes.setVisibility(View.GONE);
        fg_op_anim_explo_mut.setVisibility(View.GONE);
        fg_op_anim_mut.setVisibility(View.VISIBLE);
        fg_op_view_get_mut.setVisibility(View.GONE);
        fg_op_anim_mut.setBackgroundResource(R.drawable.anim_mutation_brawler);
        animMutationBrawler = (AnimationDrawable) fg_op_anim_mut.getBackground();
        animMutationBrawler.start();


        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_mutation_anim);

        // The open-all control stays disabled for the whole 3500 ms plus 500 ms sequence and is
        // enabled again only in the inner onFinish.
        LinearOpenBoxAllbtn.setEnabled(false);
        openBackground(29);


        // One-shot delay: after 3500 ms of the mutation animation the background switches and the
        // explosion starts.
        new CountDownTimer(3500, 3500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                openBackground(28);
                try {
                    animMutationBrawler.stop();
                } catch (NullPointerException e) {
                }


                fg_op_view_get_mut.setVisibility(View.VISIBLE);
                fg_op_anim_explo_mut.setVisibility(View.VISIBLE);
                AnimatorSet animmut = new AnimatorSet();
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(fg_op_anim_explo_mut, "scaleY", 0.1f, 4f);
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(fg_op_anim_explo_mut, "scaleX", 0.1f, 4f);
                animmut.setDuration(500);
                animmut.playTogether(scaleXAnim, scaleYAnim);
                animmut.start();
                // The 500 ms wait matches the explosion scale animation, so the brawler reveal
                // starts as the burst reaches 4x.
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {


                    }

                    @Override
                    public void onFinish() {
                        // If getActivity() returns null after the fragment detaches during the
                        // delays, the catch skips the rest of the reveal, including re-enabling
                        // the open-all control.
                        try {
                            ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_mutation_reveal);
                            LinearOpenBoxAllbtn.setEnabled(true);
                            fg_op_view_get_mut.setVisibility(View.GONE);
                            fg_op_anim_explo_mut.setVisibility(View.GONE);
                            fg_op_anim_mut.setVisibility(View.GONE);
                            fg_op_mut_linear_brawler_inf.setVisibility(View.VISIBLE);
                            fg_op_mut_linear_nubes.setVisibility(View.VISIBLE);
                            // With mainData null no brawler is chosen; reloadItemsMain runs
                            // instead.
                            if (((MainActivity) getActivity()).mainData != null) {
                                // Shuffling the shared brawler list in place makes the first
                                // eligible brawler found a random one.
                                Collections.shuffle(((MainActivity) getActivity()).mainData.getAllItems(), new Random());
                                for (int i = 0; i < ((MainActivity) getActivity()).mainData.getAllItems().size(); i++) {

                                    // Eligible means unlocked and not yet marked "mutation". The
                                    // first match is shown, marked and saved, then the loop stops,
                                    // so at most one brawler mutates per call. If none qualifies,
                                    // the reveal shows the previous image and text.
                                    if (!((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getVerfMutation().equalsIgnoreCase("mutation")) {
                                        if (((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).isStatusUnlock()) {
                                            String idb = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getIdBrawler();
                                            SevenEnt_StaticBrawlers va = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(idb);
                                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_brawler_mut, va.getImg_default());
                                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_portrait_mut, ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getImagePortrait());
                                            ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).setVerfMutation("mutation");
                                            fg_op_txt_des_mut.setText(((MainActivity) getActivity()).mainMethods.getStringResourceByName(va.getDes()));
                                            fg_op_txt_name_brawler_mut.setText(((MainActivity) getActivity()).mainMethods.getStringResourceByName(va.getTid_name()));
                                            ((MainActivity) getActivity()).mainData.SaveMain();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                ((MainActivity) getActivity()).reloadItemsMain();
                            }
                        } catch (NullPointerException ignored) {
                        }

                    }
                }.start();

            }
        }.start();


    }

    /**
     * Upgrades one random power-up class, saves both data sets when it does, and plays a 1.15 s
     * reveal.
     */
    public void setPowerUps() {

        openBackground(32);
        fg_op_linear_power_ups.setVisibility(View.VISIBLE);
        fg_op_img_power_up.setVisibility(View.VISIBLE);
        fg_op_lin_power_ups_view.setVisibility(View.GONE);
        fg_op_lin_desc_pu.setVisibility(View.GONE);
        fg_op_anim_power_ups.setVisibility(View.GONE);
        Random rnd = new Random();
        // With itemsProfileNine null nothing is upgraded or saved, but the timers below still run
        // and reveal whatever the views already hold.
        if (((MainActivity) getActivity()).itemsProfileNine != null) {
            // This shuffles the stored list in place, so the power-up chosen is random and the
            // list keeps the new order afterwards.
            Collections.shuffle(((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU(), rnd);
            boolean upgraded = false;
            for (int i = 0; i < ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().size(); i++) {

                // Picks the first power-up, in the shuffled order, whose level is 2 or lower and
                // raises it by one. Levels therefore never pass 3 here, and at most one power-up
                // is upgraded per call.
                if (((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(i)).getLevel() <= 2) {
                    String idc = ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(i)).getId_class();
                    int nextlevel = ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(i)).getLevel() + 1;
                    // Every brawler whose static class matches the upgraded power-up's class gets
                    // the new level as its super value. For example, raising a class from 1 to 2
                    // sets 2 on all brawlers of that class.
                    for (int e = 0; e < ((MainActivity) getActivity()).mainData.getAllItems().size(); e++) {
                        if (((MainActivity) getActivity()).uiItems.getDataStaticBrawler(((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(e)).getIdBrawler()).getType_class().equalsIgnoreCase(idc)) {
                            ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(e)).setValueSuper(nextlevel);
                        }
                    }
                    ((MainActivity) getActivity()).mainData.SaveMain();

                    ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(i)).setLevel(nextlevel);
                    String[] PowerUps = ((MainActivity) getActivity()).mainMethods.getImagesPowerUpsLevels(idc);
                    String[] ClassBrawler = ((MainActivity) getActivity()).mainMethods.getClassBrawler(idc);
                    ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_class_brawler_pu, ClassBrawler[2]);
                    fg_op_txt_class_brawler_pu.setText(ClassBrawler[3]);
                    fg_op_txt_class_brawler_pu_sh.setText(ClassBrawler[3]);
                    fg_op_txt_level_pu.setText(getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + String.valueOf(nextlevel));
                    fg_op_txt_level_pu_sh.setText(getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + String.valueOf(nextlevel));
                    // Only levels 1 to 3 map to an image, at index level minus one; any other
                    // value leaves the previous image in place.
                    switch (nextlevel) {
                        case 1:
                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[0]);
                            break;
                        case 2:
                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[1]);
                            break;
                        case 3:
                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[2]);
                            break;


                    }
                    ((MainActivity) getActivity()).SaveItemsProfileNine();
                    upgraded = true;
                    break;
                }
            }
            // Sin mejoras posibles: se muestra el primer power up con su nivel actual
            if (!upgraded) {
                // Runs only when no power-up could be upgraded. The list must hold at least one
                // entry; the first item after the shuffle is shown at its current level.
                int level = ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(0)).getLevel();
                String idClass = ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(0)).getId_class();
                String[] PowerUps = ((MainActivity) getActivity()).mainMethods.getImagesPowerUpsLevels(idClass);
                String[] ClassBrawler = ((MainActivity) getActivity()).mainMethods.getClassBrawler(idClass);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_class_brawler_pu, ClassBrawler[2]);
                fg_op_txt_class_brawler_pu.setText(ClassBrawler[3]);
                fg_op_txt_class_brawler_pu_sh.setText(ClassBrawler[3]);
                fg_op_txt_level_pu.setText(getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + String.valueOf(level));
                fg_op_txt_level_pu_sh.setText(getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + String.valueOf(level));
                switch (level) {
                    case 1:
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[0]);
                        break;
                    case 2:
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[1]);
                        break;
                    case 3:
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[2]);

                        break;


                }
            }
        }
        // The home fragment refresh is skipped silently when the activity or updateFragmentHome is
        // null.
        try {
            ((MainActivity) getActivity()).updateFragmentHome.UpdatePowerUps();
        } catch (NullPointerException ignored) {
        }


        // A CountDownTimer whose interval equals its duration acts as a one-shot delay; onTick
        // does nothing.
        new CountDownTimer(250, 250) {
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {


                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_mutation_reveal);

            }
        }.start();
        // Reveal timeline: sound at 250 ms, burst grows from 0.1x to 3x between 700 and 1150 ms,
        // then at 1150 ms the burst hides and the result panel appears.
        new CountDownTimer(700, 700) {
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {
                fg_op_anim_power_ups.setVisibility(View.VISIBLE);
                AnimatorSet animmut = new AnimatorSet();
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(fg_op_anim_power_ups, "scaleY", 0.1f, 3f);
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(fg_op_anim_power_ups, "scaleX", 0.1f, 3f);
                animmut.setDuration(450);
                animmut.playTogether(scaleXAnim, scaleYAnim);
                animmut.start();
                // This wait equals the 450 ms burst, so the panel swaps in just as the scale-up
                // ends.
                new CountDownTimer(450, 450) {
                    @Override
                    public void onTick(long millisUntilFinished) {


                    }

                    @Override
                    public void onFinish() {
                        // A view field still null when the timer fires ends in the ignored
                        // NullPointerException instead of a crash.
                        try {
                            fg_op_anim_power_ups.setVisibility(View.GONE);
                            fg_op_img_power_up.setVisibility(View.GONE);
                            fg_op_lin_power_ups_view.setVisibility(View.VISIBLE);
                            fg_op_lin_desc_pu.setVisibility(View.VISIBLE);
                            LinearArticleRest.setVisibility(View.GONE);

                        } catch (NullPointerException ignored) {
                        }

                    }
                }.start();
            }
        }.start();
    }

}
