/*
 * Generic adapter base for GridView and ListView; each constructor stores the context and attaches
 * this adapter to the given view at once. Rows live in an AdapterItemList whose matching calls the
 * subclass's isMatch, and getView hands the row at each position to bindView. refresh notifies the
 * view and attaches the click listeners, which route taps to the registered OnGciAdapterItemClick
 * listeners and to onItemClicked.
 */
package com.alnevex.nutil.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.alnevex.nutil.base.callbackinterface.OnGciAdapterItemClick;

import java.util.LinkedList;
import java.util.List;

/**
 * GridView与ListView通用的适配器基类
 *
 */
@SuppressLint("NewApi")
public abstract class BaseGciAdapter<T, F> extends BaseAdapter {
	protected BaseMyList<T, F> items = new AdapterItemList(this);// 行列表
	protected Context context = null;// 应用程序上下文
	protected AbsListView adapterView = null;
	/**
	 * Set by subclasses when the view has a header row, so AdapterItemClickListener shifts clicked
	 * positions down by one.
	 */
	protected boolean hasHeader = false;// 是否有头部，有则点击的行索引减一
	List<OnGciAdapterItemClick<T>> itemClickListeners = new LinkedList<OnGciAdapterItemClick<T>>();

	public BaseGciAdapter(GridView gv, Context con)
	{
		super();
		this.context = con;
		this.adapterView = gv;
		this.adapterView.setAdapter(this);
	}

	public BaseGciAdapter(ListView lv, Context con)
	{
		super();
		this.context = con;
		this.adapterView = lv;
		this.adapterView.setAdapter(this);
	}

	/**
	 * 获取某一行的视图
	 * 
	 * @param view
	 *            缓存视图
	 * @param parent
	 *            父视图
	 * @param context
	 *            上下文
	 * @param t
	 *            行对象
	 * @return
	 */
	public abstract View bindView(View view, ViewGroup parent, Context context, T t);

	public int getCount() {
		return items.size();
	}

	/**
	 * 添加行对象列表
	 * 
	 * @param list
	 *            行对象列表
	 */
	public final void addItems(List<T> list) {
		items.addAll(list);
	}

	/** 刷新数据并绑定点击事件 */
	public final void refresh() {
		this.notifyDataSetChanged();

		// Click and long-click listeners are attached here, not in the constructors, so rows
		// ignore taps until refresh has run once.
		this.adapterView.setOnItemClickListener(this.itemClickListener);
		this.adapterView.setOnItemLongClickListener(itemLongClickListener);
	}

	private AdapterView.OnItemClickListener itemClickListener = new AdapterItemClickListener(this);
	private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterItemLongClickListener(this);

	/**
	 * 获取某一个对象
	 * 
	 * @param position
	 *            行索引
	 * @return
	 */
	public Object getItem(int position) {
		try {
			// An out-of-range position returns null instead of throwing, unlike getView, which
			// reads items directly.
			return items.get(position);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 获取对应项ID
	 * 
	 * @param position
	 *            行索引
	 * @return
	 */
	public long getItemId(int position) {
		// Row ids are plain positions, so an id changes when rows before it are inserted or
		// removed.
		return position;
	}

	/**
	 * 获取每子项的视图
	 * 
	 * @param position
	 *            行索引
	 * @param convertView
	 *            缓存视图
	 * @param parent
	 *            父视图
	 * @return
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		return this.bindView(convertView, parent, this.context, this.items.get(position));
	}

	/**
	 * 判断是否符合查询条件
	 * 
	 * @param t
	 *            行实体对象
	 * @param f
	 *            查询条件
	 * @return
	 */
	public abstract boolean isMatch(T t, F f);

	protected abstract void onItemClicked(int position);
}
