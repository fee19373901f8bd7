/*
 * Wraps a single name string in a new model through the static fromName factory.
 */
package com.alnevex.xxtuincom.ui.transferplan.model;

public class BusPlanStartModel {

    public String name;

    public static BusPlanStartModel fromName(String name){
        BusPlanStartModel model = new BusPlanStartModel();
        model.name = name;
        return model;
    }
}
