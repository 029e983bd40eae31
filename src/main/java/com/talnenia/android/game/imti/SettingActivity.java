/*
 * Shows the weather for a city that the user types in or that was saved earlier, and keeps the
 * latest results in shared preferences for the home-screen widget. A city name is turned into an
 * id by cityCode, and validate() rejects an empty or null id; only a valid id opens a progress
 * dialog and starts a worker thread that fetches the forecast feed and passes the stream to the
 * XMLPullParser. The worker posts to the handler, which runs on the UI thread, reads the parser's
 * getters, fills the views and commits the values to four preference files that BackService also
 * reads. The parser field xp is written by the worker and read by the handler, and the handler
 * reads it only after the success message that the worker sends once readXML returns.
 */
package com.talnenia.android.game.imti;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class SettingActivity extends Activity {
	// some constant about ad.
	private static final String APP_NAME = "What to wear today?";
	private static final String KEYWORDS = "What to wear today, application, entertainment, lifestyle, shopping, social, casual, fashion, victoria secret, lady, woman, Louis Vuitton";
	private static final String COMPANY_NAME = "Sample Apps Company";
	private static final String CHANNEL_ID = "YOUR_ADSENSE_CHANNEL_ID";
	private static final String CLIENT_ID = "YOUR_ADSENSE_CLIENT_ID";

	// diy = do it youself..
	public String diy_url = System.getProperty("weather.url", "http://weather.yahooapis.com/forecastrss?p=");// city
																			// id
	public final String url_end = "&u=c";

	/** The tag for our log messages */
	public static final String CLASSTAG = SettingActivity.class.getSimpleName();

	// proglab
	private ProgressDialog pd; // progress dialog bar

	/**
	 * city shows the chosen name, cityname is the input box, and cn holds the text read from the
	 * box when the button is pressed.
	 */
	private TextView city;
	private EditText cityname;
	private String cn = "";
	private Button button_getweather;

	private ImageView today_image = null;
	private ImageView tomorrow_image = null;

	// cityid
	private String cityid = null;

	/**
	 * The handler fills these: the _tq views get the weather text, the _wd views a low~high range,
	 * today_sd the humidity getter's value, today_fx the direction getter's value, and today_data
	 * the current date.
	 */
	private TextView today_tq;
	private TextView tomorrow_tq;
	private TextView today_wd;
	private TextView today_sd;
	private TextView today_fx;
	private TextView tomorrow_wd;
	private TextView today_data;

	/**
	 * The worker thread replaces it on each fetch.
	 */
	private HttpGet httpMethod = null;

	// Sharepreference
	public static final String city_name = "city_name";
	/**
	 * Each store is a separate preferences file named by the first constant of a pair, holding one
	 * entry under the matching _key constant; BackService opens the same files to fill the widget.
	 */
	public static final String city_name_key = "city_name_key";

	public static final String today_qiwen = "today_qiwen";
	public static final String today_qiwen_key = "today_qiwen_key";
	public static final String tomorrow_qiwen = "tomorrow_qiwen";
	public static final String tomorrow_qiwen_key = "tomorrow_qiwen_key";

	/**
	 * The weather text itself is stored, not a resource id; BackService maps it to a drawable with
	 * weatherCode when it builds the widget.
	 */
	public static final String today_img = "today_img";
	public static final String today_img_key = "today_img_key";

	private SharedPreferences prefscityname; // city name
	private SharedPreferences prefstoday_qiwen; // today's degree
	private SharedPreferences prefstomorrow_qiwen; // tomorrow's degree
	private SharedPreferences prefstoday_img; // image show for today'sweather

	// xml parser
	XMLPullParser xp = new XMLPullParser();

	// citycode
	cityCode citycode = new cityCode();

	// weathercode
	weatherCode wc = new weatherCode();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		city = (TextView) findViewById(R.id.city);
		cityname = (EditText) findViewById(R.id.cityname);
		button_getweather = (Button) findViewById(R.id.getweather);

		// show
		today_tq = (TextView) findViewById(R.id.today_tq);
		tomorrow_tq = (TextView) findViewById(R.id.tomorrow_tq);
		today_wd = (TextView) findViewById(R.id.today_wd);
		today_sd = (TextView) findViewById(R.id.today_sd);
		today_fx = (TextView) findViewById(R.id.today_fx);
		tomorrow_wd = (TextView) findViewById(R.id.tomorrow_wd);
		today_image = (ImageView) findViewById(R.id.today_tq_img);
		tomorrow_image = (ImageView) findViewById(R.id.tomorrow_tq_img);

		today_data = (TextView) findViewById(R.id.today_data);

		button_getweather.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				cn = cityname.getText().toString();
				if (!isEmpty(cityname)) {
					city.setText(cn);

					prefscityname = getSharedPreferences(city_name,
							Activity.MODE_WORLD_READABLE);
					SharedPreferences.Editor prefscitynameEditor = prefscityname.edit();

					prefscitynameEditor.putString(city_name_key, cn);

					prefscitynameEditor.commit();
				}

				// findweather runs even when the box is empty and nothing was saved; if that name
				// yields no city id, validate's toast is the only result.
				findweather(cn);
			}

		});

		// obtaine the shared-preference's content
		prefscityname = getSharedPreferences(city_name,
				Activity.MODE_WORLD_READABLE);

		// With nothing stored this gives "NA", which is shown and then looked up like any other
		// name, so the screen tries to fill itself without a button press.
		String citynametext = prefscityname.getString(city_name_key, "NA");

		city.setText(citynametext);

		findweather(citynametext);

		
		// addContentView layers the ad over the existing layout at full width and height, and the
		// 300-pixel top padding moves the ad's content down inside that area.
		GoogleAdView adView = new GoogleAdView(this);
	    // add ad view to the screen.

	    LinearLayout.LayoutParams mRLayoutParams = new LinearLayout.LayoutParams(
	    		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT
	    	    ); // layout params settings.
	    addContentView(adView, mRLayoutParams);
	    adView.setPadding(0, 300, 0, 0);
	    // specify ad 's property
	    AdSenseSpec adSenseSpec = new AdSenseSpec(CLIENT_ID)
	    .setCompanyName(COMPANY_NAME).setAppName(APP_NAME)
	    .setKeywords(KEYWORDS).setChannel(CHANNEL_ID)
	    .setAdType(AdSenseSpec.AdType.TEXT).setAdTestEnabled(false); 
	    // show ad ...
	    adView.showAds(adSenseSpec);
		
	}

	

	/**
	 * The progress dialog is not cancelable, and only the handler dismisses it after a parsed
	 * response or a failed fetch. It is shown only when a city id was found.
	 */
	public void findweather(String cityName) {
		boolean valid = false;
		// The id goes into the cityid field, which both validate() and the worker thread read, so
		// it must be set before either of them runs.
		cityid = citycode.findCityID(cityName);

		valid = validate();

		if (valid) {
			// proglab
			pd = ProgressDialog.show(SettingActivity.this,
					getString(R.string.getPage), getString(R.string.proglab),
					true, false);
			// Returns at once; the results arrive later through the handler.
			ApacheHTTPSimple(cityid);

		}
	}

	// options menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Ids 2 and 3 select the about dialog and finish() in onOptionsItemSelected.
		menu.add(0, 2, 0, R.string.menu_about).setIcon(R.drawable.menu_about);
		menu.add(0, 3, 0, R.string.menu_exit).setIcon(R.drawable.menu_exit);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			setTitle("Insert...");
			break;

		case 2:
			// The positive button's listener is empty; pressing it only closes the dialog.
			new AlertDialog.Builder(SettingActivity.this).setMessage(
					R.string.aboutstr).setIcon(R.drawable.icon).setTitle(
					R.string.menu_about).setPositiveButton(R.string.ok_dialog,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
						}
					}).show();
			break;
		case 3:
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	private void ApacheHTTPSimple(final String cityID) {
		// Create a response handler
		final ResponseHandler<String> responseHandler = new ResponseHandler<String>() {
			// Runs on the worker thread inside client.execute. The status is only logged, so a
			// reply body with any status code goes to the parser.
			public String handleResponse(HttpResponse response) {
				StatusLine status = response.getStatusLine();
				// log some stuff
				Log.d("~~~~http_xiangyingma1~~~~", " " + CLASSTAG
						+ " statusCode - " + status.getStatusCode());
				Log.d("~~~~http_xiangyingma2~~~~", " " + CLASSTAG
						+ " statusReasonPhrase - " + status.getReasonPhrase());

				// Get hold of the response entity
				HttpEntity entity = response.getEntity();

				String result = null;
				try {
					// use the input stream to read the page's contents
					InputStream ips = entity.getContent();

					// readXML fills the fields of xp that the handler reads, and the message below
					// is sent only after it returns.
					xp.readXML(ips, "UTF-8"); // to get the weather's info from
												// XML

					Message message = handler.obtainMessage();
					Bundle bundle = new Bundle();
					bundle.putString("RESPONSE", result);
					message.setData(bundle);
					handler.sendMessage(message);

				} catch (IOException e) {// IOException
					Log.e("IOException in ApacheHTTPSimple", " " + CLASSTAG, e);
					handler.sendEmptyMessage(1);
				}

				return result;
			}
		};

		// Run the client in a thread
		Thread httpThread = new Thread() {
			public void run() {
				try {
					// Create a client which will perform the fetch
					DefaultHttpClient client = new DefaultHttpClient();

					// Create the method
					httpMethod = new HttpGet(diy_url + cityid + url_end);

					// Make the call, supplying our previously created response
					// handler
					client.execute(httpMethod, responseHandler);

				} catch (ClientProtocolException e) {
					// ClientProtocolException is a subclass of IOException, so it must be caught
					// first; both paths send what 1 so that the dialog still goes away.
					Log.e("2ClientProtocolException in Thread", " " + CLASSTAG,
							e);
					handler.sendEmptyMessage(1);
				} catch (IOException e) {// IOException
					Log.e("IOException in Thread", " " + CLASSTAG, e);
					handler.sendEmptyMessage(1);
				}
			}
		};

		// Start the thread
		httpThread.start();
	}

	// for communicate with webservice
	public final Handler handler = new Handler() {
		// The handler is built in a field initializer while the activity is created on the main
		// thread, so it is bound to the main looper and may touch views.
		public void handleMessage(Message msg) {

			// TODO:: need to handle a failed status
			// what 1: the fetch or the parsing failed, so only the progress dialog goes.
			if (msg.what == 1) {
				pd.dismiss();
				return;
			}

			// These values come from the most recent readXML call on xp.
			String todayweather = xp.getToday_weather();
			String tomorrowweather = xp.getTomorrow_weather();

			pd.dismiss();

			// show the results
			today_tq.setText(todayweather);
			tomorrow_tq.setText(tomorrowweather);

			// obtain the image res
			int today_img = wc.findWeatherImgStr(todayweather);
			int tomorrow_img = wc.findWeatherImgStr(tomorrowweather);

			today_image.setImageResource(today_img);
			tomorrow_image.setImageResource(tomorrow_img);

			// Ranges read as low~high; for example, a low of 12 and a high of 20 show as 12~20,
			// and the same string is saved below.
			today_wd.setText(xp.getToday_low() + "~" + xp.getToday_high());
			tomorrow_wd
					.setText(xp.getTomorrow_low() + "~" + xp.getTomorrow_high());
			today_sd.setText(xp.getToday_humidity());
			today_fx.setText(xp.getToday_direction());

			// Show current date
			Date d = new Date();
			SimpleDateFormat sd = new SimpleDateFormat("MM-dd-yyyy");
			today_data.setText(sd.format(d));

			// store to shared-preference
			// ===============================================================================================

			// Sharepreference
			prefscityname = getSharedPreferences(city_name,
					Activity.MODE_WORLD_READABLE);
			prefstoday_qiwen = getSharedPreferences(today_qiwen,
					Activity.MODE_WORLD_READABLE);
			prefstomorrow_qiwen = getSharedPreferences(tomorrow_qiwen,
					Activity.MODE_WORLD_READABLE);
			prefstoday_img = getSharedPreferences(SettingActivity.today_img,
					Activity.MODE_WORLD_READABLE);

			// There is one editor per file, and nothing they hold is written until the commits at
			// the end.
			SharedPreferences.Editor prefscitynameEditor = prefscityname.edit();
			SharedPreferences.Editor prefstoday_qiwenEditor = prefstoday_qiwen.edit();
			SharedPreferences.Editor prefstomorrow_qiwenEditor = prefstomorrow_qiwen.edit();
			SharedPreferences.Editor prefstoday_imgEditor = prefstoday_img.edit();

			// getString gives "NA" when nothing is stored, so the first branch runs only for a
			// stored empty or null value, and then the box text is saved. Otherwise an empty box
			// rewrites the saved name and puts it back in the label; with nothing stored and an
			// empty box, "NA" is written and shown. A non-empty box needs nothing here because the
			// button listener already saved it.
			String savedCity = prefscityname.getString(city_name_key, "NA");

			// set the cityname list.....
			if ("".equals(savedCity) || savedCity == null) {
				prefscitynameEditor.putString(city_name_key, cityname.getText()
						.toString());
			} else {
				if ("".equals(cityname.getText().toString())
						|| cityname.getText().toString() == null) {
					prefscitynameEditor.putString(city_name_key, savedCity);
					city.setText(savedCity);
				}

			}
			// set today's weather ... low~high
			prefstoday_qiwenEditor.putString(today_qiwen_key,
					xp.getToday_low() + "~" + xp.getToday_high());
			// set tomorrow's weather ... low~high
			prefstomorrow_qiwenEditor.putString(tomorrow_qiwen_key,
					xp.getTomorrow_low() + "~" + xp.getTomorrow_high());
			// set the image for todays's weather
			prefstoday_imgEditor.putString(today_img_key, todayweather);

			
			// ===============================================================================================

			prefscitynameEditor.commit();
			prefstoday_qiwenEditor.commit();
			prefstomorrow_qiwenEditor.commit();
			prefstoday_imgEditor.commit();
		}
	};

	/**
	 * Collects warnings into one toast, but only the city id is checked. An empty or null id
	 * returns false, and findweather then stops before the dialog and the fetch.
	 */
	private boolean validate() {
		boolean valid = true;
		StringBuffer sb = new StringBuffer();
		sb.append("Warning: \n");

		if ("".equals(cityid) || cityid == null) {
			sb
					.append("The city name are not to be NULL, And check the city name whether or not..\n");
			valid = false;
		}

		if (!valid) {
			// show one toast string
			Toast.makeText(this, sb.toString(), Toast.LENGTH_SHORT).show();
		}

		return valid;
	}

	/**
	 * To check whether a EditText is empty or not.
	 * 
	 * @param et
	 * @return
	 */
	private boolean isEmpty(EditText et) {
		// A null EditText also counts as empty.
		if (et == null || et.getText().toString() == null
				|| et.getText().toString().equals("")) {
			return true;
		} else {
			return false;
		}
	}

}
