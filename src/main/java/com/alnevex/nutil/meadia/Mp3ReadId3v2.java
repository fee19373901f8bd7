package com.alnevex.nutil.meadia;

public class Mp3ReadId3v2 {
}
