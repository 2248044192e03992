/*
 * Request states that a DataStatus can report to the UI.
 */
package com.base.basemodule.data;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    HIDE,
    EMPTY
}
