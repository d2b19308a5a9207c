/*
 * Lists the saved result of each exercise as a table of exercise label, correct count, wrong count
 * and score, read through TempatDatabase.ambilnilai. A one-row header drawn with the same rownilai
 * layout sits above the table. It only displays the stored values and computes nothing.
 */
package gs.tetralogi.saintektpa;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class Nilai extends Activity{
	String Kunci="",Jawab;
	String mapel;
	Button Tryout2;
	ListView list,list_head;
	ListAdapter adapter,adapter_title;
	ArrayList<HashMap<String, String>> mylist,mylist_title;
	TextView benar,nilai,salah;
	TempatDatabase dm;
	TableLayout tabel4data;
	double skor=0;
	GlobalClass gc;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nilai); 
        dm=new TempatDatabase(this);
        gc=GlobalClass.getInstance();
		list = (ListView) findViewById(R.id.listView4);
		list_head = (ListView) findViewById(R.id.listView3);		
        showActivity();
    }
    private void showActivity(){
		mylist = new ArrayList<HashMap<String,String>>();
        mylist_title = new ArrayList<HashMap<String,String>>();
		//judul
		HashMap<String,String> map1 = new HashMap<String,String>();
		// The header reuses the Nomor, Jawaban, Kunci and Status keys but fills them with this
		// table's column titles. They are bound to the same view ids as the data rows.
		map1.put("Nomor", "Kaji Latih");
		map1.put("Jawaban", "Benar");
		map1.put("Kunci", "Salah");
		map1.put("Status", "Nilai");
		
		mylist_title.add(map1);
		adapter_title = new SimpleAdapter(this, mylist_title, R.layout.rownilai, 
				new String [] {"Nomor", "Jawaban", "Kunci","Status"},
				new int [] {R.id.uji, R.id.benar, R.id.salah,R.id.nilai});
		list_head.setAdapter(adapter_title);
		ArrayList<ArrayList<Object>> data = dm.ambilnilai();

        for(int posisi=0; posisi<data.size(); posisi++)
        {
        	ArrayList<Object> baris = data.get(posisi);
			HashMap<String,String> map = new HashMap<String,String>();
			// Columns are read by position: 0 is the label, 1 correct, 2 wrong and 3 the score, so
			// every row needs at least four values.
			map.put("kajilatih", baris.get(0).toString());
			map.put("benar", baris.get(1).toString());
			map.put("salah", baris.get(2).toString());
			map.put("nilai", baris.get(3).toString());
			mylist.add(map);
		}
        try{

			adapter = new SimpleAdapter(this, mylist, R.layout.rownilai, 
			new String [] {"kajilatih", "benar", "salah","nilai"},
			new int [] {R.id.uji, R.id.benar, R.id.salah,R.id.nilai});
			list.setAdapter(adapter);
		}catch(Exception e){}
	}
    
    @Override
    public void onBackPressed()
    {
    	// Back only finishes this screen and returns to whichever screen opened it, unlike
    	// Jawaban, which always starts MainActivity.
    	finish();
    }
}
