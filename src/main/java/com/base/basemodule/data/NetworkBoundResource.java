/*
 * Abstract base typed by a result type and a request type; declares no members.
 */
package com.base.basemodule.data;

public abstract class NetworkBoundResource<ResultType, RequestType> {
}
