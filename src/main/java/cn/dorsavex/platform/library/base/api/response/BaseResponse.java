package cn.dorsavex.platform.library.base.api.response;

/**
 * The envelope every API answer comes in: retCode "0000" is success, retMsg the message and
 * retData the payload.
 */
public class BaseResponse<T> {
    public static final String SUCCESS_CODE = "0000";

    private String retCode;
    private String retMsg;
    private T retData;

    public BaseResponse() {
    }

    public BaseResponse(String retCode, String retMsg, T retData) {
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.retData = retData;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public T getRetData() {
        return retData;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(retCode);
    }
}
