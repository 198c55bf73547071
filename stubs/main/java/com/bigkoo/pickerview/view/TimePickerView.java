/**
 * Stand-in for PickerView's TimePickerView (library not served). show() opens the platform's
 * DatePickerDialog limited to the builder's range and starting at its date (default now, moved
 * into the range). Confirming hands OnTimeSelectListener.onTimeSelect(date, null) a Date whose
 * shown fields (year, month, day per setType) are the picked ones; the other fields keep the
 * initial date's values, with milliseconds zeroed.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (startDate != null && initial.before(startDate)) {
            initial = (Calendar) startDate.clone();
        }
        if (endDate != null && initial.after(endDate)) {
            initial = (Calendar) endDate.clone();
        }
        final Calendar base = initial;
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = (Calendar) base.clone();
                if (type[0]) {
                    chosen.set(Calendar.YEAR, year);
                }
                if (type[1]) {
                    chosen.set(Calendar.MONTH, month);
                }
                if (type[2]) {
                    chosen.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
                chosen.set(Calendar.MILLISECOND, 0);
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), null);
                }
            }
        }, base.get(Calendar.YEAR), base.get(Calendar.MONTH), base.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        dialog.show();
    }
}
