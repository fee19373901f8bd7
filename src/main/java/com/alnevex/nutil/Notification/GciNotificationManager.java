/*
 * Declares an empty public class with no members.
 */
package com.alnevex.nutil.Notification;

public class GciNotificationManager {
}
