// Small working replacement for Speakerbox: speaks text through android.speech.tts.TextToSpeech, with mute and unmute.
package com.mapzen.speakerbox;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

/**
 * Wraps one TextToSpeech engine made in the constructor. A play call that fails before onInit
 * reports success is held as the one pending text, the latest winning, and is spoken once onInit
 * succeeds. Muting clears that text and stops speech. After setActivity, destroying that activity
 * unregisters the callbacks and shuts the engine down for good, so unmute cannot revive it.
 */
public class Speakerbox implements TextToSpeech.OnInitListener {

    private static final String TAG = "Speakerbox";

    private final Application application;
    private final TextToSpeech textToSpeech;
    private boolean initialized = false;
    private boolean muted = false;
    private boolean shutDown = false;
    /** Text asked for before the engine was ready; spoken once it is. */
    private CharSequence pending;
    private Activity activity;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private int utteranceCount = 0;

    public Speakerbox(Application application) {
        this.application = application;
        this.textToSpeech = new TextToSpeech(application, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            initialized = true;
            if (pending != null) {
                CharSequence text = pending;
                pending = null;
                play(text);
            }
        } else {
            Log.w(TAG, "TextToSpeech failed to start: " + status);
        }
    }

    /** Speaks the text at once, dropping anything still being said, unless muted. */
    public void play(CharSequence text) {
        if (text == null || muted || shutDown) {
            return;
        }
        int result = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null,
                TAG + "-" + (++utteranceCount));
        if (result != TextToSpeech.SUCCESS && !initialized) {
            pending = text;
        }
    }

    /** Stops speaking and ignores play calls until unmute. */
    public void mute() {
        muted = true;
        pending = null;
        if (!shutDown) {
            textToSpeech.stop();
        }
    }

    public void unmute() {
        muted = false;
    }

    /**
     * Ties the engine to the activity: it is released when the activity is destroyed, and later
     * play calls are then ignored.
     */
    public void setActivity(Activity activity) {
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        this.activity = activity;
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == Speakerbox.this.activity) {
                    release();
                }
            }
        };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void release() {
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
        activity = null;
        pending = null;
        if (!shutDown) {
            shutDown = true;
            textToSpeech.shutdown();
        }
    }
}
