// Stand-in for the MonthPicker library's MonthPickerDialog: a month and a year wheel; OK reports them (month 0-11).
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.text.DateFormatSymbols;
import java.util.Arrays;

public class MonthPickerDialog extends AlertDialog {
    public interface OnDateSetListener { void onDateSet(int selectedMonth, int selectedYear); }

    private MonthPickerDialog(Context context, OnDateSetListener listener, int year, int month, int minYear, int maxYear) {
        super(context);
        // Two NumberPicker wheels stand in for the library's own month grid and year list, so
        // tests turn these wheels instead of tapping a month.
        NumberPicker months = new NumberPicker(context);
        months.setMinValue(0);
        months.setMaxValue(11);
        months.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        months.setValue(month);
        NumberPicker years = new NumberPicker(context);
        years.setMinValue(minYear);
        years.setMaxValue(maxYear);
        years.setValue(Math.max(minYear, Math.min(maxYear, year)));
        LinearLayout layout = new LinearLayout(context);
        layout.addView(months);
        layout.addView(years);
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, w) -> listener.onDateSet(months.getValue(), years.getValue()));
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (d, w) -> {});
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;
        private int minYear;
        private int maxYear;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context; this.listener = listener; this.year = year; this.month = month;
            minYear = maxYear = year;
        }

        public Builder setYearRange(int minYear, int maxYear) { this.minYear = minYear; this.maxYear = maxYear; return this; }

        public MonthPickerDialog build() { return new MonthPickerDialog(context, listener, year, month, minYear, maxYear); }
    }
}
