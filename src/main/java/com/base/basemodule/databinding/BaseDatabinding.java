/*
 * Empty class in the databinding package; declares no fields or methods.
 */
package com.base.basemodule.databinding;

public class BaseDatabinding {
}
