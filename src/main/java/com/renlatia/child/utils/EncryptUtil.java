package com.renlatia.child.utils;

/**
 * The same AES as com.renlatia.newapp.utils.EncryptUtil.
 */
public class EncryptUtil extends com.renlatia.newapp.utils.EncryptUtil {
}
