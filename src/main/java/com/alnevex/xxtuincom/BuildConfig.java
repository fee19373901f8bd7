package com.alnevex.xxtuincom;

public final class BuildConfig {
}
