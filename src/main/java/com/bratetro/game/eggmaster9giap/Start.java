/*
 * Sets up the game's start screen. On creation it goes full screen, measures the display, attaches
 * a GameRenderer to the VortexView and feeds it one SimplePlane per image asset, each tagged with
 * an M.TPYE value. It then starts the ad mediation SDK and restores a stored purchase flag from
 * the "File" preferences. It adds a banner only when that flag is false and initialises the
 * payment SDK, whose callbacks can set and persist the flag. M.GameScreen drives Back handling, is
 * written to the "myscreen" preferences on pause and is read back on resume, and the static
 * GameRenderer.isPaymentSuccessfull also decides whether interstitials are shown.
 */
package com.bratetro.game.eggmaster9giap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ninegame.payment.sdk.Response;
import com.ninegame.payment.sdk.SDKCallbackListener;
import com.ninegame.payment.sdk.SDKCore;
import com.ninegame.payment.sdk.SDKError;
import com.ucweb.union.ads.mediation.AdError;
import com.ucweb.union.ads.mediation.AdListener;
import com.ucweb.union.ads.mediation.AdRequest;
import com.ucweb.union.ads.mediation.AdView;
import com.ucweb.union.ads.mediation.InterstitialAd;
import com.ucweb.union.ads.mediation.MediationSdk;
import com.ucweb.union.ads.mediation.UnionAd;

import java.io.InputStream;

public class Start extends Activity implements SDKCallbackListener, View.OnTouchListener {

    /**
     * Reference size in pixels that bitmap dimensions are divided by to get plane sizes, so a 320
     * px wide image yields a plane width of 1.0.
     */
    float mMaxX = 320, mMaxY = 480;
    /**
     * Only created in onCreate when the stored purchase flag is false, so it stays null after a
     * recorded purchase.
     */
    AdView adView = null;
    GameRenderer renderer = null;
    /**
     * Set to true once an interstitial has been shown; the shown code only writes it.
     */
    boolean loadinter;

    /**
     * Starts a purchase with this activity as the callback listener, so the result arrives in
     * onSuccessful or onErrorResponse below; an exception from the SDK call is printed and no
     * purchase starts.
     */
    public void btn_pay() {
        Intent intent = new Intent();
        intent.putExtra("app_name", "Egg Master");
        intent.putExtra("product_id", "YOUR_PRODUCT_ID");
        try {
            SDKCore.pay(Start.this, intent, Start.this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Set in onCreate and returned by getContext; it is null until the first onCreate runs.
     */
    private static Context CONTEXT;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        mMaxX = 320;
        mMaxY = 480;
        // Set first so they are already in place while the renderer and planes below are built.
        M.mStart = this;
        Start.CONTEXT = this;
        M.GameScreen = 0;
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why the title and
        // fullscreen settings come ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(R.layout.game);

        WindowManager mWinMgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Screen size is read once here; nothing in this class refreshes it later.
        M.ScreenWidth = mWinMgr.getDefaultDisplay().getWidth();
        M.ScreenHieght = mWinMgr.getDefaultDisplay().getHeight();

        // The renderer must exist before every add call below, since each helper hands its plane
        // to it, and before onResume, which calls renderer.Resume().
        renderer = new GameRenderer(this);
        VortexView glSurface = findViewById(R.id.vortexview);
        glSurface.setRenderer(renderer);
        glSurface.showRenderer(renderer);
        // A failed asset aborts the rest: LoadImgfromAsset returns null, the next getWidth call on
        // it throws, and the catch below ends loading there, leaving all later planes out.
        try {
            // Full-screen splash plane; addBG only moves planes of type BG, so this BG_MENU plane
            // keeps its default position.
            addBG(renderer, LoadImgfromAsset("splash.png"), M.TPYE.BG_MENU);

            addMenu(renderer, LoadImgfromAsset("buy_bt.png"), M.TPYE.mTex_buy, 0f, -0.80f);

            addMenu(renderer, LoadImgfromAsset("play_select.png"), M.TPYE.PLAY, 0f, -0.65f);
            addMenu(renderer, LoadImgfromAsset("sound_select.png"), M.TPYE.SOUND_ON, -0.8f, -0.90f);
            addMenu(renderer, LoadImgfromAsset("soundoff.png"), M.TPYE.SOUND_OFF, -0.8f, -0.90f);
            addMenu(renderer, LoadImgfromAsset("more_select.png"), M.TPYE.MORE, -0.8f, -0.65f);
            addMenu(renderer, LoadImgfromAsset("highscore_select.png"), M.TPYE.HS, 0.4f, -0.8f);
            addMenu(renderer, LoadImgfromAsset("exit_select.png"), M.TPYE.EXIT, 0.80f, -0.65f);
            addMenu(renderer, LoadImgfromAsset("help.png"), M.TPYE.HELP, -0.40f, -0.8f);
            addMenu(renderer, LoadImgfromAsset("aboutus.png"), M.TPYE.ABOUTUS, -0.8f, -0.58f);

            // Each selectable button gets a second plane at the same coordinates as its first,
            // e.g. PLAY and PLAY_SEL both sit at (0, -0.65).
            addMenu(renderer, LoadImgfromAsset("play.png"), M.TPYE.PLAY_SEL, 0f, -0.65f);
            addMenu(renderer, LoadImgfromAsset("sound_on.png"), M.TPYE.SOUND_SEL, -0.8f, -0.90f);
            addMenu(renderer, LoadImgfromAsset("more.png"), M.TPYE.MORE_SEL, -0.8f, -0.65f);
            addMenu(renderer, LoadImgfromAsset("high_sore.png"), M.TPYE.HS_SEL, 0.4f, -0.8f);
            addMenu(renderer, LoadImgfromAsset("exit.png"), M.TPYE.EXIT_SEL, 0.80f, -0.65f);

            addBG(renderer, LoadImgfromAsset("0.png"), M.TPYE.BG);
            addBG2(renderer, LoadImgfromAsset("1.png"), M.TPYE.BG2);
            addBG3(renderer, LoadImgfromAsset("2.png"), M.TPYE.BG3);
            addBG4(renderer, LoadImgfromAsset("3.png"), M.TPYE.BG4);
            addBG5(renderer, LoadImgfromAsset("4.png"), M.TPYE.BG5);
            addAboutus(renderer, LoadImgfromAsset("about.png"), M.TPYE.Aboutus);
            addHelp(renderer, LoadImgfromAsset("help screen.png"), M.TPYE.help);
            addstep(renderer, LoadImgfromAsset("nest.png"), M.TPYE.STEP);
            addplane(renderer, LoadImgfromAsset("egg_nest.png"), M.TPYE.STEP_EGG);

            // Frames power/fly1.png to power/fly7.png, all tagged FLAY; the next loop adds the
            // same seven frames mirrored as FLAYFLIP.
            for (int i = 0; i < 7; i++)

            {
                addplane(renderer, LoadImgfromAsset("power/fly" + (i + 1) + ".png"), M.TPYE.FLAY);
            }

            for (int i = 0; i < 7; i++)

            {
                addplane(renderer, FlipHorizontal("power/fly" + (i + 1) + ".png"), M.TPYE.FLAYFLIP);
            }

            addplane(renderer, LoadImgfromAsset("egg.png"), M.TPYE.EGG);
            addMenu(renderer, LoadImgfromAsset("egg01.png"), M.TPYE.BIG2SMALL, 0f, -0.80f);

            // exp/up0.png to exp/up4.png, five JUMP frames; these names start at 0, unlike the fly
            // and circle frames which start at 1.
            for (int i = 0; i < 5; i++) {
                addplane(renderer, LoadImgfromAsset("exp/up" + i + ".png"), M.TPYE.JUMP);
            }

            // exp/0.png to exp/11.png, twelve REST frames.
            for (int i = 0; i < 12; i++) {
                addplane(renderer, LoadImgfromAsset("exp/" + i + ".png"), M.TPYE.REST);
            }
            addplane(renderer, LoadImgfromAsset("exp/wings.png"), M.TPYE.FLAYWING1);
            addplane(renderer, LoadImgfromAsset("exp/wings01.png"), M.TPYE.FLAYWING2);
            // power/circal1.png to power/circal10.png, ten CIRCLE frames.
            for (int i=0;i<10;i++)
            {
                addplane(renderer, LoadImgfromAsset("power/circal"+(i+1)+".png"), M.TPYE.CIRCLE);
            }
            addplane(renderer, LoadImgfromAsset("star.png"), M.TPYE.STAR);
            addplane(renderer, LoadImgfromAsset("wings_nest.png"), M.TPYE.WING_TOKRI);

            addMenu(renderer, LoadImgfromAsset("over.jpg"), M.TPYE.GAMEOVER, 0f, -0.0f);
            addMenu(renderer, LoadImgfromAsset("again.png"), M.TPYE.AGAIN, -0.6f, -0.4f);
            addMenu(renderer, LoadImgfromAsset("menu.png"), M.TPYE.MENU, 0.6f, -0.4f);
            addMenu(renderer, LoadImgfromAsset("again_select.png"), M.TPYE.AGAIN_SEL, -0.6f, -0.4f);
            addMenu(renderer, LoadImgfromAsset("menu_select.png"), M.TPYE.MENU_SEL, 0.6f, -0.4f);
            addMenu(renderer, LoadImgfromAsset("pause.jpg"), M.TPYE.GAMEPAUSE, 0f, -0.0f);
            addMenu(renderer, LoadImgfromAsset("hs.png"), M.TPYE.HSCORE, 0f, -0.0f);
            addMenu(renderer, LoadImgfromAsset("back.png"), M.TPYE.BACK, 0.835f, -0.89f);
            addMenu(renderer, LoadImgfromAsset("back_select.png"), M.TPYE.BACK_SEL, 0.835f, -0.89f);
            addMenu(renderer, LoadImgfromAsset("icnplay.png"), M.TPYE.ICNPAUSE, -0.835f, -0.89f);
            addMenu(renderer, LoadImgfromAsset("icnpause.png"), M.TPYE.ICNPLAY, -0.835f, -0.89f);

            // Eleven glyph planes of type ZERO are added here, between the screen images and the
            // banner.
            font();
            addMenu(renderer, LoadImgfromAsset("banner.png"), M.TPYE.BENNAR, 0f, 0.92f);

        } catch (Exception e) {
            Log.e("Start", "loading the game's images failed", e);
        }
        // The mediation SDK is started before any AdView or InterstitialAd is built.
        MediationSdk.start(getApplicationContext());
        LinearLayout linear = findViewById(R.id.addgame);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        SharedPreferences pref1 = getSharedPreferences("File", 0);
        // The stored value wins when present and the current static value is only the default, so
        // a purchase saved in an earlier run hides the banner from launch.
        GameRenderer.isPaymentSuccessfull = pref1.getBoolean("showNextWorld", GameRenderer.isPaymentSuccessfull);

        // The banner is only shown until the game has been bought
        if (GameRenderer.isPaymentSuccessfull == false) {
            adView = new AdView(this);

            adView.setAdListener(new AdListener() {

                @Override
                public void onAdOpened(UnionAd ad) {

                }

                @Override
                public void onAdLoaded(UnionAd ad) {
                    // The banner is made visible only once an ad has loaded; a load error leaves
                    // it hidden.
                    adView.show();


                    Log.e("loadddddddddd", "BBBBBBBBBBBloadddddddd");

                }

                @Override
                public void onAdError(UnionAd ad, AdError error) {
                }

                @Override
                public void onAdClosed(UnionAd ad) {

                }

                @Override
                public void onAdClicked(UnionAd ad) {

                }
            });

            AdRequest request = AdRequest.newBuilder()
                    .pub("YOUR_PUB_ID_BANNER")
                    .testDeviceId("YOUR_TEST_DEVICE_ID")
                    .build();
            adView.loadAd(request);

            linear.addView(adView, layoutParams);
        }

        Intent intent1 = new Intent();
        intent1.putExtra("app_id", "YOUR_APP_ID");
        intent1.putExtra("private_key",
                "YOUR_PRIVATE_KEY");
        intent1.putExtra("public_key",
                "YOUR_PUBLIC_KEY");
        // The listener here is an anonymous object, not this activity, so init results never reach
        // Start.onSuccessful; only purchases started by btn_pay do.
        SDKCore.initSDK(Start.this, intent1, new SDKCallbackListener() {
            @Override
            public void onSuccessful(int arg0, Response arg1) {

                Log.e("onSuccessful", "onSuccessful111 ");
                if (arg1 != null) {
                    Log.e("onSuccessful", "onSuccessful222 ");
                    int type = arg1.getType();
                    // 100: init finished
                    if (type == 100) {
                        Log.e("onSuccessful", "onSuccessful333 ");
                        handler.sendEmptyMessage(0);

                    }

                    // 101: payment done, remember it
                    if (type == 101) {
                        // Same steps as Start.onSuccessful: set the static flag, persist it under
                        // "showNextWorld" with a synchronous commit, and return M.GameScreen to 0.
                        GameRenderer.isPaymentSuccessfull = true;
                        SharedPreferences pref1 = getSharedPreferences("File", 0);
                        SharedPreferences.Editor edit = pref1.edit();

                        edit.putBoolean("showNextWorld", GameRenderer.isPaymentSuccessfull);

                        edit.commit();
                        Log.e("onSuccessful", "onSuccessful444 ");
                        M.GameScreen = 0;
                        arg1.setMessage("00");
                        handler.sendEmptyMessage(0);

                    }
                }

            }

            @Override
            public void onErrorResponse(SDKError error) {
                error.getCode();
                String msg = error.getMessage();
                // An init error posts the same message 0 as a successful init.
                handler.sendEmptyMessage(0);
                Log.e("onErrorResponse", "onErrorResponse " + msg);
            }

            // Field of the listener object, created on the thread running onCreate, the main
            // thread; it only logs what it receives.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {

                    Log.e("ZZZZZZZZZZZZZZZZZZ", "ZZZZZZZZZZZZZZZZZZZZZZ " + msg);
                }
            };

        });

    }

    @Override
    protected void onPause() {
        // The current screen number is saved so onResume can restore it; commit writes
        // synchronously before the activity finishes pausing.
        SharedPreferences pref = getSharedPreferences("myscreen", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("Gamescreen", M.GameScreen);
        editor.commit();

        super.onPause();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves every touch unconsumed.
        return false;
    }

    @Override
    public void onResume() {
        SharedPreferences pref = getSharedPreferences("myscreen", MODE_PRIVATE);
        // Falls back to the in-memory value when nothing was saved; a restored 1 forces M.pause,
        // so screen 1 always comes back paused.
        M.GameScreen = pref.getInt("Gamescreen", M.GameScreen);
        if (M.GameScreen == 1) {
            M.pause = true;
        }
        renderer.Resume();
        super.onResume();
    }

    /**
     * Builds a new interstitial on every call, inside runOnUiThread, so the ad object is created
     * on the main thread whichever thread calls this.
     */
    void callInterstitialAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                final InterstitialAd interstitial = new InterstitialAd(Start.this);
                interstitial.setAdListener(new AdListener() {

                    @Override
                    public void onAdOpened(UnionAd ad) {

                    }

                    @Override
                    public void onAdLoaded(UnionAd ad) {
                        // The flag is checked when the ad loads, not when it was requested, so a
                        // purchase completed in between keeps it from showing.
                        if (GameRenderer.isPaymentSuccessfull == false) {
                            interstitial.show();
                            loadinter = true;
                        }
                        Log.e("loadddddddddd", "interrrrrrrrrrr");

                    }

                    @Override
                    public void onAdError(UnionAd ad, AdError error) {
                    }

                    @Override
                    public void onAdClosed(UnionAd ad) {

                    }

                    @Override
                    public void onAdClicked(UnionAd ad) {

                    }
                });

                AdRequest request = AdRequest.newBuilder()
                        .pub("YOUR_PUB_ID_INTER")
                        .testDeviceId("YOUR_TEST_DEVICE_ID")
                        .build();
                interstitial.loadAd(request);
            }
        });
    }

    void showExitDialog() {

        // Yes finishes the activity and No sets M.GameScreen back to 0; dismissing the dialog any
        // other way changes nothing.
        new AlertDialog.Builder(Start.this).setIcon(R.drawable.icon).setTitle("Do you want to Exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Start.this.finish();

                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        M.GameScreen = 0;

                    }
                })

                .show();
    }

    /**
     * Full-screen 1x1 plane; the BG check only matches when called with BG, and the shown call
     * passes Aboutus, so moveY is not set.
     */
    void addAboutus(GameRenderer renderer, Bitmap b, M.TPYE m) {
        SimplePlane planeleft = new SimplePlane(1, 1, (1.0f), (1.0f));
        planeleft.type = m;       
	
        if (m==M.TPYE.BG) {
            planeleft.moveY = 2f;

        }
        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }
    /**
     * Same as addAboutus; the shown call passes help, so the BG check does not match and moveY is
     * not set.
     */
    void addHelp(GameRenderer renderer, Bitmap b, M.TPYE m) {
        SimplePlane planeleft = new SimplePlane(1, 1, (1.0f), (1.0f));
        planeleft.type = m;       
	
        if (m==M.TPYE.BG) {
            planeleft.moveY = 2f;

        }
        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }
    /**
     * Called with BG_MENU for the splash and BG for 0.png; only the BG plane gets moveY 2.
     */
    void addBG(GameRenderer renderer, Bitmap b, M.TPYE m) {
        SimplePlane planeleft = new SimplePlane(1, 1, (1.0f), (1.0f));
        planeleft.type = m;
        if (m==M.TPYE.BG) {
            planeleft.moveY = 2f;

        }
        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }

    /**
     * addBG2 to addBG5 each set moveY 2 only when passed their own type, which every shown call
     * does.
     */
    void addBG2(GameRenderer renderer, Bitmap b, M.TPYE m) {
        SimplePlane planeleft = new SimplePlane(1, 1, (1.0f), (1.0f));
        planeleft.type = m;

        if (m==M.TPYE.BG2) {
            planeleft.moveY = 2f;

        }
        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }

    void addBG3(GameRenderer renderer, Bitmap b, M.TPYE m) {
        SimplePlane planeleft = new SimplePlane(1, 1, (1.0f), (1.0f));
        planeleft.type = m;

        if (m==M.TPYE.BG3) {
            planeleft.moveY = 2f;
        }
        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }

    void addBG4(GameRenderer renderer, Bitmap b, M.TPYE m) {
        SimplePlane planeleft = new SimplePlane(1, 1, (1.0f), (1.0f));
        planeleft.type = m;	
        if (m==M.TPYE.BG4) {
            planeleft.moveY = 2f;
        }
        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }

    void addBG5(GameRenderer renderer, Bitmap b, M.TPYE m) {
        SimplePlane planeleft = new SimplePlane(1, 1, (1.0f), (1.0f));
        planeleft.type = m;

        if (m==M.TPYE.BG5) {
            planeleft.moveY = 2f;
        }
        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }

    /**
     * Sizes the plane from the bitmap against the reference size, e.g. a 64 by 48 px image gives
     * 64/320 = 0.2 wide and 48/480 = 0.1 high; a null bitmap throws here.
     */
    void addplane(GameRenderer renderer, Bitmap b, M.TPYE m) {
        SimplePlane planeleft = new SimplePlane(1, 1, (b.getWidth() / mMaxX), (b.getHeight() / mMaxY));
        planeleft.type = m;

        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }

    /**
     * Like addplane plus a position: x and y go to moveX and moveY, e.g. BACK at (0.835, -0.89)
     * and ICNPAUSE at (-0.835, -0.89).
     */
    void addMenu(GameRenderer renderer, Bitmap b, M.TPYE m, float x, float y) {
        SimplePlane planeleft = new SimplePlane(1, 1, (b.getWidth() / mMaxX), (b.getHeight() / mMaxY));
        planeleft.type = m;
        planeleft.moveX = x;
        planeleft.moveY = y;

        planeleft.loadBitmap(b);
        renderer.addMesh(planeleft);
    }

    void addstep(GameRenderer renderer, Bitmap b, M.TPYE m) {
        // Adds six identical nest planes stacked upwards by 0.5 each.
        for (int i = 0; i < 6; i++) {
            SimplePlane planeleft = new SimplePlane(1, 1, (b.getWidth() / mMaxX), (b.getHeight() / mMaxY));
            planeleft.type = m;
            // For i = 0 to 5 this gives moveY 4, 3.5, 3, 2.5, 2 and 1.5.
            planeleft.moveY = 4f + -i * 0.5f;
            // Every step starts with the same horizontal speed of 0.01.
            planeleft.vx = 0.01f;
            planeleft.loadBitmap(b);
            renderer.addMesh(planeleft);
        }
    }

    /**
     * Returns null when the asset cannot be opened or read, and passes on a null from
     * decodeStream; callers do not check for it.
     */
    Bitmap LoadImgfromAsset(String ID) {
        Bitmap b = null;
        try {

            InputStream ims = getAssets().open(ID);

            b = BitmapFactory.decodeStream(ims);
            ims.close();

        } catch (Exception ex) {
            Log.d(ID, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + ex.getMessage());
        }
        return b;
    }

    /**
     * Loads the asset the same way as LoadImgfromAsset, then returns a mirrored copy, or null if
     * loading failed.
     */
    Bitmap FlipHorizontal(String ID) {
        Bitmap b = null;
        try {

            InputStream ims = getAssets().open(ID);

            b = BitmapFactory.decodeStream(ims);
            ims.close();

        } catch (Exception ex) {
            Log.d(ID, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + ex.getMessage());
            return null;
        }

        final Matrix matrix = new Matrix();
        matrix.postScale(-1f, 1f); // mirror along the x axis
        // A rotation of 0 degrees leaves the matrix unchanged.
        matrix.postRotate(0f);

        // With the x scale at -1, the pixel in column x ends up in column width-1-x; true turns on
        // filtering.
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
    }

    /**
     * Cuts the font strip into eleven equal slices and adds each one as its own ZERO plane, in
     * order from left to right.
     */
    void font() {
        Bitmap b = LoadImgfromAsset("font_strip.png");

        // the strip holds 11 glyphs side by side
        for (int i = 0; i < 11; i++) {
            // Slice i starts at width*i/11 and is width/11 wide, with integer division, e.g. a 110
            // px strip gives slices at 0, 10, 20 … 100, each 10 px wide.
            addplane(renderer, Bitmap.createBitmap(b, b.getWidth() * i / 11, 0, b.getWidth() / 11, b.getHeight(), null, true), M.TPYE.ZERO);
        }
    }

    /**
     * Returns null before the first onCreate.
     */
    public static Context getContext() {
        return Start.CONTEXT;
    }

    @Override
    public void onBackPressed() {

        // Back depends on the current screen: 0 asks before exiting, 1 toggles pause, 2, 3, 8 and
        // 9 reset the menu and return to 0, and any other value ignores the press.
        switch (M.GameScreen) {

            case 0:
                showExitDialog();
                break;

            case 1:
                // Flips M.pause, so two presses bring it back to its starting state.
                M.pause = M.pause == false ? true : false;
                break;
            case 2:
                // Screens 2, 3, 8 and 9 share the same steps: ResetMenu through renderer.root,
                // then screen 0.
                renderer.root.ResetMenu();
                M.GameScreen = 0;
                break;
            case 3:
                renderer.root.ResetMenu();
                M.GameScreen = 0;
                break;

            case 8:
                renderer.root.ResetMenu();
                M.GameScreen = 0;
                break;

            case 9:
                renderer.root.ResetMenu();
                M.GameScreen = 0;
                break;

            default:
                break;
        }

    }

    /**
     * Payment errors from btn_pay are ignored, leaving the flag and M.GameScreen as they were.
     */
    @Override
    public void onErrorResponse(SDKError error) {

    }

    @Override
    public void onSuccessful(int arg0, Response arg1) {
        // Reached for purchases started by btn_pay; only type 101 sets and saves the flag, and
        // other types are ignored.
        if (arg1.getType() == 101) {
            GameRenderer.isPaymentSuccessfull = true;
            SharedPreferences pref1 = getSharedPreferences("File", 0);
            SharedPreferences.Editor edit = pref1.edit();

            edit.putBoolean("showNextWorld", GameRenderer.isPaymentSuccessfull);

            edit.commit();
            Log.e("onSuccessful", "onSuccessful444 ");
            M.GameScreen = 0;
            arg1.setMessage("00");

        }
    }

}
