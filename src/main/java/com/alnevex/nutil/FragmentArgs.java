/*
 * Serializable holder of a private string-keyed map of Serializable values, with a fixed
 * serialVersionUID.
 */
package com.alnevex.nutil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment参数统一封装类
 */
public class FragmentArgs implements Serializable {
    private static final long serialVersionUID = 5526514482404853100L;

    private Map<String, Serializable> values = new HashMap<>();
}
