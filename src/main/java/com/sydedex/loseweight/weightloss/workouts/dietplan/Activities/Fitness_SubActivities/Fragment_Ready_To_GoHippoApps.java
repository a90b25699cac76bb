/*
 * Ten-second "get ready" countdown shown as a fragment inside DescriptionActivityHippoApps,
 * speaking each second through Speakerbox. On creation it stores itself in a static field and
 * registers with the activity as its back-press handler. Both the skip link and the end of the
 * timer remove the fragment and call the activity's thread() to start the exercise. The timer
 * starts in onStart and is cancelled in onStop.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.IoBackPressFragHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;
import com.mapzen.speakerbox.Speakerbox;

public class Fragment_Ready_To_GoHippoApps extends Fragment implements IoBackPressFragHippoApps {

    TextView count_down, btn_skip;
    /**
     * Set by the skip link or by onFinish; onFinish tests it so that its own cancel calls run only
     * once.
     */
    public volatile boolean var_stopping_countdown = false;
    CountDownTimer countDownTimer;
    Speakerbox speakerbox;
    /**
     * Static flag that the skip link sets to true; nothing in this class clears it.
     */
    public static boolean fragment_check;

    /**
     * Most recently created instance, returned by getInstace and overwritten on each onCreateView.
     */
    public static Fragment_Ready_To_GoHippoApps ins;

    public static Fragment_Ready_To_GoHippoApps getInstace() {

        return ins;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_fragment__ready__to__go_hippoapps, container, false);
        ins = this;
        // Registers as the activity's back-press handler; the cast requires the host to be
        // DescriptionActivityHippoApps.
        if (getActivity() != null) {
            ((DescriptionActivityHippoApps) getActivity()).backPressInFrag = this;
        }

        speakerbox = new Speakerbox(getActivity().getApplication());
        speakerbox.setActivity(getActivity());

        count_down = view.findViewById(R.id.countdown_text_fragment);


        btn_skip = view.findViewById(R.id.textView7);

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer is cancelled before the pop, so no later tick or onFinish writes text
                // or speaks; only then does the activity's exercise thread start.
                var_stopping_countdown = true;
                countDownTimer.cancel();
                getFragmentManager().popBackStack();
                fragment_check = true;
                DescriptionActivityHippoApps.getInstace().thread();

            }
        });

        // Runs 10000 ms in 1000 ms steps. Each tick shows the whole seconds left, e.g. 9999 ms
        // shows 9, and speaks that text.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                count_down.setText("" + millisUntilFinished / 1000);
                speakerbox.play(count_down.getText());

            }

            @Override
            public void onFinish() {

                try {
                    Log.e("yesIn", "No");

                    // Pops only while the fragment tagged "Fragment_Ready_To_Go" is visible,
                    // removing that entry and any entries above it.
                    Fragment_Ready_To_GoHippoApps fragment = (Fragment_Ready_To_GoHippoApps) getFragmentManager().findFragmentByTag("Fragment_Ready_To_Go");

                    if (fragment != null && fragment.isVisible()) {
                        Log.e("yesIn", "yess");
                        getFragmentManager().popBackStackImmediate("Fragment_Ready_To_Go", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }

                    // Inside its own callback countDownTimer is already assigned, so this block
                    // shows and speaks "Go!" and starts the exercise thread.
                    if (countDownTimer != null) {

                        countDownTimer.cancel();

                        count_down.setText("Go!");
                        speakerbox.play(count_down.getText());

                        Log.e("beefore", "yes");
                        DescriptionActivityHippoApps.getInstace().thread();

                    }


                    if (!var_stopping_countdown) {
                        var_stopping_countdown = true;
                        cancel();
                        countDownTimer.cancel();

                    }
                } catch (Exception ignore) {
                }

            }
        };

        playAnim();
        return view;
    }

    /**
     * The countdown runs while the screen shows: it starts here, from ten again when the user
     * comes back, and stops in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        countDownTimer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        countDownTimer.cancel();
    }

    void playAnim() {
        // Plays the zoom animation once on the number text when the view is built.
        Animation animScaleUp = AnimationUtils.loadAnimation(getActivity(),
                R.anim.tap_to_start_zoom_hippoapps);
        count_down.startAnimation(animScaleUp);

    }


    /**
     * Empty: the hook registered with the activity takes no action.
     */
    @Override
    public void backPressed() {

    }
}
