package com.alnevex.nutil.file;

/**
 * Empty base type; only checked for null before a picked image is decoded.
 */
public abstract class OnPickImageCallBack {
}
