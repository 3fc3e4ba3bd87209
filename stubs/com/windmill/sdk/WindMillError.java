/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. The
 * error a failed load reports.
 */
package com.windmill.sdk;

public class WindMillError {
    private final int errorCode;
    private final String message;

    WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
