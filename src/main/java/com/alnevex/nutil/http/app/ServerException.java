/*
 * Checked exception carrying the server's message; the adapters raise it for business codes other
 * than 500.
 */
package com.alnevex.nutil.http.app;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
