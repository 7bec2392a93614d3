/*
 * A dialog of playback options shown over the video player. Two buttons open a
 * TimePickerDialogFragment; an action argument tells it whether the picked time is a sleep time or
 * a jump target. The cancel button clears the sleep alarm, and the equalizer button asks
 * VideoPlayerActivity to toggle its equalizer. setSleep is static and shared: it sets or cancels
 * one alarm that broadcasts VLCApplication.SLEEP_INTENT. It also records the time in
 * VLCApplication.sPlayerSleepTime, which showSleepTime reads.
 */
package zenneren.wasab.repelis.gui.video;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.gui.dialogs.TimePickerDialogFragment;

/**
 * The player's advanced options: the sleep timer (set or cancel), jump to a time, and the video
 * equalizer.
 */
public class AdvOptionsDialog extends DialogFragment {
    public final static String TAG = "VLC/AdvOptionsDialog";

    /**
     * Shows the current sleep time, and is hidden when none is set.
     */
    private TextView mSleepTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.advanced_options, container, false);
        mSleepTime = (TextView) root.findViewById(R.id.sleep_timer_value);
        root.findViewById(R.id.sleep_timer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(TimePickerDialogFragment.ACTION_SLEEP);
            }
        });
        root.findViewById(R.id.sleep_timer_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSleep(v.getContext(), null);
                // Refreshes the row at once, since setSleep has just cleared the stored time.
                showSleepTime();
            }
        });
        root.findViewById(R.id.jump_to_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(TimePickerDialogFragment.ACTION_JUMP);
            }
        });
        root.findViewById(R.id.video_equalizer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first. Toggling happens only when the host is the video
                // player.
                dismiss();
                if (getActivity() instanceof VideoPlayerActivity)
                    ((VideoPlayerActivity) getActivity()).toggleEqualizer();
            }
        });
        showSleepTime();
        return root;
    }

    private void showTimePicker(int action) {
        TimePickerDialogFragment picker = new TimePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("action", action);
        picker.setArguments(args);
        // The picker is shown through the same fragment manager before this dialog dismisses
        // itself, so only the picker stays up.
        picker.show(getFragmentManager(), "time");
        dismiss();
    }

    private void showSleepTime() {
        Calendar time = VLCApplication.sPlayerSleepTime;
        // The time follows the device's time format, so 21:30 may read as 9:30 PM.
        mSleepTime.setText(time == null ? "" : DateFormat.getTimeFormat(getActivity()).format(time.getTime()));
        mSleepTime.setVisibility(time == null ? View.GONE : View.VISIBLE);
    }

    /** Sets the sleep timer for that time, or cancels it when time is null. */
    public static void setSleep(Context context, Calendar time) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(VLCApplication.SLEEP_INTENT);
        // The same intent and request code 0 give the same PendingIntent on each call. A new time
        // therefore replaces the earlier alarm, and cancel finds it.
        PendingIntent sleepPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (time != null)
            alarmMgr.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), sleepPendingIntent);
        else
            alarmMgr.cancel(sleepPendingIntent);
        // Stored after the alarm change so showSleepTime and other readers see the current state.
        VLCApplication.sPlayerSleepTime = time;
    }
}
