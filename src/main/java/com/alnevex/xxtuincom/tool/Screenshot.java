package com.alnevex.xxtuincom.tool;

/**
 * Declares no members, so an instance carries no state; Screenshot$1 only keeps a reference to it.
 */
public class Screenshot {}
