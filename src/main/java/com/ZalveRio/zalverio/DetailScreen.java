/*
 * Shows the detail of one list item. It picks a numbered image from the position sent by the
 * launching intent, shows the item's title and description, and loads a banner ad and an
 * interstitial ad. A seek bar sets the description's text size in pixels, and the size is saved in
 * this activity's preferences so the next launch starts with it. Buttons share the item as plain
 * text or go back to Listing.
 */
package com.ZalveRio.zalverio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailScreen extends ActionBarActivity {
	
	TextView txtdetail, txttitle;
	LinearLayout ll;
	ImageButton send, back;
	private SharedPreferences prefs;
	SeekBar seekBar1;
	String desc,title;
	private InterstitialAd interstitial;
	
	int position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_screen);
		
		Intent i;
        i = getIntent();
        
        // A missing "pos" extra gives 1, so the image shown is "img2".
        position = i.getIntExtra("pos", 1);

        // Drawables are numbered from 1 while list positions start at 0
        position = position+1;
        ImageView iv = (ImageView) findViewById(R.id.imageView1);
		
        // The drawable is looked up by name, so position 0 becomes "img1" and position 4 becomes
        // "img5".
        iv.setImageResource(getResources().getIdentifier("img" + position , "drawable" , "com.ZalveRio.zalverio"));
        
        iv.setScaleType(ScaleType.FIT_XY);
        
        ll= (LinearLayout) findViewById(R.id.linear1);
        ll.setBackgroundResource(R.drawable.backgrnd2);
        
     // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        // The listener shows the interstitial as soon as it finishes loading, so it appears
        // without any user action.
        interstitial.setAdListener(new AdListener() {
              @Override
              public void onAdLoaded() {
             displayInterstitial();
              }
        });
        
        // Lookup your adView in the xml file you created containing the ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Begin loading the ad!
        mAdView.loadAd(adRequest);
        
        txtdetail= (TextView) findViewById(R.id.txtdetail);
        txttitle= (TextView) findViewById(R.id.txttitle);
        send = (ImageButton) findViewById(R.id.btn_send);
        back = (ImageButton) findViewById(R.id.back_btn);
        
        Bundle b = getIntent().getExtras();
        // This needs the launching intent to carry extras, since getExtras() is read with no null
        // check before "desc" and "title" are taken.
        desc = b.getString("desc");
        title = b.getString("title");
        
        txtdetail.setText(desc);
        txtdetail.setTypeface(null,Typeface.BOLD);
        
        txttitle.setText(title);
        txttitle.setTypeface(null,Typeface.BOLD);
        
        prefs = getPreferences(MODE_PRIVATE);
       
        
        txtdetail.setMovementMethod(new ScrollingMovementMethod());
        
        seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
        // The stored value is the description's pixel size from getTextSize(), and the cast to int
        // drops any fraction before it becomes the seek bar progress.
        float fsize = prefs.getFloat("fontsize", 20);
        seekBar1.setProgress((int)fsize);
        // The size comes from the seek bar rather than straight from the stored float, so the
        // slider and the text start at the same value.
        txtdetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, seekBar1.getProgress());
        seekBar1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            	// Saving happens only when the drag ends, not on every progress step.
            	prefs = getPreferences(MODE_PRIVATE);
				Editor edit = prefs.edit();
				edit.putFloat("fontsize",txtdetail.getTextSize());
				edit.commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            	// At progress 5 or below the size stays at 5 pixels.
            	if(progress <= 5)
				{
            		txtdetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, 5);
				}
				else
				{
					txtdetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
				}
            }
        });
        

        back.setOnClickListener(new OnClickListener() {
		
					
			@Override
			public void onClick(View v) {				
				Intent openMainActivity= new Intent(DetailScreen.this, Listing.class);
			    // REORDER_TO_FRONT brings an existing Listing instance forward instead of stacking
			    // a new one, and finish() then removes this screen from the back stack.
			    openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			    startActivity(openMainActivity);
			    finish();
				
			}
        	   
    });
        
        send.setOnClickListener(new OnClickListener() {
    		
			
			@Override
			public void onClick(View v) {				

				  Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				    emailIntent.setType("text/plain");
				    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
				    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, desc);

				    // The chooser lets the user pick any app that accepts plain-text ACTION_SEND,
				    // with the title as subject and the description as body.
				    startActivity(Intent.createChooser(emailIntent, "Send Email"));
				
				
			}
       	   
       });
        
        
	}
	public void displayInterstitial() {
	    // isLoaded() guards the call, so show() runs only once an ad is ready.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }

}
}
