/*
 * Database table of image cache records, one row per ImageCacheModel, reached through a lazily
 * created shared instance.
 */
package com.alnevex.nutil.imagecache;

import android.content.Context;

import com.alnevex.nutil.sqllite.GciSqlTable;

/**
 * 图片缓存表
 */
public class GciImageCacheTable extends GciSqlTable<ImageCacheModel> {
    private static GciImageCacheTable instance = null;

    public static GciImageCacheTable getInstance(Context context){
        // The first call's context creates the table; later calls return the same instance and
        // ignore their context.
        if(instance ==null){
            instance = new GciImageCacheTable("GciImageDB","ImageTable",context,ImageCacheModel.class);
        }
        return  instance;
    }
    private GciImageCacheTable(String sqlFileName, String tableName, Context context, Class<ImageCacheModel> T_Class) {
        super(sqlFileName, tableName, context, T_Class, 1);
    }

    @Override
    public  final void defineColumns() {
        addPrimaryKeyColumn("ID",(byte) 2,40);
        addColumn("ImagePath", (byte) 2, 120);
        addColumn("Zoom", (byte) 4, 0);
    }
    @Override
    public  final String keyFieldName() {
        // Names the same ID column that defineColumns declares as the primary key.
        return "ID";
    }
}
