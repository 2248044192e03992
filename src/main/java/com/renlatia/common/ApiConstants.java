/*
 * Shared names for handling API results: a success code, two separate codes both named as
 * authentication failure, and action and message keys for reporting it.
 */
package com.renlatia.common;

public class ApiConstants {
    public static final String AUTH_FAILED_ACTION =
            "AUTH_FAILED_ACTION";
    public static final String AUTH_FAILED_MSG = "AUTH_FAILED_MSG";

    public static final int SUCCESS = 0;
    public static final int AUTH_FAILED = 412;
    public static final int AUTH_FAILED_2 = 10008;
}
