// Stand-in for the ly.adpoymer app download item.
package com.ly.adpoymer.model;

public class ApkBean {
    public final String packageName;
    public final String name;
    public final String url;

    public ApkBean(String packageName, String name, String url) {
        this.packageName = packageName;
        this.name = name;
        this.url = url;
    }
}
