/*
 * An ArrayAdapter that supplies rows for a list of Country entries. Each row is inflated from
 * activity_select_language, and the lookups for its name, flag and tick views are cached in a
 * ViewHolder stored as the view's tag so that recycled rows skip findViewById. At construction,
 * the adapter also reads the stored APP_LANGAUGE preference into code.
 */
package com.ixrovel.LanguageSupport;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;

import java.util.List;

public class CountryListArrayAdapter extends ArrayAdapter<Country> {
	
	private final Activity context;
	private final List<Country> list;
	/**
	 * The "es" default is overwritten in the constructor by whatever the preference lookup
	 * returns.
	 */
	private String code="es";
	
	static class ViewHolder {
		protected TextView realName;
		protected ImageView tick;
		protected ImageView flag;
	}
	
	public CountryListArrayAdapter(Activity context, List<Country> list) {
		super(context, R.layout.activity_select_language, list);
		this.context = context;
		this.list = list;
		this.code= AppThemePrefrences.GetSharedPreference(context, "APP_LANGAUGE");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// A new row is inflated only when no recycled view is offered. The tag set here is what
		// the getTag cast below reads back for recycled rows.
		if (convertView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			view = inflator.inflate(R.layout.activity_select_language, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.realName =  view.findViewById(R.id.realName);
			viewHolder.flag =  view.findViewById(R.id.flag);
			viewHolder.tick = view.findViewById(com.ixrovel.ui.R.id.check_icon);
			view.setTag(viewHolder);


		} else {
			view = convertView;
		}
		ViewHolder holder = (ViewHolder) view.getTag();

		return view;
	}
}
