/*
 * Checked exception carrying errmsg, raised by the adapters for business code 500.
 */
package com.alnevex.nutil.http.app;

public class UnknownException extends Exception {
    public UnknownException(String message) {
        super(message);
    }
}
