/*
 * A GciSqlTable whose defineColumns only sets scanFields and whose key name is read from @Column
 * annotations.
 */
package com.alnevex.nutil.sqllite;

import android.content.Context;

import com.alnevex.nutil.sqllite.annotation.Column;

import java.lang.reflect.Field;

public class GciOrmSqlTable<T> extends GciSqlTable<T>{
	private String primaryKeyName;
	@Override
	public final void defineColumns() {	
		scanFields = true;
	}


	@Override
	public final String keyFieldName(){
		// The result is cached after the first scan. If several fields are marked primaryKey, the
		// last one in getFields order wins. If none is marked, null is returned and the scan
		// repeats on each call.
		if(primaryKeyName == null){
			Field[] fields = getFields();
			for(Field field : fields){
				Column column = field.getAnnotation(Column.class);
				if(column != null){
					 if(column.primaryKey()){
						 primaryKeyName = field.getName();
					 } 
				}
			}
		}
		
		return primaryKeyName;		
	}
	
	
	protected GciOrmSqlTable(String dbName, String tableName, Context context, Class<T> entity, int version) {
		super(dbName, tableName, context, entity, version);
	}

}
