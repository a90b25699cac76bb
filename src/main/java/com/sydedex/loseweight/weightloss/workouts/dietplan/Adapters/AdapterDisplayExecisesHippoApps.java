/*
 * Binds exercise rows with a capitalized name, a number and an image that switches between the
 * exercise's two images every 800 ms. Each bind starts a new background thread that sleeps in a
 * loop and posts each swap to handler, so image changes run on the handler's thread rather than
 * the background one. The holder keeps that thread and its current imageStatus. onViewRecycled
 * interrupts the thread, which ends its loop.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.ExercisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterDisplayExecisesHippoApps extends RecyclerView.Adapter<AdapterDisplayExecisesHippoApps.ExerciseViewHolder> {
    private List<ExercisesHippoApps> Details;
    private Context ctx;
    /**
     * A Handler built without arguments uses the Looper of the thread that constructs the adapter,
     * so the posted swaps run there.
     */
    private Handler handler = new Handler();
    /**
     * Points at the thread started by the most recent bind; each holder keeps its own in its
     * thread field.
     */
    private Thread thread = new Thread();


    public AdapterDisplayExecisesHippoApps(Context ctx, List<ExercisesHippoApps> Details) {
        this.ctx = ctx;
        this.Details = Details;
    }


    @Override
    public AdapterDisplayExecisesHippoApps.ExerciseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_days_exercises_hippoapps, null);

        return new AdapterDisplayExecisesHippoApps.ExerciseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterDisplayExecisesHippoApps.ExerciseViewHolder viewHolder, int i) {

        // Final so the posted Runnable can read this exercise's two images.
        final  ExercisesHippoApps detail = Details.get(i);
        String exercise = detail.getExerciseName();

        viewHolder.txt_name.setText(capitalize(exercise));

        viewHolder.txt_no.setText(detail.getExerciceNo());

        // Every bind starts on the first image, while imageStatus keeps whatever value the holder
        // already had.
        viewHolder.gifImageView.setImageResource(detail.getImage1());

        // Final copy of the holder for the anonymous thread and Runnable to capture.
        final ExerciseViewHolder finalViewHolder = viewHolder;
        // Alternates the two exercise images every 800 ms
        thread = new Thread( ) {


            @Override
            public void run() {

                // The loop ends only through an InterruptedException from sleep; an interrupt that
                // arrives while posting leaves the interrupt flag set, so the next sleep throws at
                // once.
                while (true){
                    try {
                        sleep(800);

                    }catch (InterruptedException e) {
                        // The row was recycled: this thread ends.
                        return;
                    }

                    // The thread only posts; the ImageView is changed inside the Runnable on the
                    // handler's thread.
                    handler.post(new Runnable() {
    @Override
    public void run() {
        // Each row keeps its own imageStatus. It switches between 0 (second image next) and 1
        // (first image next).
        if (finalViewHolder.imageStatus == 0) {
            finalViewHolder.gifImageView.setImageResource(detail.getImage2());

            finalViewHolder.imageStatus += 1;
        }
        else if (finalViewHolder.imageStatus == 1) {
            finalViewHolder.gifImageView.setImageResource(detail.getImage1());
            finalViewHolder.imageStatus= 0;

        }

    }

                    });

                }}
        };
        thread.start();
        // Kept on the holder so onViewRecycled can interrupt this row's thread.
        viewHolder.thread = thread;
                            }

    /**
     * A recycled row stops switching, so it never shows its earlier exercise once bound again.
     */
    @Override
    public void onViewRecycled(AdapterDisplayExecisesHippoApps.ExerciseViewHolder viewHolder) {
        viewHolder.thread.interrupt();
    }
    /**
     * Each run of letters, in either case, becomes an upper-case first letter followed by a
     * lower-case rest, and appendReplacement and appendTail keep all other characters; for
     * example, "jumping JACKS" gives "Jumping Jacks".
     */
    private String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }

        return m.appendTail(s).toString();

    }

    @Override
    public int getItemCount() {
        return (Details.size());
    }

    class ExerciseViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_no;
        ImageView gifImageView;
        int imageStatus;
        /**
         * Thread started by this row's last bind; onViewRecycled interrupts it.
         */
        Thread thread;
        public ExerciseViewHolder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.text_description);
            txt_no = itemView.findViewById(R.id.text_No);
            gifImageView =itemView.findViewById(R.id.imageview1);



        }
    }

}
