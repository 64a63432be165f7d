/*
 * Static helpers that read the country_names and country_codes string-array resources through the
 * given Activity and return raw ArrayLists.
 */
package com.ixrovel.LanguageSupport;

import android.app.Activity;

import com.ixrovel.ui.R;

import java.util.ArrayList;

public class DialogUtils
{

	/**
	 * Copies country_codes into a new list in resource order. For example, a three-entry array
	 * gives a three-element list of the same strings, and an empty array gives an empty list.
	 */
	public static ArrayList populateCountryCode(Activity context)
	{
		ArrayList list=new ArrayList();
		String CountryList[]        = context.getResources().getStringArray(R.array.country_names);
		String CountryCodeList[]    = context.getResources().getStringArray(R.array.country_codes);
		for (int i = 0; i < CountryCodeList.length; i++) 
		{ 
		  String countryCode = CountryCodeList[i]; 
		   list.add(countryCode);
		}
     return list;
	}
	
	public static ArrayList populateCountryList(Activity context)
	{
		  ArrayList         LanguageList         = new ArrayList();
		 
		  String CountryList[]        = context.getResources().getStringArray((R.array.country_names));
		  String CountryCodeList[]    = context.getResources().getStringArray(R.array.country_codes);
		 
	return LanguageList;
	}

}
