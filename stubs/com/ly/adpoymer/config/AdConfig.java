// Stand-in for the ly.adpoymer managers' settings: the config mode ("config_default" or "config_everytime").
package com.ly.adpoymer.config;

public class AdConfig {
    public String configMode;
}
