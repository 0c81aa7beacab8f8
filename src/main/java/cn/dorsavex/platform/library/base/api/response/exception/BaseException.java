package cn.dorsavex.platform.library.base.api.response.exception;

/**
 * An API answer that is not a success: the server's retCode and message.
 */
public class BaseException extends RuntimeException {
    private final String errorCode;

    public BaseException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
