/*
 * Maps an entity class T onto one SQLite table in a database file under the app's files directory.
 * The constructor collects column definitions through defineColumns (plus field annotations when
 * scanFields is set), then init creates the table or rebuilds it when the version stored in shared
 * preferences differs. Queries, inserts and deletes move values between rows and T's public fields
 * by matching field names to column names through reflection. Every operation borrows the
 * connection through openDatabase and returns it with closeDatabase, a per-path reference count
 * shared by all instances that use the same database file.
 */
package com.alnevex.nutil.sqllite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alnevex.nutil.base.BaseMyList;
import com.alnevex.nutil.comm.SharePreference;
import com.alnevex.nutil.sqllite.annotation.AutoIncrement;
import com.alnevex.nutil.sqllite.annotation.Column;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/***
 * 数据库管理模块
 *
 * <p>
 *     开发流程:每个Sqlite表创建一个实体类
 *     设计好Table结构,定义相关的Column,写入 defineColumns 方法
 *     指定表的主键,定义 keyFieldName 方法
 * </p>
 * <p>
 *     使用:
 *     1.自动创建表,或更新表的字段结构
 *     实例化一个对应的数据表类即可,构造时会自动初始化.
 *     表不存在时创建,如表已经存在且版本号不一致,则更新表结构
 *
 *     2.增删改查
 *     尽量使用 query , insert , deleteById 等方法实现比较方便
 */
public abstract class GciSqlTable<T> {
    /**
     * These three maps are static and keyed by database path, so every table instance on one file
     * shares one lock, one open-count and one open connection.
     */
    private static HashMap<String, Object> lockMap = new HashMap<>();
    private static HashMap<String, AtomicInteger> counterMap = new HashMap<>();
    private static HashMap<String, SQLiteDatabase> databaseMap = new HashMap<>();

    /**
     * Returns the same lock object for a name on every call, creating it on the first; the
     * class-level synchronization stops two callers from each creating their own lock.
     */
    private static synchronized Object lockFor(String dbname){
        if(lockMap.containsKey(dbname)){
            return lockMap.get(dbname);
        }
        Object v = new Object();
        lockMap.put(dbname,v);
        return v;
    }

    private static synchronized AtomicInteger counterFor(String dbname){
        if(counterMap.containsKey(dbname)){
            return counterMap.get(dbname);
        }
        AtomicInteger v = new AtomicInteger();
        counterMap.put(dbname,v);
        return v;
    }

    /**
     * Columns keep the order they were added in, and that order sets both the CREATE TABLE column
     * order and the column order of insert.
     */
    private BaseMyList<TableColumn,String> columns = new ColumnList(this);

    private String dbPath = "";
    private String tableName = "";
    private Class<T> entityClass = null;
    /**
     * Built lazily on the first query and never reset, which works only because columns are all
     * defined during construction.
     */
    private String columnListCache = null;
    private Field[] fieldCache = null;

    private int version = -1;
    private Context context;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Read right after defineColumns returns, so a subclass that sets it to true inside
     * defineColumns gets the annotated fields appended after its explicit columns.
     */
    boolean scanFields = false;

    /**
     * 构造函数
     * @param dbName    数据库名称
     * @param tableName 表名称
     * @param context   Context
     * @param entity    T的Class
     * @param version   数据库版本号
     */
    public GciSqlTable(String dbName,String tableName,Context context,Class<T> entity,int version){
        // Instances given the same dbName resolve to the same path and so share one file and one
        // entry in the static maps.
        String sPath = context.getFilesDir().getAbsolutePath() + "/GciDataBase/";
        this.dbPath = sPath + dbName;
        this.context = context.getApplicationContext();
        this.entityClass = entity;
        this.tableName = tableName;
        this.version = version;
        // Runs inside the superclass constructor, before the subclass's own field initializers, so
        // defineColumns must not rely on subclass instance fields.
        defineColumns();
        if (scanFields) {
            scanColumnAnnotations();
        }
        init();
    }

    /***
     * 子类必须定义表的字段结构
     */
    public abstract void defineColumns();

    /***
     * 添加表字段
     * @param name 列名
     * @param sqlType SQL 类型
     * @param length 长度,设置为0表示不限制
     */
    public final void addColumn(String name, byte sqlType, int length){
        TableColumn tableColumn = new TableColumn(name,(byte) 0,sqlType,length);
        columns.add(tableColumn);
    }

    /***
     * 标记 主键
     * @param name  列名
     * @param sqlType SQL 类型
     * @param length 长度,设置为0表示不限制
     */
    public final void addPrimaryKeyColumn(String name, byte sqlType, int length){
        // Declares keyKind 1, a plain primary key; the auto-increment kind 2 is produced only
        // through the annotation scan or the TableColumn constructor.
        TableColumn tableColumn = new TableColumn(name,(byte) 1,sqlType,length);
        columns.add(tableColumn);
    }

    /**
     * Scans only public fields, inherited ones included, that carry Column; no check is made
     * against columns already added by name.
     */
    private void scanColumnAnnotations() {
        for (Field f : entityClass.getFields()) {
            Column a = f.getAnnotation(Column.class);
            if (a != null) {
                TableColumn tc = new TableColumn();
                tc.columnName = f.getName();
                if (a.primaryKey()) {
                    AutoIncrement au = f.getAnnotation(AutoIncrement.class);
                    if (au != null) {
                        tc.keyKind = 2;
                    } else {
                        tc.keyKind = 1;
                    }
                }
                // An auto-increment key gets sqlType -1, so columnTypeSql emits no type and
                // createTable supplies " INTEGER PRIMARY KEY", making the column SQLite's rowid
                // alias.
                if (tc.keyKind == 2) {
                    tc.sqlType = -1;
                } else {
                    tc.sqlType = a.sqlType();
                }
                tc.length = a.length();
                columns.add(tc);
            }
        }
    }

    /**
     * 子类必须指定 KEY 字段,一般为自增主键
     * @return 主键字段名称
     */
    public abstract String keyFieldName();

    /***
     * 初始化表结构,会对表结构进行自动更新
     */
    private void init(){
        boolean update = true;
        SQLiteDatabase db = null;
        SharePreference sp = SharePreference.getInstance(context);
        // The stored version is keyed by table name alone, under "Table_" plus the name.
        String oldVersion = sp.getString("Table_"+tableName);
        if (oldVersion == null || "".equals(oldVersion)) {
            // 表尚未创建过
            update = false;
        } else {
            // This parse sits outside the try, so a non-numeric stored value throws from the
            // constructor; an equal version returns without opening the database.
            if (Integer.parseInt(oldVersion) != version) {
                // 版本号不一致，需要对表进行修改操作
                update = true;
            } else {
                return;
            }
        }

        try {
            if(update){
                String sTableNameTemp = tableName+"_Temp";
                String sNewTable = "ALTER TABLE " + tableName + " RENAME TO " + sTableNameTemp + ";";
                String sDropNew = "DROP TABLE IF EXISTS " + sTableNameTemp;
                db = openDatabase();
                // Column names are read before the rename, so they describe the old table's
                // layout.
                List<String> oldCols = existingColumns(db);

                db.beginTransaction();
                // Drops any temp table left over from an earlier run so the rename below does not
                // collide with it.
                db.execSQL(sDropNew);
                db.execSQL(sNewTable);
                createTable(db);
                StringBuilder sb = new StringBuilder(350).append("INSERT INTO ").append(
                        tableName).append("(");
                String s = "";
                // Copies only columns present in both the old table and the new definition. For
                // example, old (id,name,age) and new (id,name,email) give "INSERT INTO t(id,name)
                // SELECT id,name From t_Temp"; email takes its default and age's data is dropped.
                for (String oc : oldCols) {
                    if (columns.containsMatch(oc)) {
                        s += oc + ",";
                    }
                }
                // With no column in common, nothing is copied and the new table starts empty.
                if (s.length() > 0) {
                    s = s.substring(0, s.length() - 1);
                    sb.append(s);
                    sb.append(") SELECT ");
                    sb.append(s);
                    sb.append(" " + "From ").append(sTableNameTemp);
                    db.execSQL(sb.toString());
                }
                db.execSQL(sDropNew);
                // Reached only when every step succeeded; an exception skips it, so endTransaction
                // rolls everything back and the stored version stays old, and the rebuild is tried
                // again on the next construction.
                db.setTransactionSuccessful();
                sp.putString("Table_"+tableName,""+version);
            }else {
                // The create path opens and releases its own connection and leaves db null, so the
                // finally block below does nothing for it.
                SQLiteDatabase created = openDatabase();
                try {
                    createTable(created);
                } finally {
                    closeDatabase();
                }
                sp.putString("Table_"+tableName,""+version);
            }
        } catch (Exception e) {
            // 建表或更新表结构失败时输出
            e.printStackTrace();
        }finally {
            // db is assigned only on the update path, which opened the connection and began the
            // transaction.
            if(db != null){
                db.endTransaction();
                closeDatabase();
            }
        }
    }

    /**
     * Builds "create table if not exists name(col type, ...)"; with no columns defined it runs
     * nothing.
     */
    private void createTable(SQLiteDatabase db) {
        if (columns.size() == 0) {
            return;
        }
        StringBuffer sb = new StringBuffer(350);
        sb.append("create table if not exists ");
        sb.append(tableName);

        sb.append("(");
        for (TableColumn tc : columns) {
            sb.append(tc.columnName);
            if (tc.keyKind > 0) {
                // For a keyKind 1 string column named code with length 20 and the default
                // defaultValue of "", this yields "code VARCHAR(20)  NOT NULL DEFAULT ''  PRIMARY
                // KEY NOT NULL".
                sb.append(columnTypeSql(tc.sqlType,tc.length,tc.defaultValue));
                switch (tc.keyKind) {
                    case 1: // 主键
                        sb.append(" PRIMARY KEY NOT NULL");
                        break;
                    case 2: // 自增主键
                        sb.append(" INTEGER PRIMARY KEY");
                        break;
                }
            } else {
                sb.append(columnTypeSql(tc.sqlType,tc.length,tc.defaultValue));
            }
            // Leaves out the comma after the last column by comparing each column's identity with
            // the list's final element.
            if (tc != columns.get(columns.size() - 1)) {
                sb.append(",");
            }
        }
        sb.append(")");
        db.execSQL(sb.toString());
    }

    /**
     * Reference-counted open: the caller that raises the count from 0 to 1 opens the file and
     * stores the handle, and later callers get that stored handle. Each call must be paired with
     * exactly one closeDatabase.
     */
    private SQLiteDatabase openDatabase(){
        synchronized (lockFor(dbPath)){
            AtomicInteger counter = counterFor(dbPath);
            int times = counter.incrementAndGet();
            if(times == 1){
                SQLiteDatabase db = context.openOrCreateDatabase(dbPath,Context.MODE_PRIVATE,null);
                synchronized (databaseMap) {
                    databaseMap.put(dbPath,db);
                }
                return db;
            }
            synchronized (databaseMap) {
                return databaseMap.get(dbPath);
            }
        }
    }

    private void closeDatabase(){
        synchronized (lockFor(dbPath)){
            AtomicInteger counter = counterFor(dbPath);
            int times = counter.decrementAndGet();
            // The last release closes and forgets the handle; resetting the count to 0 keeps an
            // extra release from pushing it negative, so the next open still sees 1 and reopens.
            if(times <=0){
                SQLiteDatabase db;
                synchronized (databaseMap) {
                    db = databaseMap.get(dbPath);
                }
                if(db != null && db.isOpen()){
                    db.close();
                    synchronized (databaseMap) {
                        databaseMap.remove(dbPath);
                    }
                }
                counter.set(0);
            }
        }
    }

    /***
     * 按条件查询
     * @param where 查询语句,不含where,为空表示查询所有数据
     */
    public final List<T> query(String where){
        // Lists the defined columns explicitly, in definition order, and appends the where text as
        // given after " where ".
        String sSql = "SELECT "+buildColumnList()+" from "+tableName;
        if(where!=null && !"".equals(where))
            sSql += " where "+where;
        return queryRows(sSql);
    }

    /**
     * Creates one T per row with its no-argument constructor and fills each column-matched field
     * by its column's sqlType. A field that fails is logged and keeps its default value; a row
     * whose entity cannot be created is skipped. The cursor and the connection are both released
     * in finally.
     */
    private List<T> queryRows(String sql){
        SQLiteDatabase database = openDatabase();
        Cursor cursor = null;
        List<T> list = new ArrayList<>();
        try {
        cursor = database.rawQuery(sql,null);
        while (cursor.moveToNext()){
            try {
                T entity = entityClass.newInstance();
                for(Field field : getFields()){
                    try {
                        TableColumn column = columns.findFirst(field.getName());
                        if(column != null){
                            switch (column.sqlType){
                                case 2: // 字符串
                                    // Columns are looked up by field name, which works because the
                                    // SELECT names every column exactly as its field.
                                    field.set(entity,cursor.getString(cursor.getColumnIndex(field.getName())));
                                    break;
                                case 3: // 整数
                                case -1: // 自增
                                    // Integers are read as long and narrowed to the field's type;
                                    // a stored 300 gives 300 in an int field but 44 in a byte
                                    // field, the low eight bits.
                                    if(field.getType().equals(byte.class)){
                                        field.set(entity,(byte)cursor.getLong(cursor.getColumnIndex(field.getName())));
                                    }else if(field.getType().equals(int.class)){
                                        field.set(entity,(int)cursor.getLong(cursor.getColumnIndex(field.getName())));
                                    }else if(field.getType().equals(short.class)){
                                        field.set(entity,(short)cursor.getLong(cursor.getColumnIndex(field.getName())));
                                    }else {
                                        field.set(entity,cursor.getLong(cursor.getColumnIndex(field.getName())));
                                    }
                                    break;
                                case 4: // 浮点
                                    field.set(entity,cursor.getDouble(cursor.getColumnIndex(field.getName())));
                                    break;
                                case 5: // 日期时间
                                    String time = cursor.getString(cursor.getColumnIndex(field.getName()));
                                    // Dates are parsed with the same pattern insert writes; a null
                                    // or empty value leaves the field null.
                                    Date date = (time == null || "".equals(time)) ? null : dateFormat.parse(time);
                                    field.set(entity,date);
                                    break;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                list.add(entity);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return list;
    }

    /**
     * 插入数据
     */
    public final void insert(T data){
        // Builds the column list and the values list in column order, using only fields whose
        // names match columns. Auto-increment columns (sqlType -1) hit no switch case, so they are
        // left out and SQLite assigns the key. With columns id(-1), name(2) and created(5, null),
        // the result is "insert into t(name,created) values(?,null)" with args ["x"].
        SQLiteDatabase database = null;
        try {
            String sSql = "";
            String sCols = "";
            List<Object> args = new ArrayList<>();
            for(TableColumn column : columns){
                Field[] fields = getFields();
                for(int i=0;i<fields.length;i++){
                    if(column.columnName.equals(fields[i].getName())){
                        // The length before the switch shows whether this column added a value,
                        // and only then is its name added to sCols.
                        int before = sSql.length();
                        switch (column.sqlType){
                            case 2: // 字符串
                                Object object = fields[i].get(data);
                                if(object != null){
                                    args.add(object.toString());
                                }else {
                                    // A null string field is stored as an empty string, not NULL.
                                    args.add("");
                                }
                                sSql+="?,";
                                break;
                            case 3: // 整数
                            case 4: // 浮点
                                // A null boxed number throws here, and the catch below drops the
                                // whole insert.
                                args.add(fields[i].get(data).toString());
                                sSql+="?,";
                                break;
                            case 5: // 日期时间
                                Object value = fields[i].get(data);
                                if(value != null){
                                    args.add(dateFormat.format((Date)value));
                                    // The formatted text passes through SQLite's datetime(); a
                                    // null date writes SQL null directly.
                                    sSql+="datetime(?),";
                                }else {
                                    sSql+="null,";
                                }

                                break;
                        }
                        if (sSql.length() > before) {
                            sCols += column.columnName + ",";
                        }
                        break;
                    }
                }
            }
            // Trims the trailing commas; if no column contributed, substring(0,-1) throws and the
            // insert is skipped through the catch.
            sSql = "insert into "+tableName+"("+sCols.substring(0,sCols.length()-1)+") values("+sSql.substring(0,sSql.length()-1)+")";
            // Opened only after the SQL is built, so a failure above never changes the count, and
            // finally releases only a connection that was taken.
            database = openDatabase();
            database.execSQL(sSql, args.toArray());
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (database != null) {
                closeDatabase();
            }
        }
    }

    /**
     * 删除数据,where为空则表示删除所有表记录
     */
    public final void deleteWhere(String where){
        // The where text is appended as given; empty or null deletes every row. Unlike the other
        // methods, exceptions here reach the caller.
        String sourseSql = "delete from "+tableName;
        if(where!=null && !"".equals(where)){
            sourseSql+=" where "+where;
        }
        SQLiteDatabase database = openDatabase();
        try {
            database.execSQL(sourseSql);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Finds the column-matched public field named by keyFieldName, reads its value as text and
     * passes it to deleteById; without such a field nothing is deleted.
     */
    public final void deleteEntity(T data){
        try {
            Field[] fields = getFields();
            Field keyField = null;
            for (Field field : fields) {
                if (keyFieldName().equals(field.getName())) {
                    keyField = field;
                    break;
                }
            }
            if (keyField != null) {
                deleteById(keyField.get(data).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            String s = e.getMessage();
        }
    }

    /**
     * 根据主键值删除数据
     */
    public final void deleteById(String data){
        // Deletes only when the key name matches both an entity field and a defined column; the
        // value is bound as a parameter, not spliced into the SQL.
        try {
            Field[] fields = getFields();
            Field keyField = null;
            for (Field field : fields) {
                if (keyFieldName().equals(field.getName())) {
                    keyField = field;
                    break;
                }
            }
            if (keyField != null) {
                TableColumn column = columns.findFirst(keyFieldName());
                if(column != null){
                    SQLiteDatabase database = openDatabase();
                    try {
                        database.delete(tableName, keyFieldName()+" = ?", new String[]{String.valueOf(data)});
                    } finally {
                        closeDatabase();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            String s = e.getMessage();
        }
    }

    /**
     * 根据当前 T 类字段与表字段,匹配出T中对应表的Fields数组
     */
    public final Field[] getFields(){
        // Without any defined columns, all public fields are returned and nothing is cached;
        // otherwise the column-matched fields are filtered once and cached, which stays valid
        // because columns are fixed after construction.
        if(fieldCache == null){
            if(columns.size() <= 0){
                return entityClass.getFields();
            }else {
                ArrayList<Field> fields = new ArrayList<>();
                for(Field field : entityClass.getFields()){
                    TableColumn column = columns.findFirst(field.getName());
                    if(column != null){
                        fields.add(field);
                    }
                }
                fieldCache = new Field[fields.size()];
                for(int i=0;i<fields.size();i++){
                    fieldCache[i] = fields.get(i);
                }
            }
        }
        return fieldCache;
    }

    /***
     * 根据定义,从T类中将对应的字段枚举出来
     * @return 返回由","分割的字符串
     */
    private synchronized String buildColumnList(){
        // Columns id and name give "id,name"; with no columns the trailing-comma trim throws.
        if(columnListCache == null){
            columnListCache = "";
            for(TableColumn columns : columns){
                columnListCache += columns.columnName+",";
            }
            columnListCache = columnListCache.substring(0,columnListCache.length()-1);
        }
        return columnListCache;
    }

    private List<String> existingColumns(SQLiteDatabase db) {
        List<String> list = new ArrayList<String>();
        // Fetches at most one row, because only the cursor's column names are used and a cursor
        // reports them even when no row comes back.
        String sql = "SELECT * FROM " + tableName + " limit 0,1";
        Cursor c = db.rawQuery(sql, null);
        String[] names = c.getColumnNames();
        for (String name : names) {
            list.add(name);
        }
        c.close();
        return list;
    }

    /**
     * Returns the type fragment with spaces around it; sqlType -1 or any unlisted code yields no
     * type. With an empty defaultValue only strings gain NOT NULL DEFAULT ''; otherwise strings
     * and dates get a quoted default and numbers an unquoted one, so type 3 with default "0" gives
     * " INTEGER  DEFAULT 0".
     */
    private static String columnTypeSql(byte sqlType,int length,String defaultValue){
        String s = "";
        switch (sqlType){
            case 2: // 字符串
                if(length > 0){
                    s = " VARCHAR("+length+") ";
                }else {
                    s = " VARCHAR ";
                }
                break;
            case 5: // 日期时间
                s = " DATETIME ";
                break;
            case 3: // 整数
                s = " INTEGER ";
                break;
            case 4: // 浮点
                s = " double ";
                break;
        }
        if("".equals(defaultValue)){
            switch (sqlType){
                case 2:
                    s += " NOT NULL DEFAULT '' ";
                    break;
            }
        }else {
            switch (sqlType){
                case 2:
                case 5:
                    s += " DEFAULT '"+defaultValue+"'";
                    break;
                case 4:
                case 3:
                    s += " DEFAULT "+defaultValue;
                    break;
            }
        }
        return s;
    }
}
