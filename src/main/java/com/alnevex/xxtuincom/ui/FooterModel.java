package com.alnevex.xxtuincom.ui;

/**
 * The footer row of a list (e.g. "clear history").
 */
public class FooterModel {
    public String title;
}
