package com.talnenia.android.game.imti;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Redraws the Hellowidget app widget from the values SettingActivity saved in shared preferences.
 * It never fetches weather itself, so the widget shows whatever the last fetch stored.
 */
public class BackService extends Service {
	
	// Sharedpreference
	private SharedPreferences prefscityname; // city name
	private SharedPreferences prefstoday_qiwen; // today's degree
	private SharedPreferences prefstomorrow_qiwen; // tomorrow's degree
	private SharedPreferences prefstoday_img; // image for weather
	
	// xml parser
  	XMLPullParser xp = new XMLPullParser();
  	
  	// cityid
  	private String cityid =null;
  	  	
  	// weathercode
  	weatherCode wc = new weatherCode();
  	
  	// citycode
  	cityCode citycode = new cityCode();

	
	/**
	 * Each start rebuilds the whole RemoteViews and pushes it, replacing the widget's previous
	 * content.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		
		//ComponentName to identify the app widget
		ComponentName thisWidget = new ComponentName(BackService.this,Hellowidget.class);
		//obtaine AppWidgetManager object
		AppWidgetManager manager = AppWidgetManager.getInstance(BackService.this);
		//initialize Remote View
		RemoteViews updateViews = buildUpdate2(BackService.this);
		//update the app widget
		manager.updateAppWidget(thisWidget, updateViews);
	}
	
	public RemoteViews buildUpdate(Context context){
		// get the content
		context.getResources();
		//obtain remote view
		RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.main);
		//setup intent ... when widget is clicked for message notification
		Intent defineIntent = new Intent(context,Hellowidget.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, 
		defineIntent, 0);
		//get widget control view
		updateViews.setOnClickPendingIntent(R.id.mytext, pendingIntent);
		return updateViews;
	}
	
	/**
	 * Reads the preference files and keys defined in SettingActivity. Renaming either side breaks
	 * the widget. A value that was never saved shows as "NA".
	 */
	public RemoteViews buildUpdate2(Context context){
		//obtain remote view
		RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.main);
		//setup intent ... when widget is clicked for message notification
		Intent in = new Intent(context, SettingActivity.class);
		
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, in, 0);
		//get widget control view
		updateViews.setOnClickPendingIntent(R.id.img, pendingIntent);
		
		// Sharepreference
		prefscityname = getSharedPreferences(SettingActivity.city_name,Activity.MODE_WORLD_READABLE);
		prefstoday_qiwen = getSharedPreferences(SettingActivity.today_qiwen,Activity.MODE_WORLD_READABLE);
		prefstomorrow_qiwen = getSharedPreferences(SettingActivity.tomorrow_qiwen,Activity.MODE_WORLD_READABLE);
		prefstoday_img = getSharedPreferences(SettingActivity.today_img,Activity.MODE_WORLD_READABLE);
		
		// get shared-preferences' contents
		String citynametext = prefscityname.getString(SettingActivity.city_name_key, "NA");
		// Stored as "low~high", so "12~20" is displayed as "12~20℃".
		String todayweathertext = prefstoday_qiwen.getString(SettingActivity.today_qiwen_key, "NA");
		String today_imgtext = prefstoday_img.getString(SettingActivity.today_img_key, "NA");
		
		updateViews.setTextViewText(R.id.todayweathertext, todayweathertext + "℃");
		updateViews.setTextViewText(R.id.mycityname, citynametext);
		
		// The preference holds the condition text, not a drawable id. The same weatherCode mapping
		// as SettingActivity turns it into the image.
		int today_img = wc.findWeatherImgStr(today_imgtext);
		updateViews.setImageViewResource(R.id.img, today_img);
		
		
		//obtain current time
		Date date = new Date();  
		//setup time
		SimpleDateFormat sd = new SimpleDateFormat("MM-dd-yyyy");  
		//ShowTime
		updateViews.setTextViewText(R.id.mytext, sd.format(date));

		return updateViews;
	}
	
		
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}
	

}
