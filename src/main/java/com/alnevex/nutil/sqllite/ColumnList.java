/*
 * Keeps a table's column definitions, where a column matches a name only when its columnName
 * equals it exactly, case included.
 */
package com.alnevex.nutil.sqllite;

import com.alnevex.nutil.base.BaseMyList;

final class ColumnList extends BaseMyList<TableColumn,String>{
    private static final long serialVersionUID = 1L;

    final GciSqlTable table;

    ColumnList(GciSqlTable table){
        this.table = table;
    }
    @Override
    protected final boolean matches(TableColumn tableColumn, String value) {
        return tableColumn.columnName.equals(value);
    }
}
