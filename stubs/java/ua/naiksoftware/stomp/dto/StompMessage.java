// Stand-in for the STOMP client library (ua.naiksoftware.stomp.dto.StompMessage): a STOMP 1.2 frame, with the
// text form (command, escaped headers, blank line, body, NUL) both ways.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StompMessage {
    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders == null ? Collections.emptyList() : stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() { return stompCommand; }
    public String getPayload() { return payload; }

    /** The first header with this name (STOMP 1.2: a repeated header's first value wins), or null. */
    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    /** The frame as sent: headers escaped except in CONNECT and CONNECTED frames, ended by NUL. */
    public String compile() {
        boolean escape = escapes(stompCommand);
        StringBuilder frame = new StringBuilder(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) {
            String value = header.getValue() == null ? "" : header.getValue();
            frame.append(escape ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escape(value) : value).append('\n');
        }
        frame.append('\n');
        if (payload != null) frame.append(payload);
        return frame.append('\0').toString();
    }

    /** Parses one frame (without its NUL; leading heart-beat EOLs allowed); null for a bare heart-beat. */
    public static StompMessage from(String frame) {
        int start = 0;
        while (start < frame.length() && (frame.charAt(start) == '\n' || frame.charAt(start) == '\r')) start++;
        // A bare heart-beat gives null here, whereas the library's parser returns a frame with an
        // unknown command.
        if (start == frame.length()) return null;
        int end = frame.indexOf('\n', start);
        if (end < 0) end = frame.length();
        String command = stripCr(frame.substring(start, end));
        boolean escape = escapes(command);
        List<StompHeader> headers = new ArrayList<>();
        int pos = end + 1;
        while (pos < frame.length()) {
            int lineEnd = frame.indexOf('\n', pos);
            if (lineEnd < 0) lineEnd = frame.length();
            String line = stripCr(frame.substring(pos, lineEnd));
            pos = lineEnd + 1;
            if (line.isEmpty()) break;
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon), value = line.substring(colon + 1);
            headers.add(escape ? new StompHeader(unescape(key), unescape(value)) : new StompHeader(key, value));
        }
        String body = pos < frame.length() ? frame.substring(pos) : "";
        return new StompMessage(command, headers, body);
    }

    private static boolean escapes(String command) {
        return !"CONNECT".equals(command) && !"CONNECTED".equals(command);
    }

    private static String stripCr(String line) {
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    static String unescape(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 == s.length()) {
                out.append(c);
                continue;
            }
            char next = s.charAt(++i);
            switch (next) {
                case 'r': out.append('\r'); break;
                case 'n': out.append('\n'); break;
                case 'c': out.append(':'); break;
                case '\\': out.append('\\'); break;
                default: out.append('\\').append(next); break;
            }
        }
        return out.toString();
    }

    @Override
    public String toString() { return "StompMessage{" + stompCommand + ", " + stompHeaders + ", " + payload + "}"; }
}
