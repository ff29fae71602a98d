/*
 * Sets the content type with a UTF-8 charset, then writes the given text as the whole body through
 * the response writer and flushes it. The JSON and plain-text entry points differ only in the
 * content type they pass to the shared writer.
 */
package com.ralvalor.common.tools;

import com.google.common.base.Throwables;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

/**
 * Writes a text body straight to the response in UTF-8.
 */
public class ResponseUtils {

    /**
     * The text is written as given; it must already be serialized JSON.
     */
    public static void writeUtf8JSON(HttpServletResponse response, String text) {
        write(response, "application/json;charset=UTF-8", text);
    }

    public static void writeUtf8Text(HttpServletResponse response, String text) {
        write(response, "text/plain;charset=UTF-8", text);
    }

    /**
     * setContentType comes before getWriter on purpose: the servlet writer takes its encoding from
     * the charset known when it is obtained, so the reverse order would leave the text unencoded
     * as UTF-8.
     */
    private static void write(HttpServletResponse response, String contentType, String text) {
        response.setContentType(contentType);
        try {
            PrintWriter writer = response.getWriter();
            writer.write(text);
            writer.flush();
        } catch (IOException e) {
            // Rethrows the IOException wrapped in an unchecked exception, so callers need no
            // throws clause but still see the failure.
            Throwables.propagate(e);
        }
    }
}
