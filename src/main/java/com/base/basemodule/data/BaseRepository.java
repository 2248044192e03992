/*
 * Empty base class for repositories; declares no state or behavior.
 */
package com.base.basemodule.data;

public class BaseRepository {
}
