/*
 * Holds what an alert-dialog layout binds: four observable texts and two click handlers.
 */
package com.renlatia.newapp.widget;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * The alert dialog of dialog_my_alert_dialog; nothing opens it, so only the view model that the
 * checked-in DialogMyAlertDialogBinding binds is here.
 */
public class MyAlertDialog {

    /** What the layout binds: empty texts hide their views. */
    public static class AlertDialogViewmodel {
        /**
         * Setting an ObservableField notifies the bound views, so texts can change while the
         * dialog shows.
         */
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> content = new ObservableField<>();
        public final ObservableField<String> confirmText = new ObservableField<>();
        public final ObservableField<String> cancelText = new ObservableField<>();
        /**
         * The listeners are plain fields that are read when the binding runs, so set them before
         * binding the view model.
         */
        public View.OnClickListener confirmClickListener;
        public View.OnClickListener cancelClickListener;
    }
}
