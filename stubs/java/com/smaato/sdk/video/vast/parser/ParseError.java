// Stand-in for Smaato's VAST parse error (com.smaato.sdk.video.vast.parser.ParseError).
package com.smaato.sdk.video.vast.parser;

public class ParseError {
    public final String name;
    public final Exception exception;

    ParseError(String name, Exception exception) {
        this.name = name;
        this.exception = exception;
    }

    public static ParseError buildFrom(String name, Exception exception) {
        return new ParseError(name, exception);
    }
}
