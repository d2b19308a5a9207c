/*
 * Shows the answer sheet after a test. Each stored row of number, given answer and key is
 * compared, listed as Benar or Salah, and counted into correct and wrong totals and a percentage
 * score. onCreate wires the two buttons and then calls showActivity, which fills the lists and
 * sets bnr, slh, soal and skor. Only after that does it call updatenilai, which reads those fields
 * to save the result under the exercise chosen in GlobalClass; a sheet reached from the key (status
 * kunci) saves nothing. The buttons reopen Soal in review mode or open Nilai.
 */
package gs.tetralogi.saintektpa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TableLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class Jawaban extends Activity{
	String Kunci="",Jawab;
	String mapel;
	Button lihat,biji,Tryout2;
	ListView list,list_head;
	ListAdapter adapter,adapter_title;
	ArrayList<HashMap<String, String>> mylist,mylist_title;
	TextView benar,nilai,salah;
	TempatDatabase dm;
	TableLayout tabel4data;
	/**
	 * These counters are filled by showActivity. Each row adds one to either bnr or slh and one to
	 * soal, so soal always equals bnr plus slh.
	 */
	int bnr,slh;
	double skor=0,soal;
	GlobalClass gc;
	Animation animAlpha;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.jawaban); 
		animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        dm=new TempatDatabase(this);
        gc=GlobalClass.getInstance();
        bnr=0;slh=0;soal=0;
        lihat=(Button)findViewById(R.id.blihat);
        biji=(Button)findViewById(R.id.bskor);
        lihat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sets the shared status to "lihat" before Soal opens, unlike the "kunci" and
				// "jawab" values that MainActivity sets.
				gc.setstatus("lihat");
				v.startAnimation(animAlpha);
				Intent i=new Intent(Jawaban.this,Soal.class);
		    	startActivity(i);
			}
		});
        biji.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);
				Intent i=new Intent(Jawaban.this,Nilai.class);
		    	startActivity(i);
			}
		});
		list = (ListView) findViewById(R.id.listView2);
		list_head = (ListView) findViewById(R.id.listView1);		
        showActivity();
        // After the key (kunci) the rows hold no answers, so that sheet saves no score.
        if (!gc.getstatus().equals("kunci")){
        	updatenilai();
        }
    }
    private void showActivity(){
		mylist = new ArrayList<HashMap<String,String>>();
        mylist_title = new ArrayList<HashMap<String,String>>();
		//judul
		HashMap<String,String> map1 = new HashMap<String,String>();
		// The header row maps each key to its own name and is drawn with the same rowjawab layout
		// and view ids as the data rows, in a separate ListView.
		map1.put("Nomor", "Nomor");
		map1.put("Jawaban", "Jawaban");
		map1.put("Kunci", "Kunci");
		map1.put("Status", "Status");
		
		mylist_title.add(map1);
		adapter_title = new SimpleAdapter(this, mylist_title, R.layout.rowjawab, 
				new String [] {"Nomor", "Jawaban", "Kunci","Status"},
				new int [] {R.id.no, R.id.jawab, R.id.kunci,R.id.status});
		list_head.setAdapter(adapter_title);
		ArrayList<ArrayList<Object>> data = dm.ambilSemuaBaris();

        for(int posisi=0; posisi<data.size(); posisi++)
        {
        	ArrayList<Object> baris = data.get(posisi);
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("no", baris.get(0).toString());
			map.put("jawab", baris.get(1).toString());
			map.put("kunci", baris.get(2).toString());
			// Index 1 is the given answer and index 2 is the key. Any mismatch, whatever its text,
			// counts as wrong.
			if (baris.get(1).toString().equals (baris.get(2).toString()))
			{
				map.put("status", "Benar");
				bnr++;
			}
			else
			{
				map.put("status", "Salah");
				slh++;
			}
			soal++;
			mylist.add(map);
		}
        try{
        	DecimalFormat dFormat = new DecimalFormat("0");
            // A correct answer earns 4 and a wrong one costs 1, out of 4 per question. For
            // example, 20 right and 5 wrong give (80 - 5) / 100 * 100 = 75. The int numerator
            // becomes a double through soal.
            skor = (((bnr*4)-slh)/(soal*4)*100);
        	benar=(TextView)findViewById(R.id.benar);
        	salah=(TextView)findViewById(R.id.salah);
        	nilai=(TextView)findViewById(R.id.nilai);
        	benar.setText("Benar: "+Integer.toString(bnr));
        	salah.setText("Salah: "+Integer.toString(slh));
        	// The pattern has no fraction digits, so the score is rounded to a whole number and
        	// then parsed back to a double. A score of 75 prints as "Nilai: 75.0%".
        	nilai.setText("Nilai: "+Double.valueOf(dFormat.format(skor))+"%");
			adapter = new SimpleAdapter(this, mylist, R.layout.rowjawab, 
			new String [] {"no", "jawab", "kunci","status"},
			new int [] {R.id.no, R.id.jawab, R.id.kunci,R.id.status});
			list.setAdapter(adapter);
		}catch(Exception e){}
	}
    
    @Override
    public void onBackPressed()
    {
    	// Back always starts MainActivity and finishes this screen instead of returning to Soal.
    	Intent i=new Intent(this,MainActivity.class);
    	startActivity(i);
    	finish();
    }
    private void updatenilai(){
    	DecimalFormat dFormat = new DecimalFormat("0");
    	// Maps the keys kaji1 to kaji5 to the labels Kaji Latih 1 to 5, which are the labels
    	// MainActivity passes to ceknilai. Any other key saves nothing.
    	if (gc.getkaji().equals("kaji1"))
		{
			dm.updatenilai(Double.valueOf(dFormat.format(skor))+"%", Integer.toString(bnr), Integer.toString(slh), "Kaji Latih 1");
		}
		else if (gc.getkaji().equals("kaji2"))
		{
			dm.updatenilai(Double.valueOf(dFormat.format(skor))+"%", Integer.toString(bnr), Integer.toString(slh), "Kaji Latih 2");
		}
		else if (gc.getkaji().equals("kaji3"))
		{
			dm.updatenilai(Double.valueOf(dFormat.format(skor))+"%", Integer.toString(bnr), Integer.toString(slh), "Kaji Latih 3");
		}
		else if (gc.getkaji().equals("kaji4"))
		{
			dm.updatenilai(Double.valueOf(dFormat.format(skor))+"%", Integer.toString(bnr), Integer.toString(slh), "Kaji Latih 4");
		}
		else if (gc.getkaji().equals("kaji5"))
		{
			dm.updatenilai(Double.valueOf(dFormat.format(skor))+"%", Integer.toString(bnr), Integer.toString(slh), "Kaji Latih 5");
		}
    }
}
