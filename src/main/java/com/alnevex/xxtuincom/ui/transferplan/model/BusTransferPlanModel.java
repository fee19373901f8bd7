/*
 * An empty model class with no fields or methods.
 */
package com.alnevex.xxtuincom.ui.transferplan.model;

public class BusTransferPlanModel {
}
