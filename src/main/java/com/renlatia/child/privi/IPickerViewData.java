/*
 * Contract for picker items: each implementer supplies its own display string through one getter.
 */
package com.renlatia.child.privi;

public interface IPickerViewData {

    /**
     * 返回PickerView的内容
      */
    String getPickerViewText();

}
