/*
 * Maps a STOMP frame to its payload text, returning an empty string for a null frame.
 * EMPTY_MESSAGE is the placeholder frame that topic() emits when no client exists.
 */
package com.zalrera.puluoyun.wuerhe.socket;

import io.reactivex.functions.Function;

import ua.naiksoftware.stomp.dto.StompMessage;

public class StompMessageToStringFunction implements Function<StompMessage, String> {
    public final static StompMessage EMPTY_MESSAGE = new StompMessage("", null, "");


    @Override
    public String apply(StompMessage stompMessage) throws Exception {
        if (stompMessage == null) {
            return "";
        }
        return stompMessage.getPayload();
    }
}
