/*
 * A plain dialog that shows items from a caller-supplied RecyclerView adapter in a vertical list,
 * with a cancel button below it. onCreate sets the layout and wires up the views. Tapping cancel
 * notifies the optional listener with confirm set to true, then dismisses the dialog.
 */
package com.renlatia.child.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.child.R;
import com.renlatia.child.adapter.DialogRecyclerviewAdapter;

public class BottomRecyDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private TextView menu_cancel;
    private OnCancelListener cancelListener;
    private DialogRecyclerviewAdapter mAdapter;

    /**
     * The only constructor that supplies the list adapter; it uses the default dialog theme and
     * sets no cancel listener.
     */
    public BottomRecyDialog(Context context, DialogRecyclerviewAdapter adapter)
    {
        super(context);
        mContext = context;
        mAdapter=adapter;
    }

    public BottomRecyDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    /**
     * Uses the given theme and cancel listener but supplies no adapter.
     */
    public BottomRecyDialog(Context context, int theme, String txt, OnCancelListener cancelListener) {
        super(context, theme);
        this.mContext = context;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_selet);
        setCanceledOnTouchOutside(false); //点击外部不可dismiss
        initView();
    }


    /**
     * Must run after setContentView, because the views are looked up in that layout.
     */
    private void initView() {
        mRecyclerView=findViewById(R.id.dialog_recylerview);
        menu_cancel=findViewById(R.id.menu_cancel);
        LinearLayoutManager layoutManager =new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);
        menu_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu_cancel) {
            if (cancelListener != null) {
                // The listener runs before dismiss, while the dialog is still showing.
                cancelListener.onCancelClick(this, true);
            }
            dismiss();
        }
    }

    public interface OnCancelListener {
        public void onCancelClick(Dialog dialog, boolean confirm);
    }
}
