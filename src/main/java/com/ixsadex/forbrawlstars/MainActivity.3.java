package com.ixsadex.forbrawlstars;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileEight;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFour;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileNine;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSeven;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileThree;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentChallenge;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentEvent;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentHome;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPowerLeague;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
	SevenAdap_MainData mainData;
	Methods mainMethods;
	SevenEnt_InfBrawlers uiItems;
	ImageView linear_main;
	long timeShowingAdInter = 120000;
	ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
	ArrayList<SevenEnt_ProfileThree> itemsProfileThre;
	ArrayList<SevenEnt_ProfileFour> itemsProfileFour;
	ArrayList<SevenEnt_ProfileFive> itemsProfileFive;
	ArrayList<SevenEnt_ProfileSix> itemsProfileSix;
	ArrayList<SevenEnt_ProfileSeven> itemsProfileSeven;
	ArrayList<SevenEnt_ProfileEight> itemsProfileEight;
	ArrayList<SevenEnt_ProfileNine> itemsProfileNine;
	protected SevenUpdate_FragmentHome updateFragmentHome;
	protected SevenUpdate_FragmentPowerLeague updateFragmentPowerLeague;
	protected SevenUpdate_FragmentChallenge updateChallengeFragment;
	protected SevenUpdate_FragmentEvent updateFragmentEvent;
	MediaPlayer soundBackground;
	int musicaActual = 0;
	boolean verfWaveMusic = false;

	boolean verfNewQuest = false;
	boolean verfPowerLeagueSeassonEnd = false;
	boolean starGameChallenge = false;
	boolean starGamePowerLeague = false;

	long adsLoadingNew = 0;
	boolean verfShowingAdNow = false;
	boolean VactiveChallengeFragment = true;
	boolean VactiveEventsFragment = true;
	boolean VactivePowerLeagueFragment = true;
	boolean VactiveNewPlayerFragment = true;
	String[] dataPanel;
	FrameLayout act_main_panel_view;
	private MaxInterstitialAd interstitialAd;
	private int retryAttempt;

	public void LoadMain() {
		uiItems.LoadStaticBrawlersItems();
		long presentTime = System.currentTimeMillis();
		// Absolute time 9 s after start.
		adsLoadingNew = presentTime + 9000;
		// From here on this holds an absolute timestamp (105 s after start), not the 120000
		// duration it was initialised with.
		timeShowingAdInter = presentTime + 105000;

		LoadUpdate();

		// The next reset is counted from now, not from the old deadline, so several missed
		// six-hour windows collapse into one reset.
		if (presentTime >= mainData.getTimeResetTokens()) {

			// The event id only advances if a challenge was already active; the first reset just
			// activates it.
			if (mainData.getVerfActiveChallenge()){
				itemsProfileThre.get(0).setEventIdChallenge(itemsProfileThre.get(0).getEventIdChallenge() + 1);
			}
			mainData.setVerfActiveChallenge(true);

			mainData.setWinChallengeNow(1);
			mainData.setLossChallenge(0);
			mainData.setVerfShop1(true);
			mainData.setVerfShop2(true);
			mainData.setVerfShop3(true);
			mainData.setVerfShop4(true);
			// The product is computed in int before being added to the long: 6 h = 21,600,000 ms.
			// Much longer spans (about 25 days or more) would overflow before widening.
			mainData.setTimeResetTokens(presentTime + ((1000 * 60) * 60 * 6));
			itemsProfileTwo.get(0).setProgressStarrDrop(0);

			itemsProfileEight.get(0).setLimitBlingBattle(1500);

			itemsProfileEight.get(0).setValueLimitEventClassic(60);

			//set weeeklys events godzilla
			itemsProfileSeven.get(0).setVerfActiveEventGodzilla(true);
			itemsProfileSeven.get(0).setEggsGodzillaGetting(0);

			SaveItemsProfileSeven();
			SaveItemsProfileTwo();
			SaveItemsProfileThree();
			SaveItemsProfileFive();
			SaveItemsProfileEight();
		}
		if (presentTime >= itemsProfileTwo.get(0).getTimeResetRewarded()) {
			int dayNow = mainData.getDayNow() + 1;
			mainData.setDayNow(dayNow);

			itemsProfileTwo.get(0).setVerfNextReward(true);

			verfPowerLeagueSeassonEnd = true;
			verfNewQuest = true;
			itemsProfileTwo.get(0).setValueRewarded(0);
			// 24 h = 86,400,000 ms, still within int range.
			itemsProfileTwo.get(0).setTimeResetRewarded(presentTime + (((1000 * 60) * 60) * 24));

			SaveItemsProfileTwo();

			for (int i = 0; i < itemsProfileNine.get(0).getItemsEventsKash().size(); i++) {
				itemsProfileNine.get(0).getItemsEventsKash().get(i).setVerf_kash(true);
			}

			SaveItemsProfileNine();
		}

		// A commit after the activity state is saved throws IllegalStateException; the transaction
		// is then dropped without notice.
		try {
			Seven_HomeFragment fragment = new Seven_HomeFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.FragmentHome, fragment).addToBackStack("fragment_home").commit();
			Seven_OpenBoxFragment fragment_open = new Seven_OpenBoxFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.FragmentOpenBox, fragment_open).addToBackStack("fragment_open_box").commit();

		} catch (IllegalStateException exc1) {
		}

		// An empty or one-character name counts as no profile yet.
		if (mainData.getName().length() <= 1) {

			try {
				VactiveNewPlayerFragment = false;
				Seven_CreateProfileFragment createProfileFragment = new Seven_CreateProfileFragment();
				getSupportFragmentManager().beginTransaction().replace(R.id.FragmentNewOccount, createProfileFragment).addToBackStack("fragment_new_account").commit();
				openAndCloseFragments(9);

			} catch (IllegalStateException exc1) {
			}
		}

		// A null background triggers a reload of profile four instead of setting the image.
		if (itemsProfileFour.get(0).getBackground() != null) {
			mainMethods.setImageViewByString(linear_main, itemsProfileFour.get(0).getBackground());
		} else {
			LoadItemsProfileFour();
		}

		if (mainData.getVerfMusic()) {
			starMusicBackground();
		}
		setVerfDataPanel();

	}

	public void setVerfDataPanel(){
		// Ten empty slots so indices 0–9 exist before the response arrives. If a key is missing,
		// the slots after it stay empty.
		dataPanel = new String[]{"", "", "", "", "", "", "", "", "",""};
		StringRequest getRequest = new StringRequest(Request.Method.GET, "https://appserver.example/api/v5/panel/panel_view.txt", new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					dataPanel[0] = jsonObject.getString("verf_active_panel");
					dataPanel[1] = jsonObject.getString("verf_upd_down_newgame");
					dataPanel[2] = jsonObject.getString("package_app");
					dataPanel[3] = jsonObject.getString("panel_bg_main");
					dataPanel[4] = jsonObject.getString("panel_img_left");
					dataPanel[5] = jsonObject.getString("panel_img_right");
					dataPanel[6] = jsonObject.getString("panel_img_top");
					dataPanel[7] = jsonObject.getString("panel_img_bottom");
					dataPanel[8] = jsonObject.getString("type");
					dataPanel[9] = jsonObject.getString("url");
					// The panel shows only when active is "true". In "update" mode it also needs
					// the url field to equal "8"; any other mode shows it directly.
					if (dataPanel[0].equalsIgnoreCase("true")) {
						if (dataPanel[1].equalsIgnoreCase("update")) {
							if (dataPanel[9].equalsIgnoreCase("8")){
								setViewPanel();
							}
						} else {
							setViewPanel();
						}
					}else {
						act_main_panel_view.setVisibility(View.GONE);
					}
				} catch (JSONException | ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.e("Volley Error", error.toString());

			}
		});
		// Asynchronous. Volley delivers the listeners on the main thread, so they may touch views.
		RequestSingleton.getInstance(MainActivity.this).addToRequestQueue(getRequest);
	}

	public void setViewPanel(){
		act_main_panel_view.setVisibility(View.VISIBLE);
		ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));

		try {
			Seven_PanelViewFragment createProfileFragment = new Seven_PanelViewFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.act_main_panel_view, createProfileFragment).addToBackStack("fragment_panel").commit();

		} catch (
				IllegalStateException exc1) {
		}
	}


	public void starMusicBackground() {
		if (itemsProfileSix.get(0).getMusicSelected().equalsIgnoreCase("all")) {
			try{
			String[] musicas = {
					"bm_menu_01.ogg",
					"brawl_stars_menu_01.ogg",
					"brawlcade_ingame_02.ogg",
					"brawloween_menu_01.ogg",
					"brawzaar_menu_01.ogg",
					"cny_brawl_menu_01.ogg",
					"kpop_menu_01.ogg",
					"love_swamp_menu_01.ogg",
					"mech_menu_01.ogg",
					"music_berry.mp3",
					"music_cyberbrawl.m4a",
					"music_draco.m4a",
					"music_draco_menu.m4a",
					"music_gods_vs_mosnters.mp3",
					"music_godzilla.mp3",
					"music_lily.m4a",
					"music_paint_brawl.mp3",
					"music_piartes.mp3",
					"ragnarok_menu_01.ogg"
			};

			// Release the previous player so only one track plays at a time.
			if (soundBackground != null) {
				soundBackground.release();
				soundBackground = null;
			}

			if (verfWaveMusic){
				musicaActual = 0;
				verfWaveMusic = false;
			}else {
				Random random = new Random();
				// The bound 19 must equal musicas.length; adding or removing a track means
				// changing both.
				musicaActual = random.nextInt(19);
			}

			// LoadMusic starts playback itself. If the asset can't be opened, soundBackground
			// stays null here and the next line throws, which the outer catch swallows.
			LoadMusic(musicas[musicaActual]);

			soundBackground.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// starMusicBackground releases this player before building the next one.
					musicaActual = (musicaActual + 1) % musicas.length;
					starMusicBackground();
				}
			});
			}catch (Exception ignored){
			}
		} else {
			try {
				if (soundBackground != null) {
					soundBackground.stop();
					soundBackground.release();
					soundBackground = null;
				}
			}catch (Exception e){

			}
			// A single chosen track loops and has no completion listener.
			LoadMusic(itemsProfileSix.get(0).getMusicSelected());

			// LoadMusic leaves soundBackground null when the asset fails to open.
			if (soundBackground != null) {
				soundBackground.setLooping(true);
				soundBackground.start();
			}
		}
	}

	public void LoadMusic(String g) {
		try {
			Context otherContext = createPackageContext(getPackageName(), 0);
			AssetFileDescriptor afd = otherContext.getAssets().openFd("music/"+g);
			soundBackground = new MediaPlayer();
			soundBackground.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			soundBackground.prepare();
			soundBackground.start();
		} catch (IOException io) {

		} catch (PackageManager.NameNotFoundException e) {
			// The package looked up is this app's own, so the exception is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Stops without releasing; starMusicBackground releases the player on its next call.
	 */
	public void stopMusicBackground() {
		if (soundBackground != null) {
			if (soundBackground.isPlaying()) {

				soundBackground.stop();

			}
		}
	}

	public void LoadUpdate() {

		if (itemsProfileSix.get(0).isVerfSwampMusic()) {
			itemsProfileSix.get(0).setVerfSwampMusic(false);
			verfWaveMusic = true;
		}

		// Runs only while the stored season is "seasson_30" and then moves it to "seasson_32", so
		// this block runs at most once per profile.
		if (itemsProfileThre.get(0).getSeassonCurrent().equalsIgnoreCase("seasson_30")) {

			try {
				for (int i = 0; i < mainData.getAllItems().size(); i++) {

					// Future holds the threshold for the current rank and Ancient the one for the
					// rank below.
					int rank = CalculaterRank(mainData.getAllItems().get(i).getTrophyNow());
					int trophysCurrent = CalculateTrophyFutureBrawler(rank);
					int trophysPas = CalculateTrophyFutureBrawler(rank - 1);

					mainData.getAllItems().get(i).setRank(rank);
					mainData.getAllItems().get(i).setTrophyFuture(trophysCurrent);
					mainData.getAllItems().get(i).setTrophyAncient(trophysPas);
					mainData.getAllItems().get(i).setValueSuper(0);

				}
				// Any exception on one brawler skips the rest of the loop and this save, but the
				// rest of the migration still runs.
				mainData.SaveMain();
			} catch (Exception ignored) {

			}

			itemsProfileThre.get(0).setSeassonCurrent("seasson_32");

			Toast.makeText(this, getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING), Toast.LENGTH_SHORT).show();

			mainData.setVerfShop4(true);
			mainData.setVerfShop1(true);
			mainData.setVerfShop2(true);
			mainData.setVerfShop3(true);

			mainData.setVerfMusic(true);

			verfNewQuest = true;

			mainData.setTokenBrawlPass(0);
			mainData.setLevelBrawlPass(0);
			mainData.setTokensBattle(50);

			itemsProfileTwo.get(0).setValueBrawlPass(1);
			itemsProfileSix.get(0).setBpCurrentActive("seasson_31");
			itemsProfileSix.get(0).setFinishBrawlPass(false);


			itemsProfileFour.get(0).setVerfUnlockPlus(false);

			mainData.setIdSelecEvent("battle");

			itemsProfileThre.get(0).setVerfActiveEventHyper(true);
			// 72 h = 259,200,000 ms, still within int range.
			itemsProfileThre.get(0).setTimeResetHypercharge(System.currentTimeMillis() + (((1000 * 60) * 60) * 72));

			itemsProfileNine.get(0).setVerfAddedSkinsSponge(true);

			itemsProfileNine.get(0).setVerfUpdateShopSpecialOffert("update");
			itemsProfileThre.get(0).setVerfUpdateIcons("update");
			itemsProfileThre.get(0).setVerfUpdateSkins("update");
			itemsProfileThre.get(0).setVerfUpdatePins("update");
			itemsProfileThre.get(0).setVerfUpdateBrawlPass("update");
			itemsProfileThre.get(0).setVerfUpdatePowerLeague("update");
			itemsProfileSix.get(0).setVerfUpdateWinStreak("update");
			itemsProfileFive.get(0).setTokensWinStreak(0);
			itemsProfileFive.get(0).setLevelWinStreak(0);
			itemsProfileFive.get(0).setTokensRequestWinStreak(10);
			itemsProfileFive.get(0).setWinStreakCurrent(0);
			itemsProfileFive.get(0).setWinStreakMax(0);
			itemsProfileFive.get(0).setUpdate_data_skins("update");

			itemsProfileSix.get(0).setVerfStarrRanked(true);

			itemsProfileFive.get(0).setVerfOfferSpecial(true);

			itemsProfileFive.get(0).setVerfOfferSpecialSpike(true);

			itemsProfileThre.get(0).setValueShopOffectSeason(0);
			itemsProfileThre.get(0).setValueShopOffectSeasonHyper(0);
			itemsProfileFive.get(0).setTimeResetShop(System.currentTimeMillis());

			itemsProfileSix.get(0).setVerfShopFrist(false);
			itemsProfileSix.get(0).setVerfShopTwo(false);

			itemsProfileTwo.get(0).setProgressStarrDrop(0);

			itemsProfileFour.get(0).setVerfRewardClaimed(false);
			itemsProfileFour.get(0).setBackground("background_laml");
			itemsProfileFour.get(0).setVerfShop5(true);

			itemsProfileThre.get(0).setVersionApp(6);

			String colro = itemsProfileTwo.get(0).getColorName();
			itemsProfileTwo.get(0).setColorName(mainMethods.convertTextColorToGradientRevert(colro));

			mainData.setVerfEndStarrRoad(false);
			SaveItemsProfileThree();
			SaveItemsProfileTwo();
			int boxes = itemsProfileTwo.get(0).getValueBoxes() + 1;
			itemsProfileTwo.get(0).setValueBoxes(boxes);

			//set godzilla items

			itemsProfileSeven.get(0).setVerfEggFree(true);
			itemsProfileSeven.get(0).setVerfEggShopSpecial(true);

			itemsProfileSix.get(0).setMusicSelected("music_paint_brawl.mp3");

			itemsProfileSeven.get(0).setVerfBoostRankedVideo(false);


			itemsProfileSeven.get(0).setVerfClaimedReward1(false);
			itemsProfileSeven.get(0).setVerfClaimedReward2(false);
			itemsProfileSeven.get(0).setVerfClaimedReward3(false);
			itemsProfileSeven.get(0).setVerfClaimedReward4(false);
			itemsProfileSeven.get(0).setVerfClaimedReward5(false);

			itemsProfileEight.get(0).setEggsOpenNow(0);


			// The remaining profiles are saved after a single 500 ms countdown instead of
			// immediately; its callbacks run on the thread that started it.
			CountDownTimer delay = new CountDownTimer(500, 500) {
				@Override
				public void onTick(long millisUntilFinished) {

				}

				@Override
				public void onFinish() {
					SaveItemsProfileFour();
					SaveItemsProfileFive();
					SaveItemsProfileSix();
					SaveItemsProfileSeven();
					SaveItemsProfileEight();
					SaveItemsProfileNine();

				}
			}.start();
		}
	}

	public void setUpdateFragmentPowerLeagueStarGame() {
		// A false flag means the fragment is shown and gets updated directly. Otherwise the flag
		// starGamePowerLeague is left for it to read later.
		if (!VactivePowerLeagueFragment) {
			try {
				updateFragmentPowerLeague.UpdateData();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		} else {
			starGamePowerLeague = true;
		}
		try {
			openAndCloseFragments(16);
		} catch (IllegalStateException ignored) {
		}
	}

	public void setUpdateWinsChallenge() {
		if (!VactiveEventsFragment) {
			try {
				updateFragmentEvent.UpdateWinsChallenge();
			} catch (NullPointerException ignored) {
			}
		}
	}

	public void setUpdateFragmentHomeEvents(String id) {
		try {
			updateFragmentHome.UpdateEventsData(id);
		} catch (NullPointerException ignored) {
		}
	}

	public void setUpdateFragmentChallengeStarGame() {
		// Same pattern as the power league: a direct update when shown, otherwise
		// starGameChallenge is set.
		if (!VactiveChallengeFragment) {
			try {
				updateChallengeFragment.UpdateStarBattle();
			} catch (NullPointerException ignored) {
			}
		} else {
			starGameChallenge = true;
		}
		try {
			openAndCloseFragments(13);
		} catch (IllegalStateException ignored) {
		}
	}
	public void loadInstertitialMax(){
		interstitialAd = new MaxInterstitialAd( "YOUR_MAX_AD_UNIT_ID", this);
		interstitialAd.setListener(new MaxAdListener() {
			@Override
			public void onAdLoaded(final MaxAd ad) {
				// A successful load resets the backoff, so the next failure starts again at 2 s.
				retryAttempt = 0;
			}

			@Override
			public void onAdLoadFailed(String adUnitId, MaxError error) {
				retryAttempt++;
				// Retry delay doubles with each failure and is capped at 2^6 seconds: attempt 1
				// waits 2 s, attempt 3 waits 8 s, attempt 6 and later wait 64 s.
				long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
				// Handler() binds to the looper of the thread the callback runs on.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						interstitialAd.loadAd();
					}
				}, delayMillis);
			}

			@Override
			public void onAdDisplayed(final MaxAd ad) {}

			@Override
			public void onAdHidden(final MaxAd ad) {
				// Clears the showing flag and preloads the next ad, so one is ready for the next
				// show.
				verfShowingAdNow = false;
				interstitialAd.loadAd();
			}

			@Override
			public void onAdClicked(final MaxAd ad) {                SetAdsReportingForDay(1);
			}

			@Override
			public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
				// A failed display immediately requests a new ad, with no backoff.
				interstitialAd.loadAd();
			}
		});

    /* Load the first interstitial ad */
		interstitialAd.loadAd();
	}
}
