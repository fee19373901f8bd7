/*
 * Runs when the observable built in PoiSearchListener is subscribed. It builds an alert dialog,
 * replaces its window content with a custom list layout and title, and fills a DialogSelectAdapter
 * with the POI titles. The titles and items lists are index-aligned, which lets
 * PoiChoiceSelectListener map a chosen row back to its TitilePoiItem.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevex.nutil.control.DialogSelectAdapter;
import com.alnevex.xxtuincom.R;

import java.util.List;

import rx.Observable;

final class PoiChoiceDialogSubscriber implements Observable.OnSubscribe
{
    final PoiSearchListener parent;
    final List< String > titleKeys;
    final List< TitilePoiItem > items;


    PoiChoiceDialogSubscriber( PoiSearchListener poiSearchListener, List< String > titleKeys, List< TitilePoiItem > items )
    {
        this.parent = poiSearchListener;
        this.titleKeys = titleKeys;
        this.items = items;
    }

    @Override
    public void call( Object o )
    {
        Dialog dialog = new AlertDialog.Builder( parent.roadSearch.appActivity ).create();
        // The dialog is shown first so that AlertDialog installs its own layout. The custom layout
        // set afterwards then replaces that layout instead of being overwritten by it.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView( R.layout.custom_select_dialog );

        ListView listView = ( ListView ) window.findViewById( R.id.lv_dialog_select );

        TextView titleTV = ( TextView ) window.findViewById( R.id.dialog_title );
        titleTV.setText( "位置选择" );

        DialogSelectAdapter< String > adapter = new DialogSelectAdapter<>( listView, parent.roadSearch.appActivity, dialog );

        adapter.addItems( titleKeys );
        adapter.selectListener = new PoiChoiceSelectListener( this, dialog );
        adapter.refresh();


    }
}
