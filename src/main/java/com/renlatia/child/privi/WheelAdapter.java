/*
 * Indexed data source: items by position, a total count, and reverse lookup from item to index.
 */
package com.renlatia.child.privi;

public interface WheelAdapter<T> {
    /**
     * 返回指定索引处的数据项
     */
    T getItem(int index);

    int getItemsCount();

    int indexOf(T o);
}
