/*
 * Declares an empty public utility class with no members.
 */
package com.alnevex.xxtuincom.tool;

public class VersionDisUtil {}
