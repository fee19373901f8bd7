/*
 * Declares an empty public class with no fields or methods.
 */
package com.alnevex.nutil.Animation;

public class AnimationManager {
}
