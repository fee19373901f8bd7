package com.alnevex.until;

public final class BuildConfig {
}
