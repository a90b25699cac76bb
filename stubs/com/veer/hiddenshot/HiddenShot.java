// Small working replacement for HiddenShot: draws an activity's window into a bitmap, saves it as a PNG and shares it with ACTION_SEND.
package com.veer.hiddenshot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HiddenShot {

    private static final String TAG = "HiddenShot";
    private static HiddenShot instance;

    private HiddenShot() {
    }

    public static synchronized HiddenShot getInstance() {
        if (instance == null) {
            instance = new HiddenShot();
        }
        return instance;
    }

    /** The activity's whole window (decor view) drawn into a bitmap of its size, at least 1x1. */
    public Bitmap buildShot(Activity activity) {
        View view = activity.getWindow().getDecorView().getRootView();
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as name + ".png" into the app's external files folder (or its internal
     * one when there is none). Returns the file, or null when it could not be written.
     */
    public File saveShot(Context context, Bitmap bitmap, String name) {
        File folder = context.getExternalFilesDir(null);
        if (folder == null || !(folder.isDirectory() || folder.mkdirs())) {
            folder = context.getFilesDir();
        }
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            Log.e(TAG, "could not save " + file, e);
            return null;
        }
    }

    /** Takes the shot, saves it as shared_shot.png and opens the share chooser with it and the message. */
    public void buildShotAndShare(Activity activity, String message) {
        File file = saveShot(activity, buildShot(activity), "shared_shot");
        if (file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
