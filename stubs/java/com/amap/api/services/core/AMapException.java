// Stand-in for AMap's search SDK (com.amap.api.services.core.AMapException): the search error type and result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The result code every search listener receives on success. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** A query the stand-in cannot answer (missing or invalid parameters). */
    public static final int CODE_AMAP_INVALID_PARAMS = 1901;

    private final int errorCode;

    public AMapException(String message) {
        this(message, CODE_AMAP_INVALID_PARAMS);
    }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
