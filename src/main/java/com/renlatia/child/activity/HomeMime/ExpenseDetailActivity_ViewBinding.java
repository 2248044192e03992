/*
 * Sets ExpenseDetailActivity's four TextView fields (time, name and two amount labels) from the
 * layout and wires the back row to back_ll. Each lookup throws if its id is missing or the view is
 * not of the expected type, so the layout must hold all five ids. unbind, allowed once, nulls the
 * fields and removes the back listener; a second call throws.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class ExpenseDetailActivity_ViewBinding implements Unbinder {
    private ExpenseDetailActivity target;

    /**
     * Held only so unbind can clear its listener.
     */
    private View view2131296353;

    public ExpenseDetailActivity_ViewBinding(ExpenseDetailActivity target) {
        // The window's decor view is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public ExpenseDetailActivity_ViewBinding(final ExpenseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.bill_detil_time = Utils.findRequiredViewAsType(source, R.id.bill_detil_time, "field 'bill_detil_time'", TextView.class);
        target.bill_detil_name = Utils.findRequiredViewAsType(source, R.id.bill_detil_name, "field 'bill_detil_name'", TextView.class);
        target.bill_detil_amout = Utils.findRequiredViewAsType(source, R.id.bill_detil_amout, "field 'bill_detil_amout'", TextView.class);
        target.bill_detil_amout1 = Utils.findRequiredViewAsType(source, R.id.bill_detil_amout1, "field 'bill_detil_amout1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
        view2131296353 = view;
        // The debouncing listener drops extra taps until re-enabled, so a quick double tap calls
        // back_ll once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back_ll();
            }
        });
    }

    @Override
    public void unbind() {
        ExpenseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bill_detil_time = null;
        target.bill_detil_name = null;
        target.bill_detil_amout = null;
        target.bill_detil_amout1 = null;

        view2131296353.setOnClickListener(null);
        view2131296353 = null;
    }
}
