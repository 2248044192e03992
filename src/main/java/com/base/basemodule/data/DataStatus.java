/*
 * Wraps the outcome of a data request for the UI as a Status, the data if any, and a message. The
 * constructor is private, so instances come only from the static factories, with one group per
 * status. All three fields are final, so a value never changes after creation.
 */
package com.base.basemodule.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps requested data together with its status and an optional message.
 *
 * @param <T> Type of the wrapped data.
 */
public class DataStatus<T> {
    // status of the request, an indicator to the UI.
    public final Status status;

    // Requested data.
    @Nullable
    public final T data;

    // Optional, error or success message.
    @Nullable
    public final String message;

    private DataStatus(Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> DataStatus<T> success(@NonNull T data) {
        return new DataStatus<T>(Status.SUCCESS, data, null);
    }

    public static <T> DataStatus<T> success(@NonNull T data, @NonNull String msg) {
        return new DataStatus<T>(Status.SUCCESS, data, msg);
    }

    /**
     * This message-only success leaves data null, so readers must null-check data even when status
     * is SUCCESS.
     */
    public static <T> DataStatus<T> success(@NonNull String msg) {
        return new DataStatus<T>(Status.SUCCESS, null, msg);
    }

    public static <T> DataStatus<T> error(@Nullable T data) {
        return new DataStatus<T>(Status.ERROR, data, null);
    }

    public static <T> DataStatus<T> error(@Nullable T data, @NonNull String msg) {
        return new DataStatus<T>(Status.ERROR, data, msg);
    }

    public static <T> DataStatus<T> error(@NonNull String msg) {
        return new DataStatus<T>(Status.ERROR, null, msg);
    }

    public static <T> DataStatus<T> empty(@Nullable T data) {
        return new DataStatus<T>(Status.EMPTY, data, null);
    }

    public static <T> DataStatus<T> empty(@Nullable T data, @NonNull String msg) {
        return new DataStatus<T>(Status.EMPTY, data, msg);
    }

    public static <T> DataStatus<T> empty(@NonNull String msg) {
        return new DataStatus<T>(Status.EMPTY, null, msg);
    }

    /**
     * The loading and hide factories allow both data and message to be null; for example,
     * loading(null) resolves to the String overload and gives status LOADING with no data and no
     * message.
     */
    public static <T> DataStatus<T> loading(@Nullable T data, @Nullable String msg) {
        return new DataStatus<T>(Status.LOADING, data, msg);
    }

    public static <T> DataStatus<T> loading(@Nullable String msg) {
        return new DataStatus<T>(Status.LOADING, null, msg);
    }

    public static <T> DataStatus<T> hide(@Nullable T data, @Nullable String msg) {
        return new DataStatus<T>(Status.HIDE, data, msg);
    }

    public static <T> DataStatus<T> hide(@Nullable String msg) {
        return new DataStatus<T>(Status.HIDE, null, msg);
    }
}
