package com.alnevex.nutil.meadia;

public class Id3v2Info {
}
