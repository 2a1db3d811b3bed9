// Stand-in for the GDT ad SDK's error, which is not here.
package com.qq.e.comm.util;

public class AdError {

    private final String errorMsg;

    /**
     * The error code is dropped and there is no getErrorCode here, unlike the GDT SDK's AdError,
     * which returns it.
     */
    public AdError(int errorCode, String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
