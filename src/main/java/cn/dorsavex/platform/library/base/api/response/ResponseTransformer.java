package cn.dorsavex.platform.library.base.api.response;

import cn.dorsavex.platform.library.base.api.response.exception.BaseException;
import cn.dorsavex.platform.library.base.api.response.exception.TokenInvalidException;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns a stream of {@link BaseResponse} into its payload. A retCode other than "0000" fails
 * with a {@link BaseException} carrying the code ("402" with a {@link TokenInvalidException});
 * a success without payload fails too (use {@link NullResponseTransformer} for those).
 */
public class ResponseTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.map(response -> {
            checkSuccess(response);
            T data = response.getRetData();
            if (data == null) {
                throw new BaseException(response.getRetCode(), "返回数据为空");
            }
            return data;
        });
    }

    /** Throws the matching exception unless the response is a success. */
    static void checkSuccess(BaseResponse<?> response) {
        if (response.isSuccess()) {
            return;
        }
        if (TokenInvalidException.TOKEN_INVALID_CODE.equals(response.getRetCode())) {
            throw new TokenInvalidException(response.getRetMsg());
        }
        throw new BaseException(response.getRetCode(), response.getRetMsg());
    }
}
