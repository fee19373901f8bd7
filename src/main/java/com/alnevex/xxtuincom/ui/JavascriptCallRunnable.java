/*
 * Runs a named JavaScript function in Html5Activity's web view with one argument. It first stores
 * the function name in the activity's ticket field. It touches the web view, so it has to run on
 * the thread that created that view.
 */
package com.alnevex.xxtuincom.ui;

final class JavascriptCallRunnable implements Runnable {
    private final Html5Activity activity;
    private final String functionName;
    private final String argument;

    JavascriptCallRunnable(Html5Activity html5Activity, String fun, String arg) {
        activity = html5Activity;
        functionName = fun;
        argument = arg;
    }

    @Override
    public final void run() {
        Html5Activity html5Activity = this.activity;
        String method = this.functionName;
        String arg = this.argument;
        html5Activity.ticket = method;
        // Calls the named JavaScript function in the page with the given argument.
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:").append(method);
        // The argument is inserted as raw text, so a string argument must carry its own quotes: fn
        // with 'ok' gives javascript:fn('ok').
        sb.append("(").append(arg);
        sb.append(")");
        String stringBuffer = sb.toString();
        html5Activity.webView.loadUrl(stringBuffer);
    }
}
