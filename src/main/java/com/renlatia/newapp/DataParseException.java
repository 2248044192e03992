/*
 * Checked exception for data parsing failures whose message always starts with the text "data
 * parse error".
 */
package com.renlatia.newapp;

/**
 *
 * @description:数据解析异常
 */
public class DataParseException extends Exception {

    public DataParseException(String msg) {
        super(msg);
    }

    @Override
    public String getMessage() {
        // Nothing separates the prefix from the message, so "bad json" becomes "data parse
        // errorbad json". A null message gives "data parse errornull".
        return "data parse error" + super.getMessage();
    }
}
