/*
 * Empty subclass of the androidx FileProvider; all behavior is inherited unchanged.
 */
package com.renlatia.child.update;

import androidx.core.content.FileProvider;

public class DowFileProvider extends FileProvider {

}
