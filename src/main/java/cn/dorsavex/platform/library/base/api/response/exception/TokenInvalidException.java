package cn.dorsavex.platform.library.base.api.response.exception;

/**
 * The session has ended (retCode "402"): the user must log in again.
 */
public class TokenInvalidException extends BaseException {
    public static final String TOKEN_INVALID_CODE = "402";

    public TokenInvalidException(String message) {
        super(TOKEN_INVALID_CODE, message);
    }
}
