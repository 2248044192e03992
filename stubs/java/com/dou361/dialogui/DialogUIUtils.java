// Stand-in for com.dou361.dialogui (DialogUI, not served): a bottom sheet of entries and a date picker dialog, built in code, that hand the choice to the listener.
package com.dou361.dialogui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DialogUIUtils {
    /** The dialog made last, closed by dismiss(). */
    private static Dialog sLast;

    /** Nothing to set up: each dialog uses the context it is given. */
    public static void init(Context context) {
    }

    public static void dismiss() {
        if (sLast != null) {
            sLast.dismiss();
            sLast = null;
        }
    }

    /** A choice closes the sheet, then reaches the listener; so does the bottom button. */
    public static Dialog showSheet(Context context, final List<TieBean> datas, CharSequence bottomTxt, int gravity,
                                   boolean cancelable, boolean outsideTouchable, final DialogUIItemListener listener) {
        final Dialog dialog = dialog(context, gravity, cancelable, outsideTouchable);
        LinearLayout content = column(context);
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            final TextView item = row(context, datas.get(i).getTitle());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onItemClick(item.getText(), position);
                }
            });
            content.addView(item);
        }
        TextView bottom = row(context, bottomTxt);
        bottom.setTextColor(Color.GRAY);
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onBottomBtnClick();
            }
        });
        content.addView(bottom);
        dialog.setContentView(content);
        return dialog;
    }

    /** dateType 1, the one callers pass, picks a day and hands it on as yyyy-MM-dd; date is the day shown first. */
    public static Dialog showDatePick(Context context, int gravity, CharSequence title, long date, int dateType,
                                      final int tag, final DialogUIDateTimeSaveListener listener) {
        final Dialog dialog = dialog(context, gravity, true, true);
        LinearLayout content = column(context);
        content.addView(row(context, title));
        // dateType is not read here, so every call gets a day-only picker; the library picks the
        // picker's fields from dateType, time fields included.
        final DatePicker picker = new DatePicker(context);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        content.addView(picker);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = row(context, "取消");
        TextView save = row(context, "确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(save, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onSaveSelectedDate(tag, String.format(Locale.US, "%04d-%02d-%02d",
                        picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
            }
        });
        content.addView(buttons);
        dialog.setContentView(content);
        return dialog;
    }

    private static Dialog dialog(Context context, int gravity, boolean cancelable, boolean outsideTouchable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        dialog.getWindow().setGravity(gravity);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sLast = dialog;
        return dialog;
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        return column;
    }

    private static TextView row(Context context, CharSequence text) {
        TextView row = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(Color.BLACK);
        row.setText(text);
        return row;
    }
}
