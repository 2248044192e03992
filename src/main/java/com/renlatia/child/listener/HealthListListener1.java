/*
 * Generic form of the same two-callback list contract, with the item type left as T.
 */
package com.renlatia.child.listener;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public interface HealthListListener1<T> {
    void initPupoData(List<T> list);
    void onItemClick(AdapterView<?> parent, View view, int position);
}
