/*
 * Row list whose matching rule is the owning adapter's isMatch, used by findFirst and
 * removeMatching.
 */
package com.alnevex.nutil.base;

/**
 * 行对象列表，按适配器的条件匹配
 *
 */
final class AdapterItemList extends BaseMyList// 行对象列表
{
			final BaseGciAdapter adapter;
		
		AdapterItemList(BaseGciAdapter adapter){
			this.adapter=adapter;
		}
		@Override
		public final boolean matches(Object c, Object match) {
			return adapter.isMatch(c,match);
		}
	}
