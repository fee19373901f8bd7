/*
 * Lets WebView JavaScript call getSubWay, which returns whatever the assigned model's
 * getSubWayData supplies; the model must be set first.
 */
package com.alnevex.xxtuincom.ui;

import android.webkit.JavascriptInterface;

/**
 * 地铁相关，webview的JS接口
 */
public class SubWayInterface {
  public  interface  SubWayModelInterface{
      String getSubWayData();
  }
  public static class SubWayWebModel{

  }
    SubWayModelInterface model;

    @JavascriptInterface
    public String getSubWay(){
     return model.getSubWayData();
    }
}
