/*
 * Declares an empty class with no fields or methods.
 */
package com.alnevex.nutil.comm;

public class AlertDialogComm {
}
