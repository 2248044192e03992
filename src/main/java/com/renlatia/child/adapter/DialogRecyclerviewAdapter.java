package com.renlatia.child.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 底部列表弹窗（BottomRecyDialog）的列表适配器。
 */
public abstract class DialogRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
