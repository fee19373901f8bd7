/*
 * Declares a public class with no fields or methods.
 */
package com.alnevex.nutil.dialog;

public class GciSysDialogManager {
}
