/*
 * Shows a full-screen splash screen that starts ad mediation, requests an Admob and a Facebook
 * interstitial, slides two images in from opposite sides and plays a zoom animation on the start
 * button. The Admob load callback makes the button visible. Tapping it asks the shared ads manager
 * to show the Admob interstitial, and this class opens the main screen from the close callback of
 * that ad.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.LoadIntertialCallBacksHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.ShowIntertialCallBacksHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

public class Splash_ActivityHippoApps extends AppCompatActivity {
    ImageView txt_animate1, txt_animate2;
    ImageButton btn_go;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, which Android enforces by
        // throwing if content has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_hippoapps);
        // Mediation is set up before either interstitial is requested below.
        AdsManagerHippoApps.getInstance().initializationAdmobMediation(this);
        btn_go = findViewById(R.id.go_button);
        // The start button is only revealed once the interstitial has loaded
        AdsManagerHippoApps.getInstance().loadAdmobInterstitial(this, new LoadIntertialCallBacksHippoApps() {
            @Override
            public void onAdLoaded() {
                btn_go.setVisibility(View.VISIBLE);
            }
        });
        AdsManagerHippoApps.getInstance().loadFacebookInterstitial(this);
        txt_animate1 = findViewById(R.id.text_to_animate_1);
        txt_animate2 = findViewById(R.id.text_to_animate_2);
        // The offsets are pixels relative to the view's laid-out position, so this image starts
        // 1000 px to the left and slides to its place over 2.5 s; fillAfter keeps it at the end
        // position.
        TranslateAnimation animate1 = new TranslateAnimation(-1000, 0, 0, 0);
        animate1.setDuration(2500);
        animate1.setFillAfter(true);
        txt_animate1.startAnimation(animate1);
        // The view is made visible right after the animation starts, so it is drawn at the
        // animated offset and is not seen at its final spot before sliding.
        txt_animate1.setVisibility(View.VISIBLE);
        // Mirrors the first animation, starting 1000 px to the right.
        TranslateAnimation animate2 = new TranslateAnimation(1000, 0, 0, 0);
        animate2.setDuration(2500);
        animate2.setFillAfter(true);
        txt_animate2.startAnimation(animate2);
        txt_animate2.setVisibility(View.VISIBLE);

        // The zoom is started on the button whether or not the ad has made it visible yet.
        playAnim();
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsManagerHippoApps.getInstance().showAdmobInterstitial(Splash_ActivityHippoApps.this, new ShowIntertialCallBacksHippoApps() {
                    @Override
                    public void onAdClosed() {
                        Intent in = new Intent(getApplicationContext(), Main_ActivityHippoApps.class);
                        startActivity(in);
                        // Finishing removes the splash from the back stack, so Back from the main
                        // screen does not return here.
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Loads the zoom animation resource on each call and runs it on the start button; its duration
     * and repeat come from that resource.
     */
    void playAnim() {
        Animation zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.tap_to_start_zoom_hippoapps);
        btn_go.startAnimation(zoomAnimation);
    }
}
