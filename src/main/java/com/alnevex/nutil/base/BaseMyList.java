package com.alnevex.nutil.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义List泛型列表
 * @param <T> 数据泛型
 * @param <F> 查询条件
 *
 */
public abstract class BaseMyList<T,F> extends ArrayList<T>
{
	private List<T> removeBuffer=null;
	protected interface IViewHoder{
		
	}
	public static interface ListSumReturn<T,F> { 
		
	}
	
	/**
	 * 查询匹配的项
	 * @param match
	 * @return 第一个匹配的项，无则为null
	 */
	public final T findFirst(F match)
	{
		// Linear scan. Returns the earliest match in list order, or null.
		for(int i=0;i<this.size();i++)
		{
			if(matches(this.get(i),match))
				return this.get(i);
		}
		return null;
	}
	
	public final boolean containsMatch(F match)
	{
		return (this.findFirst(match)!=null);
	}
	
	/**
	 * 匹配查询条件
	 * @param c
	 * @param match
	 * @return
	 * 
	 */
	protected abstract boolean matches(T c, F match);
	
	/**
	 * 移除多个值 
	 */
	public final void removeMatching(F match)
	{
		// Matches are collected first and removed after the loop, because removing inside a
		// for-each throws ConcurrentModificationException. The buffer is reused and cleared on
		// each call.
		if (removeBuffer==null)
			removeBuffer=new ArrayList<T>();
		for (T c : this)
		{
			if(matches(c, match))
			{
				removeBuffer.add(c);
			}
		}
		// removeAll drops every element equal to a buffered one, including equal elements that did
		// not match.
		removeAll(removeBuffer);
		removeBuffer.clear();
		
	}
}
