package com.alnevex.nutil.sqllite;

public class TableColumn {
    /***
     * 列名
     */
    public String columnName = "";
    /***
     * 主键特性
     * <p>
     *     0 无主键, 1 主键, 2 自增主键
     * </p>
     */
    public byte keyKind = 0;
    /**
     * 数据类型
     * <p>
     *     -1 自增, 2 字符串, 3 整数, 4 浮点, 5 日期时间
     * </p>
     */
    public byte sqlType = 0;
    /***
     * 长度限制,
     * <p>
     * 0表示不限制
     * </p>
     */
    public int length = 0;

    /***
     * 默认值
     * <p>
     * 空字符串表示不设置默认值
     * </p>
     */
    public String defaultValue = "";

    public TableColumn(){
    }
    public TableColumn(String name,byte keyKind, byte sqlType,int length){
        this.columnName = name;
        this.sqlType = sqlType;
        this.length = length;
        this.keyKind = keyKind;
        if(this.keyKind == 2){ // 自增
            this.sqlType = -1;
        }
    }

}
