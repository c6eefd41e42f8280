/*
 * Shows one image at a time from a group of eight numbered drawables and lets the user apply it as
 * the wallpaper. The "number" extra picks the group and the "previ" extra gives the offset within
 * it. onCreate computes the image index j and decodes that image into viewBitmap. Both click
 * listeners then share j and viewBitmap: Next advances j and re-decodes, and the wallpaper button
 * applies whatever bitmap was decoded last.
 */
package magna.hotwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class Main extends Activity {
	
	ImageView image1;
	Bitmap viewBitmap;
	  String imageI = "p1";
	  int j = 1;
	  /**
	   * Each group holds this many images.
	   */
	  int timages = 8; 
	@Override
	public void onCreate(Bundle savedInstanceState) {				 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		int i = getIntent().getIntExtra("previ", 0); 
		final int number = getIntent().getIntExtra("number", 1);		
		image1 = findViewById(R.id.imageView1);
		
		// The visible image is set here only for groups 2 to 4, and only to the group's first
		// drawable. viewBitmap below is decoded separately from j.
		if(number==2)
		{
			image1.setImageDrawable(getResources().getDrawable(R.drawable.p9));
		}
		
	    if(number==3)
		{
			image1.setImageDrawable(getResources().getDrawable(R.drawable.p17));
		}
	    if(number==4)
		{
			image1.setImageDrawable(getResources().getDrawable(R.drawable.p25));
		}
	    // An offset already at or past the group size means the group is used up, so the ad screen
	    // is launched. onCreate still continues below.
	    if(i>=timages)
	    {
	    	Intent Result = new Intent(Main.this,ad.class);
	    	Result.putExtra("number", number);
	    	startActivity(Result);  
	    }
	    	 // For example, number=3 and i=0 give j=2*8+0+1=17, which is "p17".
	    	 j=(number-1)*timages+i+1; 
	    	 // This clamps j to the group's last image; number=2 gives j=16.
	    	 if(i>=timages)j=timages*number;
	    	 imageI = "p"+j;
	    	 // The drawable is looked up by name at run time, so each of p1 to p32 must exist for
	    	 // j to resolve.
	    	 InputStream picture = getResources().openRawResource(
	    			 getResources().getIdentifier(imageI, "drawable", getPackageName()));
	    	 viewBitmap = BitmapFactory.decodeStream(picture);
	    	 try {
	    		 picture.close();
	    	 } catch (IOException e) {
	    		 e.printStackTrace();
	    	 }
		///////////////// set wall paper
		    View.OnClickListener setWall = new View.OnClickListener() 
			{
		            @Override
		            public void onClick(View v) {
		            		  
		            	try {
		          		    getApplicationContext().setWallpaper(viewBitmap);
		          		    Toast.makeText(Main.this, "The image was set as wallpaper", Toast.LENGTH_LONG).show();
		          		} catch (IOException e) {
		          		    e.printStackTrace();
		          		}
		            }
		     };
		
		     // connect it to the button 
		     Button bWall = findViewById(R.id.button1);
		     bWall.setOnClickListener(setWall);
				
			// set next button listener
			View.OnClickListener nextImage = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				
					// j being a multiple of eight means the last image of the group is showing,
					// for example j=16 in group 2, so the ad screen opens instead. Otherwise j=11
					// moves on to "p12".
					if(j%timages==0){
						Intent Result = new Intent(Main.this,ad.class);
				    	Result.putExtra("number", number);
				    	startActivity(Result);
					}
					else
					{
					j=j+1;
					imageI = "p"+j;
					int resID = getResources().getIdentifier(imageI,
							"drawable", getPackageName());
					image1.setImageResource(resID);
					InputStream picture = getResources().openRawResource(resID);
					viewBitmap = BitmapFactory.decodeStream(picture);
					try {
						picture.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					}
				}
			};
			// connect listener to button
			Button bNext = findViewById(R.id.button2);
			bNext.setOnClickListener(nextImage);
	}
}
