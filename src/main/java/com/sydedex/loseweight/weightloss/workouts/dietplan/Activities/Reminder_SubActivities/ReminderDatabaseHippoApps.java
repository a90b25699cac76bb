/*
 * Keeps one table whose rows are written by saveReminder and read back through a shared private
 * query. That query returns Reminder values ordered by id. Each public call opens the database,
 * does its work and closes it again, so no connection is held between calls.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the workout reminders (id, title, time in milliseconds) so that AlarmReceiverHippoApps
 * can read a reminder's title and BootReceiverHippoApps can set the alarms again after a reboot.
 */
public class ReminderDatabaseHippoApps extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ReminderDatabase";
    /**
     * Raising this makes onUpgrade run, which drops the table and every stored reminder.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_REMINDERS = "ReminderTable";

    public ReminderDatabaseHippoApps(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The caller gives the id; it is never generated here. time holds epoch milliseconds as a
        // 64-bit integer.
        db.execSQL("CREATE TABLE " + TABLE_REMINDERS + " (id INTEGER PRIMARY KEY, title TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REMINDERS);
        onCreate(db);
    }

    /**
     * Adds the reminder, or replaces the one stored under the same id.
     */
    public void saveReminder(Reminder reminder) {
        ContentValues values = new ContentValues();
        values.put("id", reminder.getId());
        values.put("title", reminder.getTitle());
        values.put("time", reminder.getTime());
        SQLiteDatabase db = getWritableDatabase();
        // A row with the same id is deleted and the new one inserted, so saving twice keeps one
        // row.
        db.insertWithOnConflict(TABLE_REMINDERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    /**
     * The reminder stored under this id, or null when there is none.
     */
    public Reminder getReminder(int id) {
        // The id goes in as a bound argument, not spliced into the SQL.
        List<Reminder> reminders = query("id = ?", new String[]{String.valueOf(id)});
        return reminders.isEmpty() ? null : reminders.get(0);
    }

    public List<Reminder> getAllReminders() {
        return query(null, null);
    }

    /**
     * A null selection reads all rows; no match gives an empty list, never null.
     */
    private List<Reminder> query(String selection, String[] selectionArgs) {
        List<Reminder> reminders = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The column order here fixes the indexes 0, 1 and 2 read below.
        Cursor cursor = db.query(TABLE_REMINDERS, new String[]{"id", "title", "time"}, selection, selectionArgs, null, null, "id");
        while (cursor.moveToNext()) {
            reminders.add(new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getLong(2)));
        }
        cursor.close();
        db.close();
        return reminders;
    }

    /**
     * Immutable value; its fields are set only in the constructor.
     */
    public static class Reminder {
        private int id;
        private String title;
        private long time;

        public Reminder(int id, String title, long time) {
            this.id = id;
            this.title = title;
            this.time = time;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getTime() {
            return time;
        }
    }
}
