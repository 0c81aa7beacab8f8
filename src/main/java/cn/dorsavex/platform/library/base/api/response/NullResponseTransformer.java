package cn.dorsavex.platform.library.base.api.response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Like {@link ResponseTransformer}, but a success whose retData is null is still a success:
 * the payload is handed on wrapped in an {@link Optional}.
 */
public class NullResponseTransformer<T> implements ObservableTransformer<BaseResponse<T>, Optional<T>> {

    @Override
    public ObservableSource<Optional<T>> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.map(response -> {
            ResponseTransformer.checkSuccess(response);
            return new Optional<>(response.getRetData());
        });
    }
}
