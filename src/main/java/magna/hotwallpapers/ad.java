/*
 * Shows the screen between image groups and on entry, chosen by the "start" and "number" extras.
 * It launches Main for the next group or wraps back to group 1. Taps on the image, the offer
 * button or the text all open a fixed web address in the browser. The back key is intercepted to
 * confirm leaving the app.
 */
package magna.hotwallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ad extends Activity {
	/**
	 * This is the number of image groups; group 4 is the last before wrapping.
	 */
	int tpic =4; 
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Do you really want to exit?")
                   .setCancelable(false)
                   .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                       @Override
					public void onClick(final DialogInterface dialog, final int id) {
                           // A home-category intent sends the user to the launcher instead of
                           // finishing this activity.
                           Intent intent = new Intent(Intent.ACTION_MAIN);
                           intent.addCategory(Intent.CATEGORY_HOME);
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                           startActivity(intent);
                       }
                   })
                   .setNegativeButton("Stay", new DialogInterface.OnClickListener() {
                        @Override
						public void onClick(final DialogInterface dialog, final int id) {
                             
                        }
                   });
            final AlertDialog alert = builder.create();
            alert.show();
            // Returning true consumes the back press, so the dialog decides what happens rather
            // than the default close.
            return true;
        } else {
            return super.onKeyDown( keyCode, event );
        }
   }
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.ad);
	    Intent intent = getIntent();
  // A missing extra leaves both values at 0, so no ad image is chosen below unless start is 1.
  int number  = intent.getIntExtra("number", 0);	    
  int start = intent.getIntExtra("start", 0);
  ImageView img1 = findViewById(R.id.imageView1);
  Button next_b = findViewById(R.id.button2);
  TextView txt = findViewById(R.id.textT);
  
  // The entry screen takes priority over number and always uses the first ad image.
  if(start==1)
  {
	  img1.setImageResource(R.drawable.ad1);
	  next_b.setText("No Thanks, Show Me The Pictures!");
  }
  else
  {
  if(number==1)img1.setImageResource(R.drawable.ad2);
  if(number==2)img1.setImageResource(R.drawable.ad3);
  if(number==3)img1.setImageResource(R.drawable.ad4);
  if(number==4)
  {
	  img1.setImageResource(R.drawable.ad1);
	  next_b.setText("Show me the pictures again");
	  Context context = getApplicationContext();
		CharSequence text = "No more pictures!";
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(context, text, duration);
		// The toast is placed at the top of the screen, shifted 300 pixels down.
		toast.setGravity(Gravity.TOP, 0, 300);
		toast.show();
  }
  }
  Button offer_b = findViewById(R.id.button1);
	 
	 View.OnClickListener offer = new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {

				Intent browserIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://offers.example/fa?k=CAMPAIGN_ID"));
				startActivity(browserIntent);
			}
	 };

	
	img1.setOnClickListener(offer);
	offer_b.setOnClickListener(offer);
	txt.setOnClickListener(offer);
  
  
View.OnClickListener next_group = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
    	// With start=1 this goes to group 1. Otherwise it goes to number+1, so 2 leads to 3.
    	// Number 4 or higher wraps to group 1.
    	if(number<tpic)
    	{
    		if(start==1)
    		{
    			Intent theIntent = new Intent(ad.this, Main.class);
        		// previ=0 makes Main begin at the first image of the chosen group.
        		theIntent.putExtra("previ", 0);
        		theIntent.putExtra("number", 1);
              startActivity(theIntent);
    		}
    		else
    		{
    			Intent theIntent = new Intent(ad.this, Main.class);
        		theIntent.putExtra("previ", 0);
        		theIntent.putExtra("number", number+1);
              startActivity(theIntent);
    		}
    	}
    	else
    	{
    		Intent theIntent = new Intent(ad.this, Main.class);
    		theIntent.putExtra("previ", 0);
    		theIntent.putExtra("number", 1);
          startActivity(theIntent);
    	}
    }
};
next_b.setOnClickListener(next_group);

	  }
}
