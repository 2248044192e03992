// Stand-in for com.dou361.dialogui (DialogUI, not served): receives the date saved in a date picker dialog.
package com.dou361.dialogui.listener;

public interface DialogUIDateTimeSaveListener {
    void onSaveSelectedDate(int tag, String selectedDate);
}
