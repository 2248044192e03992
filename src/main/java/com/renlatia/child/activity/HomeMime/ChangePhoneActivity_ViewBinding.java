/*
 * Connects ChangePhoneActivity's fields and click methods to the views of its layout. The
 * constructor looks up each view in the source view, fails if one is absent or of the wrong type,
 * sets the three fields and attaches debouncing listeners that call verfi_btn, change_save_btn and
 * back_ll. unbind reverses this once: it clears the target's fields and each listener, and throws
 * if called again.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there refuses a second call.
     */
    private ChangePhoneActivity target;

    /**
     * Each clicked view is kept so unbind can remove its listener.
     */
    private View view2131297111;

    private View view2131296426;

    private View view2131296353;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // With only the activity given, lookups run on its window's decor view, so its content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error thrown when the id is not found.
        view = Utils.findRequiredView(source, R.id.verfi_btn, "field 'verfi_btn' and method 'verfi_btn'");
        target.verfi_btn = Utils.castView(view, R.id.verfi_btn, "field 'verfi_btn'", Button.class);
        view2131297111 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap calls verfi_btn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verfi_btn();
            }
        });
        target.change_phone_et = Utils.findRequiredViewAsType(source, R.id.change_phone_et, "field 'change_phone_et'", EditText.class);
        target.change_verfi_et = Utils.findRequiredViewAsType(source, R.id.change_verfi_et, "field 'change_verfi_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_save_btn, "method 'change_save_btn'");
        view2131296426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.change_save_btn();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back_ll();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verfi_btn = null;
        target.change_phone_et = null;
        target.change_verfi_et = null;

        // Removing the listeners stops the views from reaching the activity through them.
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131296426.setOnClickListener(null);
        view2131296426 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
    }
}
