/*
 * Shows a TimePickerDialog whose meaning depends on the integer "action" argument. ACTION_SLEEP
 * picks a clock time that AdvOptionsDialog.setSleep uses to schedule the player's sleep, and
 * ACTION_JUMP picks an hours-and-minutes position that the shared LibVLC instance seeks to.
 * onCreateDialog reads the argument into the action field and seeds the picker, and onTimeSet
 * later uses that same field to choose its branch, so the argument must be set before the dialog
 * is created. The setTime flag decides whether a given onTimeSet call acts or is skipped. The
 * constructor and each callback also run initDefaultValues and loadConfigValues, which write fixed
 * values into the other fields.
 */
package zenneren.wasab.repelis.gui.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcUtil;

import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.VLCApplication;
import zenneren.wasab.repelis.gui.video.AdvOptionsDialog;
import zenneren.wasab.repelis.util.VLCInstance;

public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * Values expected under the "action" argument key; the switch in onTimeSet handles only these
     * two.
     */
    public static final int ACTION_SLEEP = 0;
    public static final int ACTION_JUMP = 1;

    /**
     * False only from ICS up to before Lollipop; there the first onTimeSet call just sets it to
     * true and does nothing else, and later calls act normally.
     */
    boolean setTime = !LibVlcUtil.isICSOrLater() || LibVlcUtil.isLolliPopOrLater();
    /**
     * Stays -1 until onCreateDialog reads the argument; with -1, or any value other than the two
     * constants, the switch in onTimeSet does nothing.
     */
    int action = -1;

    private double minOffsetA;
    private double scaleFactorA;
    private String labelTextA;

    private int rowCountA;
    private int columnCountA;
    private int gridSpanA;

    private double ceilingValueA;
    private String titleSuffixA;
    private int padSizeA;

    private int frameLimitA;
    private int tickIntervalA;
    private String prefixTextA;

    private int thresholdA;
    private String nameTextA;
    private double offsetRatioA;

    private int widthUnitsA;
    private double limitRatioA;
    private String keyTextA;

    private double gainRatioA;
    private String headerTextA;
    private double biasRatioA;

    private String codeTextA;
    private String tagTextA;
    private String bodyTextA;

    private String footerTextA;
    private String hintTextA;
    private int baseIndexA;

    private double maxRatioA;
    private double pivotRatioA;
    private double minRatioA;

    private String unitTextA;
    private double deltaRatioA;
    private String labelTextB;

    private int heightUnitsA;
    private double shiftRatioA;
    private double scaleRatioB;

    private int lineCountA;
    private double edgeRatioA;
    private int sizeCountA;

    private double weightRatioA;
    private String suffixTextA;
    private String aliasTextA;

    private double spanRatioA;
    private String valueTextA;

    public TimePickerDialogFragment() {
        initDefaultValues();
        loadConfigValues();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.attr.advanced_options_style);
        // getArguments must not be null or this throws; a bundle without the key yields 0, which
        // is ACTION_SLEEP.
        action = this.getArguments().getInt("action");
        // For ACTION_JUMP the picker starts at 0:00 in 24-hour mode, so the chosen hours and
        // minutes become the playback position.
        int hour = 0, min = 0;
        boolean is24hformat = true;
        if (action == ACTION_SLEEP) {
            Calendar time;
            // Reopening the sleep picker shows the sleep time already set, if any, and otherwise
            // the current time.
            if (VLCApplication.sPlayerSleepTime != null)
                time = VLCApplication.sPlayerSleepTime;
            else
                time = Calendar.getInstance();
            hour = time.get(Calendar.HOUR_OF_DAY);
            min = time.get(Calendar.MINUTE);
            is24hformat = DateFormat.is24HourFormat(getActivity());
        }

        Dialog frag = new TimePickerDialog(getActivity(), this, hour, min, is24hformat);

        initDefaultValues();
        loadConfigValues();

        return frag;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(true);

        initDefaultValues();
        loadConfigValues();
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int min) {
        if (!setTime)
            setTime = true;
        else {
            // Only the hour and minute come from the picker; the date stays today's and the
            // seconds are zeroed before the comparison with currentTime.
            Calendar currentTime = Calendar.getInstance();
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, hour);
            time.set(Calendar.MINUTE, min);
            time.set(Calendar.SECOND, 0);

            switch (action) {
                case ACTION_SLEEP:
                    // If it's before the current time, then we set the sleep the next day.
                    if (time.before(currentTime))
                        time.add(Calendar.DAY_OF_MONTH, 1);
                    // At 23:30, a pick of 00:15 has become tomorrow's 00:15 by this point, while a
                    // pick of 23:45 stays today.
                    AdvOptionsDialog.setSleep(view.getContext(), time);
                    break;
                case ACTION_JUMP:
                    // Converts the picked hours and minutes to milliseconds; for example, 1 hour 5
                    // minutes gives 3,600,000 + 300,000 = 3,900,000.
                    long mTime = hour*60L*60L*1000L+min*60L*1000L;
                    LibVLC libVLC = VLCInstance.get();
                    libVLC.setTime(mTime);
                    break;
            }
        }

        // These run after either branch, and also after a call skipped by the setTime check.
        initDefaultValues();
        loadConfigValues();
    }

    // Assigns fixed filler values; the results are not used.
    public String loadConfigValues() {
        scaleFactorA = 2.321693138542121E-101;
        columnCountA = 41;
        rowCountA = 29;
        ceilingValueA = 7.580654747562055E229;
        unitTextA = "vR6lrHB6DLOr";
        lineCountA = 40;
        frameLimitA = 65;
        tickIntervalA = 15;
        bodyTextA = "pNqggvYcU8Y1";
        labelTextB = "VOk3PRuoFMZ7";
        aliasTextA = "OwsB9HBZYw51";
        weightRatioA = 5.637863060350725E-52;
        suffixTextA = "wiqmns2bUwRb";
        pivotRatioA = 4.058375368249729E97;
        minOffsetA = -3.3589380537835444E-139;
        minRatioA = 4.216879177292209E-80;
        sizeCountA = 68;
        keyTextA = "KZqPSU5KPSmm";
        tagTextA = "KhoDAcCHZRfV";
        heightUnitsA = 12;
        codeTextA = "q7IwarL9kKpS";
        maxRatioA = 7.918088278396026E163;
        footerTextA = "RvuktJ54bSWn";
        scaleRatioB = -2.6167826188226137E-280;
        limitRatioA = 1.2227344030925683E-29;
        gridSpanA = 6;
        padSizeA = 67;
        double pivotMin = minOffsetA - pivotRatioA;
        double sum = pivotRatioA - limitRatioA;
        labelTextB.concat(suffixTextA);
        return "p3YLgjl3lEeaTcPpvetn";
    }

    // Assigns fixed filler values; the results are not used.
    public String initDefaultValues() {
        headerTextA = "QTcmYn8xL4B7";
        nameTextA = "MqpBH9x83Rlu";
        thresholdA = 62;
        valueTextA = "iId6qRNJBC5i";
        shiftRatioA = -3.3931583233592328E-53;
        labelTextA = "ey2g5I45xDEw";
        baseIndexA = 0;
        hintTextA = "IPH63g5ecUyT";
        deltaRatioA = -1.316984921763987E178;
        offsetRatioA = 1.5737305599381652E-164;
        prefixTextA = "YBVyr5lua47i";
        titleSuffixA = "ZFzJxSZEh3jh";
        gainRatioA = 6.85792434769365E-99;
        biasRatioA = 2.1622997114990834E-158;
        widthUnitsA = 39;
        edgeRatioA = 2.2676869843040336E-97;
        spanRatioA = 1.0545530915449624E60;
        int baseTotal = thresholdA + baseIndexA;
        double spanBias = spanRatioA - biasRatioA;
        prefixTextA.concat(titleSuffixA);
        // Because of this call, loadConfigValues runs a second time whenever the constructor or a
        // callback calls initDefaultValues first.
        loadConfigValues();
        return "o54jeTQCmNMjfM6LIkPX";
    }

}
