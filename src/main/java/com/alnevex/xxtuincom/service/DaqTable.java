/*
 * Keeps a local SQLite log of foreground periods as DaqModel rows and uploads them once the oldest
 * row is more than three hours old. One shared instance comes from getInstance, and refreshDaq is
 * the only caller of insertDaq. The onlineSubscription field, shared with DaqTableCallBack, blocks
 * a second upload while one is running.
 */
package com.alnevex.xxtuincom.service;

import android.content.Context;

import com.alnevex.nutil.sqllite.GciSqlTable;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SendOnlineQuery;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.BooleanSubscription;

public class DaqTable extends GciSqlTable<DaqModel> {

    private Context context;

    private static DaqTable instance;
    private static int VERSION = 1;

    public static DaqTable getInstance(Context context) {
        if (instance == null) {
            instance = new DaqTable("xxt_db", "tableDaq", context, DaqModel.class, VERSION);
        }
        // The context is replaced on every call, so the most recent caller's context is the one
        // kept.
        instance.context = context;
        return instance;
    }

    private DaqTable(String dbName, String tableName, Context context, Class<DaqModel> entityClass, int version) {
        super(dbName, tableName, context, entityClass, version);
    }

    @Override
    public final void defineColumns() {
        addPrimaryKeyColumn("id", (byte) 3,8);
        addColumn("start", (byte) 2,20);
        addColumn("end", (byte) 2,20);
    }

    @Override
    public final String keyFieldName() {
        return "id";
    }

    /**
     * 清空本地保存的所有数据
     */
    public final void clearTable() {
        super.deleteWhere("1=1");
    }

    Subscription onlineSubscription;
    /**
     * 新增一条在线记录
     */
    private void insertDaq(int lastId) {
        DaqModel daqModel = new DaqModel();
        long currentMillions = System.currentTimeMillis();
        // Ids count up from the given one, so the first row gets 1. Start and end both equal now,
        // so a row that is never extended is left out of uploads by the "start <> end" filter.
        daqModel.id = lastId + 1;
        daqModel.start = String.valueOf(currentMillions);
        daqModel.end = String.valueOf(currentMillions);
        super.insert(daqModel);
    }

    /**
     * 刷新最近的上一个在线记录
     */
    public final void refreshDaq() {
        // The min-id row is the oldest record and drives the three-hour upload check; the max-id
        // row is the newest and drives the gap check. Both stay null on an empty table.
        List<DaqModel> firstDatas = super.query("id=(SELECT min(id) FROM tableDaq)");
        DaqModel firstDaq = null;
        if (firstDatas.size() > 0) {
            firstDaq = firstDatas.get(0);
            new StringBuilder("getFirstDaq:").append(MyApplication.getInstance().gson.toJson(firstDaq));
        }

        List<DaqModel> lastDatas = super.query("id=(SELECT max(id) FROM tableDaq)");
        DaqModel lastDaq = null;
        if (lastDatas.size() > 0) {
            lastDaq = lastDatas.get(0);
            new StringBuilder("getLastDaq:").append(MyApplication.getInstance().gson.toJson(lastDaq));
        }

        long currentMillions = System.currentTimeMillis();
        if (firstDaq == null) {//本地数据库还没有记录
            insertDaq(0);
        } else if (currentMillions - Long.valueOf(firstDaq.start) > 3 * 60 * 60 * 1000) {
            //离本地第一次使用时间超过3小时，上传在线数据
            if (onlineSubscription == null || onlineSubscription.isUnsubscribed()) {
                // Reached when the oldest start is over 10,800,000 ms old. While that holds,
                // refreshes record nothing new until a successful upload clears the table.
                SendOnlineQuery onlineQuery = new SendOnlineQuery(super.query("1=1 AND start <> end"));//只上传起止时间不同的记录
                BaseRequest request = new BaseRequest(onlineQuery);
                // Held until the request finishes, so refreshes meanwhile send no second upload.
                onlineSubscription = BooleanSubscription.create();
                HttpDataController.getInstance().httpWebDataAsyn("system/user/onlineData", request, String.class, new DaqTableCallBack(this));
            }
        } else if (currentMillions - Long.valueOf(lastDaq.end) > 40 * 1000) {//离上次修改时间
            insertDaq(lastDaq.id);
        } else {
            // Otherwise the newest row is stretched to now, e.g. end 1,000,000 and now 1,030,000.
            // Delete then insert rewrites it under the same id.
            lastDaq.end = String.valueOf(currentMillions);
            super.deleteEntity(lastDaq);
            super.insert(lastDaq);
        }
    }

}
