// Stand-in for com.github.jdsjlzx (LRecyclerView library, not served): item click callback; position is in the data list.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
