/*
 * Acts as the start screen. It stores the activation status in GlobalClass, lets the user pick one
 * of five exercises, and starts Soal, Petunjuk, Info or Nilai. Picking an exercise fills the info
 * labels and stores the exercise key and the status "jawab" in GlobalClass. It also asks
 * TempatDatabase whether a score is already saved, which decides whether the key button is shown.
 * The start button goes on only after an exercise label has been set. Back and the exit menu item
 * both open a confirmation dialog that ends the process.
 */
package gs.tetralogi.saintektpa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainActivity extends Activity {
	Button kunci,kaji1,kaji2,kaji3,kaji4,kaji5,mulai,petunjuk; 
	LinearLayout ll;
	ImageButton pilihan;
	TempatDatabase dm;
	AlertDialog.Builder alertDialog2,keluar;
	TextView kajilatih,waktu,soal;
	GlobalClass gc;
	Animation animAlpha;
	String aktivasi;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	 setContentView(R.layout.activity_main);
	 animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
	 // When launched with the boolean extra "Exit me" set to true, the activity finishes at once,
	 // so none of the views, dialogs or listeners below are set up.
	 boolean EXIT = getIntent().getBooleanExtra("Exit me", false);
     if(EXIT){
    	 finish();
     }
     else{
    	//menginisialisasi
		 kajilatih=(TextView)findViewById(R.id.ekaji);
		 waktu=(TextView)findViewById(R.id.ewaktu);
		 soal=(TextView)findViewById(R.id.esoal);
		 petunjuk=(Button)findViewById(R.id.bpetunjuk);
		 kaji1=(Button)findViewById(R.id.bkaji1);
		 kaji2=(Button)findViewById(R.id.bkaji2);
		 kaji3=(Button)findViewById(R.id.bkaji3);
		 kaji4=(Button)findViewById(R.id.bkaji4);
		 kaji5=(Button)findViewById(R.id.bkaji5);
		 mulai=(Button)findViewById(R.id.bmulai);
		 ll=(LinearLayout)findViewById(R.id.linearLayout1);
		 kunci=(Button)findViewById(R.id.bkunci);
		 // The key button stays hidden until the chosen exercise has a saved score.
		 kunci.setVisibility(View.INVISIBLE);
		 pilihan=(ImageButton)findViewById(R.id.bmenu);
		 dm=new TempatDatabase(MainActivity.this);
		// cekaktivasi fills dm.statusaktivasi, which is then shared through the GlobalClass
		// singleton.
		dm.cekaktivasi();
		aktivasi=dm.statusaktivasi;
		gc=GlobalClass.getInstance();
		gc.setaktivasi(aktivasi);
		//alertDialog2
		alertDialog2 = new AlertDialog.Builder(this);
		alertDialog2.setTitle("Peringatan");
		alertDialog2.setMessage("Anda Belum Memilih Kaji Latih");
		alertDialog2.setNegativeButton("Ok",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
			}
		});
		//alertDialog keluar
		keluar = new AlertDialog.Builder(this);
		keluar.setTitle("Confirmation");
		keluar.setMessage("Anda Yakin Ingin Keluar?");
		keluar.setNegativeButton("No",new DialogInterface.OnClickListener(){
			@SuppressLint("NewApi") public void onClick(DialogInterface dialog, int which) {
					// Opening the menu gives pilihan the pressed background, so cancelling the
					// exit puts its normal background back.
					pilihan.setBackground(getResources().getDrawable(R.drawable.bgtombol));
					dialog.cancel();
			}
		});
		keluar.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				// Confirming sends the task to the background, finishes this activity and kills
				// the app's own process.
				moveTaskToBack(true);
				finish();  
                android.os.Process.killProcess(android.os.Process.myPid());  
                MainActivity.super.onDestroy();
			}
		});
		//Mengatur fungsi tombol kunci dan pilihan
		kunci.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				//memanggil animasi
				v.startAnimation(animAlpha);
				//mengganti tampilan seperti tombol ditekan
				kunci.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				//mengirim status button jika menekan kunci atau jawab
				gc.setstatus("kunci");
				// The button is only visible when the chosen exercise has a saved score, so Soal
				// is opened with status "kunci" only in that case.
				Intent i=new Intent(MainActivity.this,Soal.class);
		    	startActivity(i);
			}
		});
		pilihan.setOnClickListener(new OnClickListener() {	
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);
				pilihan.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				// Shows the options menu that onCreateOptionsMenu inflates from R.menu.main.
				openOptionsMenu();
			}
		});
		//Mengatur fungsi button
		petunjuk.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);
				petunjuk.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				Intent i=new Intent(MainActivity.this,Petunjuk.class);
		    	startActivity(i);
			}
		});
		//Memulai soal jika kaji latih sudah dipilih
		mulai.setOnClickListener(new OnClickListener() {	
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);
				mulai.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				// The exercise handlers replace this label with "Kaji Latih: N". An exact match
				// with the bare text therefore means nothing was chosen yet, and the warning
				// dialog opens instead of Soal.
				if (kajilatih.getText().equals("Kaji Latih:"))
				{
					alertDialog2.show();
				}
				else
				{
					Intent i=new Intent(MainActivity.this,Soal.class);
			    	startActivity(i);
				}
			}
		});
		kaji1.setOnClickListener(new OnClickListener() {	
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				// All button backgrounds are reset first, so only the exercise just picked keeps
				// the pressed look.
				tdkaktif();
				v.startAnimation(animAlpha);
				kaji1.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				kajilatih.setText("Kaji Latih: 1");
				// Every exercise shows the same fixed 35 minutes and 25 questions; these texts are
				// only displayed here.
				waktu.setText("Waktu: 35 Menit");
				soal.setText("Jumlah Soal: 25");
				// Jawaban.updatenilai maps this key to the label its score is saved under. The
				// status "jawab" differs from the "kunci" and "lihat" values set before the other
				// ways of opening Soal.
				gc.setkaji("kaji1");
				gc.setstatus("jawab");
				// ceknilai loads the stored score for this label into dm.nilai. A value of "-"
				// means no score yet, so the key button is hidden; any other value shows it.
				dm.ceknilai("Kaji Latih 1");
				ll.setVisibility(View.VISIBLE);
				if (dm.nilai.equals("-"))
					kunci.setVisibility(View.INVISIBLE);
				else
					kunci.setVisibility(View.VISIBLE);
			}
		});
		kaji2.setOnClickListener(new OnClickListener() {	
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);
				tdkaktif();
				kaji2.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				kajilatih.setText("Kaji Latih: 2");
				waktu.setText("Waktu: 35 Menit");
				soal.setText("Jumlah Soal: 25");
				// Same steps as kaji1 but for exercise 2. kaji3 to kaji5 below differ only in
				// their number and label.
				gc.setkaji("kaji2");
				gc.setstatus("jawab");
				dm.ceknilai("Kaji Latih 2");
				ll.setVisibility(View.VISIBLE);
				if (dm.nilai.equals("-"))
					kunci.setVisibility(View.INVISIBLE);
				else
					kunci.setVisibility(View.VISIBLE);
			}
		});
		kaji3.setOnClickListener(new OnClickListener() {	
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);
				tdkaktif();
				kaji3.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				kajilatih.setText("Kaji Latih: 3");
				waktu.setText("Waktu: 35 Menit");
				soal.setText("Jumlah Soal: 25");
				gc.setkaji("kaji3");
				gc.setstatus("jawab");
				dm.ceknilai("Kaji Latih 3");
				ll.setVisibility(View.VISIBLE);
				if (dm.nilai.equals("-"))
					kunci.setVisibility(View.INVISIBLE);
				else
					kunci.setVisibility(View.VISIBLE);
			}
		});
		kaji4.setOnClickListener(new OnClickListener() {	
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);
				tdkaktif();
				kaji4.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				kajilatih.setText("Kaji Latih: 4");
				waktu.setText("Waktu: 35 Menit");
				soal.setText("Jumlah Soal: 25");
				gc.setkaji("kaji4");
				gc.setstatus("jawab");
				dm.ceknilai("Kaji Latih 4");
				ll.setVisibility(View.VISIBLE);
				if (dm.nilai.equals("-"))
					kunci.setVisibility(View.INVISIBLE);
				else
					kunci.setVisibility(View.VISIBLE);
			}
		});
		kaji5.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				tdkaktif();
				v.startAnimation(animAlpha);
				kaji5.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
				kajilatih.setText("Kaji Latih: 5");
				waktu.setText("Waktu: 35 Menit");
				soal.setText("Jumlah Soal: 25");
				gc.setkaji("kaji5");
				gc.setstatus("jawab");
				dm.ceknilai("Kaji Latih 5");
				ll.setVisibility(View.VISIBLE);
				if (dm.nilai.equals("-"))
					kunci.setVisibility(View.INVISIBLE);
				else
					kunci.setVisibility(View.VISIBLE);
			}
		});
     }
	}
	//mengatur fungsi back button
	@Override
    public void onBackPressed()
    {
			// Back never closes this screen directly; it always asks for confirmation first.
			keluar.show();
    }
	//menghubungkan menu dengan file layout menu
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
		 	getMenuInflater().inflate(R.menu.main, menu);
	    	return super.onCreateOptionsMenu(menu);
	  }
	 //mengatur fungsi saat memilih menu
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
		 // true marks the item as handled; unknown ids fall through to the default handling.
		 boolean retour = true;
	    	switch (item.getItemId()) {
	    	case R.id.itemid_0:
	    		//membuka activity info
	    		Intent i=new Intent(MainActivity.this,Info.class);
	    		startActivity(i);
	    		break;
	    	case R.id.itemid_1:
	    		//menampilkan alertdialog keluar
	    		keluar.show();
	    		break;
	    	case R.id.itemid_2:
	    		//membuka activity nilai
	    		i=new Intent(MainActivity.this,Nilai.class);
	    		startActivity(i);
	    		break;
	    	default:
	    		retour = super.onOptionsItemSelected(item);
	        }
	    	return retour;
	 }
	 @SuppressLint("NewApi")
	 //mengatur tampilan tombol tampa ada yang aktif
	 private void tdkaktif(){
		 // Sets all nine buttons, including menu, key, start and guide, to the normal background.
		 // The caller then gives its own button the pressed background.
		 kaji1.setBackground(getResources().getDrawable(R.drawable.bgtombol));
		 kaji2.setBackground(getResources().getDrawable(R.drawable.bgtombol));
		 kaji3.setBackground(getResources().getDrawable(R.drawable.bgtombol));
		 kaji4.setBackground(getResources().getDrawable(R.drawable.bgtombol));
		 kaji5.setBackground(getResources().getDrawable(R.drawable.bgtombol));
		 pilihan.setBackground(getResources().getDrawable(R.drawable.bgtombol));
		 kunci.setBackground(getResources().getDrawable(R.drawable.bgtombol));
		 mulai.setBackground(getResources().getDrawable(R.drawable.bgtombol));
		 petunjuk.setBackground(getResources().getDrawable(R.drawable.bgtombol));
	 }
}
