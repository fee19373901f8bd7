/*
 * Wraps a single name string in a new model through the static fromName factory.
 */
package com.alnevex.xxtuincom.ui.transferplan.model;

public class BusPlanEndModel {
    public String name;

    public static BusPlanEndModel fromName(String name){
        BusPlanEndModel model = new BusPlanEndModel();
        model.name = name;
        return model;
    }
}
