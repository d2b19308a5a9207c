/*
 * Shows a full-screen form where the user types an activation code, and as they type it is
 * reshaped into dash-separated blocks of five upper-case characters. Pressing OK compares the text
 * with the accepted values. A match passes "Aktif" to dm and to the shared GlobalClass and shows a
 * success dialog whose OK closes the screen, while a mismatch shows an error dialog. Cancel goes
 * back to MainActivity. The text watcher and a key listener share a keyDel flag so that deleting
 * does not put a dash back.
 */
package gs.tetralogi.saintektpa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

public class Aktivasi extends Activity{
	EditText aktivasi;
	TempatDatabase dm;
	GlobalClass gc;
	/**
	 * Same shape the watcher builds: five blocks of five characters joined by four dashes, 29
	 * characters in all.
	 */
	String kodeaktivasi = "TND82-GBJQ8-QFVFF-MHY69-Y7R3H";
	AlertDialog.Builder sukses;
	AlertDialog.Builder alertDialog2;
	Animation animAlpha ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Window features can only be requested before setContentView, so this call must stay ahead of
	// it.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
	setContentView(R.layout.aktivasi);
	gc=GlobalClass.getInstance();
	dm=new TempatDatabase(this);
	Button ok = (Button) findViewById(R.id.bcek);	
	Button batal = (Button) findViewById(R.id.bbatal);
	aktivasi = (EditText)findViewById(R.id.eaktivasi);
	// Letters are upper-cased as typed, so lower-case input can still equal an all-upper-case
	// value in the exact comparison below.
	aktivasi.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
	animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
	aktivasi.addTextChangedListener(new TextWatcher() {
		// Set to 1 by the key listener when it sees a delete key; onTextChanged reads it and
		// clears it.
		int keyDel;	
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		    boolean flag = true;
		    // A block longer than five, for example a pasted "ABCDEFG", no longer fits the
		    // pattern, and that case empties the field.
		    String eachBlock[] = aktivasi.getText().toString().split("-");
		    for (int i=0; i<eachBlock.length; i++){
		    	if (eachBlock[i].length() > 5) {
		    		flag = false;
		    	}
		    }

		    if (flag){
		    	// A new listener replaces the old one on each change; returning false lets the key
		    	// still reach the EditText, so the delete happens.
		    	aktivasi.setOnKeyListener(new View.OnKeyListener() {
		    		public boolean onKey1(View v, int keyCode, KeyEvent event) {
		    			if (keyCode == KeyEvent.KEYCODE_DEL){
		    				keyDel = 1;
		    			}
		    			return false;
		    		}

		    		@Override
		    		public boolean onKey(View v, int keyCode, KeyEvent event) {
		    			return onKey1(v, keyCode, event);
		    		}
		    	});

		    	// Append a dash after each complete block of five characters, except while deleting
		    	if(keyDel == 0){

		    		// Lengths 5, 11, 17 and 23 end blocks one to four: the fifth key turns "ABCDE"
		    		// (5) into "ABCDE-" (6). setText calls this watcher again, but at length 6
		    		// nothing matches, so it does not loop.
		    		if(((aktivasi.length() == 5) || (aktivasi.length() == 11) 
		    				|| (aktivasi.length() == 17) || (aktivasi.length() == 23)) 
		    				&& aktivasi.getText().toString().split("-").length <= 5){
		    			aktivasi.setText(aktivasi.getText()+"-");
		    			// Moves the cursor past the new dash so typing continues at the end.
		    			aktivasi.setSelection(aktivasi.getText().length());
		    		}   
		    		aktivasi.getText().toString();
		    	}else{
		    		aktivasi.getText().toString();
		    		// A change made while a delete is flagged adds no dash, and clearing the flag
		    		// lets later typing format again.
		    		keyDel = 0;
		    	}
		    }else{
		    	// Emptying the field calls the watcher again; "" splits into one empty block, so
		    	// that call changes nothing.
		    	aktivasi.setText(null);
		    }
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
		});
	
	alertDialog2 = new AlertDialog.Builder(Aktivasi.this);
	sukses = new AlertDialog.Builder(Aktivasi.this);
    // Setting Dialog Title
    alertDialog2.setTitle("Kesalahan");
    // Setting Dialog Message
    alertDialog2.setMessage("Kode Yang Anda Masukkan Salah");
    alertDialog2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {

    dialog.cancel();
    }
});
    
    sukses.setTitle("Berhasil");
    // Setting Dialog Message
    sukses.setMessage("Kode Yang Anda Masukkan Benar");
    sukses.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {

    // Closing the success dialog also finishes this activity.
    finish();
    }
});
    ok.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View try1) {
				try1.startAnimation(animAlpha);
		  // Comparison is exact, so a missing dash or extra space fails.
		  if ((aktivasi.getText().toString().equals(kodeaktivasi))||(aktivasi.getText().toString().equals("5277"))) {
	     	 
	     	  	dm.aktivasi("Aktif");
				gc.setaktivasi("Aktif");
	     	  sukses.show();
	        }else{
	             
	      alertDialog2.show();
		        }
		  }
		});
		  batal.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View batal) {
				batal.startAnimation(animAlpha);
				Intent i=new Intent(Aktivasi.this,MainActivity.class);
				// Clears any activities above an existing MainActivity in the task rather than
				// stacking another copy; finish then removes this screen.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();}
		});
}
}
