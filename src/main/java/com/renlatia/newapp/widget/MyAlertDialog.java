package com.renlatia.newapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.renlatia.newapp.R;
import com.renlatia.newapp.databinding.DialogMyAlertDialogBinding;

/** An alert dialog over the data-bound dialog_my_alert_dialog layout: title, content and two buttons. */
public class MyAlertDialog extends Dialog {

    public MyAlertDialog(@NonNull Context context, AlertDialogViewmodel viewmodel) {
        super(context);
        DialogMyAlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_my_alert_dialog, null, false);
        binding.setViewmodel(viewmodel);
        setContentView(binding.getRoot());
    }

    /** What the layout binds: empty texts hide their views. */
    public static class AlertDialogViewmodel {
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> content = new ObservableField<>();
        public final ObservableField<String> confirmText = new ObservableField<>();
        public final ObservableField<String> cancelText = new ObservableField<>();
        public View.OnClickListener confirmClickListener;
        public View.OnClickListener cancelClickListener;
    }
}
