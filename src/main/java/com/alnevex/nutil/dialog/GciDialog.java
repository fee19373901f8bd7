/*
 * Pairs an AlertDialog with a millisecond timestamp; MessageBoxTask sends it as the payload that
 * DismissHandler closes.
 */
package com.alnevex.nutil.dialog;

import android.support.v7.app.AlertDialog;

public class GciDialog {
    public AlertDialog dialog;
    public long timestamp;
}
