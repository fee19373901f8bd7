/*
 * Binds a list of daily forecasts to ListView rows with a view holder cached in each row's tag.
 * Each row shows weekday, date, high and low, wind, and day and night weather. Only the first
 * row's lower section is visible, and that layout is kept in a field. A click listener built from
 * the adapter and the row's holder is attached on every bind.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.weather.model.WeatherFuture;

import java.util.List;

/******************
 * desc         : 旧版本天气预报ListView适配器
 ******************/
public class FutureAdapter extends BaseAdapter {
    private Context mContext;
    private List<WeatherFuture> futureList;
    LinearLayout downLayout;

    public FutureAdapter(Context mContext, List<WeatherFuture> futureList) {
        this.mContext = mContext;
        this.futureList = futureList;
    }
    
    @Override
    public int getCount() {
        // Reads the list passed to the constructor directly; a null list throws here.
        return futureList.size();
    }

    @Override
    public Object getItem(int position) {
        return futureList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.old_weather_futurelv_item, null);
            holder = new ViewHolder();
            holder.weekView = (TextView) convertView.findViewById(R.id.weather_weekitem);
            holder.dateView = (TextView) convertView.findViewById(R.id.weather_dateitem);
            holder.highView = (TextView) convertView.findViewById(R.id.weather_highitem);
            holder.lowView = (TextView) convertView.findViewById(R.id.weather_lowitem);
            holder.windScaleView = (TextView) convertView.findViewById(R.id.weather_windscaleitem);
            holder.dayDescView = (TextView) convertView.findViewById(R.id.weather_futuredaydescitem);
            holder.nightView = (TextView) convertView.findViewById(R.id.weather_futurenightitem);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.weather_future_itemLayout);
            holder.downLayout = (LinearLayout) convertView.findViewById(R.id.weather_future_downLayout);
            holder.dividerView = (ImageView) convertView.findViewById(R.id.weather_future_devider);
            convertView.setTag(holder);
        } else {
            holder = (FutureAdapter.ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so visibility is set in both branches; otherwise a reused first row
        // would keep its lower section visible at another position.
        if (position == 0) {
            holder.downLayout.setVisibility(View.VISIBLE);
            // Holds the first row's lower layout and is overwritten whenever position 0 is bound
            // again.
            downLayout = holder.downLayout;
        } else {
            holder.downLayout.setVisibility(View.GONE);
        }
        WeatherFuture weatherFuture = futureList.get(position);
        holder.weekView.setText(weatherFuture.weekday);
        holder.dateView.setText(weatherFuture.date);
        holder.highView.setText(weatherFuture.high);
        holder.lowView.setText(weatherFuture.low);
        holder.windScaleView.setText(weatherFuture.wind);
        holder.dayDescView.setText(weatherFuture.dayWeather);
        holder.nightView.setText(weatherFuture.nightWeather);
        // Clears any animation a recycled row's lower section may still carry.
        holder.downLayout.clearAnimation();
        // A new listener is made on each bind so it refers to the holder of the row now shown.
        holder.itemLayout.setOnClickListener(new FutureItemClickListener(this, holder));
        // With three forecasts, positions 0 and 1 show the divider and position 2 hides it.
        if (position == futureList.size() - 1) holder.dividerView.setVisibility(View.GONE);
        else holder.dividerView.setVisibility(View.VISIBLE);
        return convertView;
    }

    final class ViewHolder {
        TextView weekView, dateView, highView, lowView, windScaleView, dayDescView, nightView;
        LinearLayout downLayout, itemLayout;
        ImageView dividerView;
    }

}
