package app.core;

import dralalio.launcher.util.exception.ParseServerResponseException;

/** Turns a server response body into an object. */
public interface ResponseParser {
    Object parseResponse(HttpBody body, StringDecoder format) throws ParseServerResponseException;
}
