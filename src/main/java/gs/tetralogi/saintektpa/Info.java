/*
 * Shows a full-screen screen without a title bar that has three link buttons. Each click plays the
 * shared alpha animation on the pressed button and starts an ACTION_VIEW intent: the first two use
 * the same market: search URI and the third an http address.
 */
package gs.tetralogi.saintektpa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class Info extends Activity {
	
	Animation animAlpha ;
	Button pentalogi;
	Button group;
	Button web;

@Override
public void onCreate(Bundle savedInstanceState) {
	
super.onCreate(savedInstanceState);
// Must run before setContentView, since window features cannot be requested once content is set.
requestWindowFeature(Window.FEATURE_NO_TITLE);
getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
setContentView(R.layout.info);
pentalogi = (Button)findViewById(R.id.bpentalogi);
group = (Button)findViewById(R.id.bgroup);
web = (Button)findViewById(R.id.bweb);
animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

pentalogi.setOnClickListener(new View.OnClickListener() {
    
    @SuppressLint("NewApi")
	@Override
    public void onClick(View pentalogi) {
        pentalogi.startAnimation(animAlpha);
        // startActivity throws ActivityNotFoundException when no installed app handles a market:
        // URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Example Publisher")));
       
}
});

group.setOnClickListener(new View.OnClickListener() {

@SuppressLint("NewApi")
@Override
public void onClick(View group) {
    group.startAnimation(animAlpha);
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Example Publisher")));
   
}
});

web.setOnClickListener(new View.OnClickListener() {

    @SuppressLint("NewApi")
	@Override
    public void onClick(View web) {
        web.startAnimation(animAlpha);
        // Opens in whichever installed app handles http links.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher.example/")));
       
}
});
}	
}
