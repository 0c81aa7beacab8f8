package com.zalrera.puluoyun.wuerhe.socket;

import cn.dorsavex.platform.library.util.util.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.functions.Function;

/**
 * Parses a JSON string into T; T is read from the anonymous subclass's type argument.
 */
public abstract class JsonParserFun<T> implements Function<String, T> {
    private final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    @Override
    public T apply(String json) throws Exception {
        return GsonUtils.fromJson(json, type);
    }
}
