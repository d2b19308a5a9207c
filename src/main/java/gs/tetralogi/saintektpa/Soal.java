/*
 * Runs a timed 25-question multiple-choice screen: a ViewPager shows one question per page, a
 * numbered ListView jumps to any question, and buttons A to E store the chosen letter for the
 * current question through TempatDatabase. The shared GlobalClass status picks the mode: "jawab"
 * and "kunci" call hapusSemua and write 25 rows holding the key letters of the chosen kaji set,
 * while "lihat" and "kunci" also paint the key and lock the answer buttons. Every handler keeps
 * page (0-based) and hal (1-based string) in step, and cekjawab repaints the five buttons for hal
 * after each move. A 35-minute CountDownTimer updates the clock each second and opens Jawaban when
 * it runs out, unless this screen is destroyed first.
 */
package gs.tetralogi.saintektpa;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

import vp.VP1;

/**
 * Handles its own button clicks in onClick, so every button registered in initOnImplementsView is
 * routed by its view id.
 */
public class Soal extends FragmentActivity implements View.OnClickListener{
	
	/**
	 * Rows are keyed by the question number as a string, the same form as hal.
	 */
	TempatDatabase database;
	GlobalClass globalState;
	
	ViewPager viewPager;
	VP1 pagerAdapter;
	CustomPager customPager;

	Integer panjang;
	
	Button buttonA, buttonB, buttonC, buttonD, buttonE, maju, mundur, selesai;
	
	Animation animAlpha;
	
	/**
	 * Zero-based index of the question on screen; the pager listener, the back and next buttons
	 * and the list click all keep it equal to the pager's current item.
	 */
	int page = 0;
	/**
	 * One-based question number as a string, so page 0 gives "1"; it is the key passed to the
	 * database, so it must be refreshed from page before every read or write.
	 */
	String hal;
	
	ListView mlistView;
	String huruf;
	
	Vibrator vibe;
	
	TextView waktu;
	
    ActionBar actionBar;
    
	/**
	 * Built once in onCreate and shown both after the last answer and from the finish button while
	 * the status is jawab.
	 */
	AlertDialog.Builder alertDialog2;
	
	int status;
	String jawaban, pilih, kunci;
	int no;
	
	CounterClass timer;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The fullscreen flags and the no-title request both come before setContentView, because
        // Android rejects requestWindowFeature once content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    
        setContentView(R.layout.soal);
        
        vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
	    
	    animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        
		database = new TempatDatabase(this);

		globalState = GlobalClass.getInstance();
		
		/* listView */
        mlistView = (ListView) findViewById(R.id.listView1);
        mlistView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The labels match the 1-based question numbers, so a tapped row's text can be parsed
        // straight back into a page index.
        String[] listADC = new String[] {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25"
        };  
		
		// Assigned here, before the timer is started further down, because onTick and onFinish
		// write to it.
		textTimer = (TextView) findViewById(R.id.ewaktu);
	   	
	   	//alert exit
	   	alertDialog2 = new AlertDialog.Builder(Soal.this);
	   	alertDialog2.setTitle("Konfirmasi");
	   	alertDialog2.setMessage("Masih Ada Waktu Yang Tersisa, Silahkan Cek Kembali Jawaban Anda");
	   	alertDialog2.setPositiveButton("Tetap Lanjutkan", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
	               // CLEAR_TOP together with finish() removes this screen, so the results screen
	               // is not stacked on a test that is still running.
	               Intent i = new Intent(Soal.this, Jawaban.class);
	               i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		   		   startActivity(i);
	               finish();
			}});
	   	alertDialog2.setNegativeButton("Kembali", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			   	dialog.cancel();
			}});

		// An ArrayAdapter given only a layout needs each row view to be a TextView, which the item
		// click handler relies on when it casts the view.
		ArrayAdapter<?> adapterADC = new ArrayAdapter<String>(this, R.layout.mylist, listADC);
		mlistView.setAdapter(adapterADC);
        
        // Order matters: the adapter is created before it is set on the pager, and the buttons
        // must be found and wired before the mode check below calls cekjawab on them.
        initObject();
	    initComponentViews();
	    initConfigurationView();
	    initOnImplementsView();
	    
	    // Both modes first call hapusSemua, then write rows "1" to "25" with the key letter of the
	    // chosen kaji set; a kaji value other than kaji1 to kaji5 writes no rows.
	    if (globalState.getstatus().equals("jawab") || globalState.getstatus().equals("kunci")){
		    hapusSemua();
		    
		    //TKA 1 B B E E E E E A D D C A E E B B A A A E E E C B B
		    if (globalState.getkaji().equals("kaji1")){
			    database.addRow("1", "", "B");
				database.addRow("2", "", "B");
				database.addRow("3", "", "E");
				database.addRow("4", "", "E");
				database.addRow("5", "", "E");
				database.addRow("6", "", "E");
				database.addRow("7", "", "E");
				database.addRow("8", "", "A");
				database.addRow("9", "", "D");
				database.addRow("10", "", "D");
				database.addRow("11", "", "C");
				database.addRow("12", "", "A");
				database.addRow("13", "", "E");
				database.addRow("14", "", "E");
				database.addRow("15", "", "B");
				database.addRow("16", "", "B");
				database.addRow("17", "", "A");
				database.addRow("18", "", "A");
				database.addRow("19", "", "A");
				database.addRow("20", "", "E");
				database.addRow("21", "", "E");
				database.addRow("22", "", "E");
				database.addRow("23", "", "C");
				database.addRow("24", "", "B");
				database.addRow("25", "", "B");   	
		    }
		    
		    //TKA 2 D D A E E B D C E C D B C A E B B E B A B B E D D
		    else if (globalState.getkaji().equals("kaji2")){
			    database.addRow("1", "", "D");
				database.addRow("2", "", "D");
				database.addRow("3", "", "A");
				database.addRow("4", "", "E");
				database.addRow("5", "", "E");
				database.addRow("6", "", "B");
				database.addRow("7", "", "D");
				database.addRow("8", "", "C");
				database.addRow("9", "", "E");
				database.addRow("10", "", "C");
				database.addRow("11", "", "D");
				database.addRow("12", "", "B");
				database.addRow("13", "", "C");
				database.addRow("14", "", "A");
				database.addRow("15", "", "E");
				database.addRow("16", "", "B");
				database.addRow("17", "", "B");
				database.addRow("18", "", "E");
				database.addRow("19", "", "B");
				database.addRow("20", "", "A");
				database.addRow("21", "", "B");
				database.addRow("22", "", "B");
				database.addRow("23", "", "E");
				database.addRow("24", "", "D");
				database.addRow("25", "", "D");   	
		    }
		    
		    //TKA 3 D A D D E E E D C A E D B D A D A B C D A D C B B
		    else if (globalState.getkaji().equals("kaji3")){
			    database.addRow("1", "", "D");
				database.addRow("2", "", "A");
				database.addRow("3", "", "D");
				database.addRow("4", "", "D");
				database.addRow("5", "", "E");
				database.addRow("6", "", "E");
				database.addRow("7", "", "E");
				database.addRow("8", "", "D");
				database.addRow("9", "", "C");
				database.addRow("10", "", "A");
				database.addRow("11", "", "E");
				database.addRow("12", "", "D");
				database.addRow("13", "", "B");
				database.addRow("14", "", "D");
				database.addRow("15", "", "A");
				database.addRow("16", "", "D");
				database.addRow("17", "", "A");
				database.addRow("18", "", "B");
				database.addRow("19", "", "C");
				database.addRow("20", "", "D");
				database.addRow("21", "", "A");
				database.addRow("22", "", "D");
				database.addRow("23", "", "C");
				database.addRow("24", "", "B");
				database.addRow("25", "", "B");   	
		    }
		    
		    //TKA 4 B C B B B E C C E D C A C E E D D A B E B C C B D
		    else if (globalState.getkaji().equals("kaji4")){
			    database.addRow("1", "", "B");
				database.addRow("2", "", "C");
				database.addRow("3", "", "B");
				database.addRow("4", "", "B");
				database.addRow("5", "", "B");
				database.addRow("6", "", "E");
				database.addRow("7", "", "C");
				database.addRow("8", "", "C");
				database.addRow("9", "", "E");
				database.addRow("10", "", "D");
				database.addRow("11", "", "C");
				database.addRow("12", "", "A");
				database.addRow("13", "", "C");
				database.addRow("14", "", "E");
				database.addRow("15", "", "E");
				database.addRow("16", "", "D");
				database.addRow("17", "", "D");
				database.addRow("18", "", "A");
				database.addRow("19", "", "B");
				database.addRow("20", "", "E");
				database.addRow("21", "", "B");
				database.addRow("22", "", "C");
				database.addRow("23", "", "C");
				database.addRow("24", "", "B");
				database.addRow("25", "", "D");   	

		    }
		    
		    //TKA 5 B A D B D E C B C C A B B D B D B B A D E C B C A
		    else if (globalState.getkaji().equals("kaji5")){
			    database.addRow("1", "", "B");
				database.addRow("2", "", "A");
				database.addRow("3", "", "D");
				database.addRow("4", "", "B");
				database.addRow("5", "", "D");
				database.addRow("6", "", "E");
				database.addRow("7", "", "C");
				database.addRow("8", "", "B");
				database.addRow("9", "", "C");
				database.addRow("10", "", "C");
				database.addRow("11", "", "A");
				database.addRow("12", "", "B");
				database.addRow("13", "", "B");
				database.addRow("14", "", "D");
				database.addRow("15", "", "B");
				database.addRow("16", "", "D");
				database.addRow("17", "", "B");
				database.addRow("18", "", "B");
				database.addRow("19", "", "A");
				database.addRow("20", "", "D");
				database.addRow("21", "", "E");
				database.addRow("22", "", "C");
				database.addRow("23", "", "B");
				database.addRow("24", "", "C");
				database.addRow("25", "", "A");   	

		    }
		    
		    // Only kunci paints question 1 at once; in jawab mode nothing is painted until the
		    // first page change or answer.
		    if (globalState.getstatus().equals("kunci")){
				hal = Integer.toString(page+1);
				cekjawab();	
		    }
	    }
	    
	    else {
			// Other statuses, such as lihat, keep the existing rows and only paint question 1.
			hal = Integer.toString(page+1);
			cekjawab();	
	    }
	    
	    
	    // 2100000 ms counted down in 1000 ms steps is 35 minutes, with one tick per second.
	    timer = new CounterClass(2100000, 1000);
        timer.start();
	   	
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
	        @Override
	        public void onPageSelected(int halaman) {
	        	// Swipes and setCurrentItem calls both arrive here, so page and hal are resynced
	        	// from the pager before cekjawab repaints.
	        	page = halaman;
	        	
	        	hal = Integer.toString(halaman+1);

				// Without activation, reaching index 3 (question 4) opens Aktivasi on top of this
				// screen; the page change itself still stands and cekjawab still runs.
				if (globalState.getaktivasi().equals("Tidak Aktif")){
	        		if (halaman>=3){
	        			Intent i = new Intent(Soal.this, Aktivasi.class);
		                startActivity(i);
	        		}
	        	}
	        	
	        	cekjawab();
	        }

	        @Override
	        public void onPageScrolled(int arg0, float arg1, int arg2) {

	        }

	        @Override
	        public void onPageScrollStateChanged(int arg0) {

	        }
	    });
		
		mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        	
	        	// The row text, for example "7", becomes hal directly, and page is set to 6 before
	        	// the pager is moved.
	        	hal = ((TextView) view).getText().toString();
	        	
	        	int lompat = Integer.parseInt(hal);
	        	page = lompat - 1;
	        	
	        	view.setSelected(true);

				if (globalState.getaktivasi().equals("Tidak Aktif")){
	        		// Here the limit is on the question number, not the index, so tapping "3" or
	        		// higher opens Aktivasi when not activated.
	        		if (lompat>=3){
	        			Intent i = new Intent(Soal.this, Aktivasi.class);
		                startActivity(i);
	        		}
	        	}
	        	
	        	// cekjawab is also called directly after this, so tapping the question already on
	        	// screen still repaints it.
	        	viewPager.setCurrentItem(lompat-1);
				cekjawab();  
	        }
	    });
    }
    
    // Back navigation is disabled while the test is running.
    @Override
    public void onBackPressed() {
    }
    
    // A finished screen opens no second Jawaban when its time would have run out.
    @Override
    protected void onDestroy() {
    	timer.cancel();
    	super.onDestroy();
    }
    
    private void initObject(){
        pagerAdapter = new VP1(getSupportFragmentManager());
    }
    
    private void initComponentViews(){
    	viewPager = (ViewPager) findViewById(R.id.viewPager);
    	
    	buttonA = (Button) findViewById(R.id.ba);
    	buttonB = (Button) findViewById(R.id.bb);
    	buttonC = (Button) findViewById(R.id.bc);
    	buttonD = (Button) findViewById(R.id.bd);
    	buttonE = (Button) findViewById(R.id.be);
    	maju = (Button) findViewById(R.id.bnext);
    	mundur = (Button) findViewById(R.id.bback);
    	selesai = (Button) findViewById(R.id.bselesai);
    	
    	
    }
    
    private void initConfigurationView(){
    	viewPager.setAdapter(pagerAdapter);
    }
    
    private void initOnImplementsView(){
    	
    	buttonA.setOnClickListener(this);
    	buttonB.setOnClickListener(this);
    	buttonC.setOnClickListener(this);
    	buttonD.setOnClickListener(this);
    	buttonE.setOnClickListener(this);
    	maju.setOnClickListener(this);
    	mundur.setOnClickListener(this);
    	selesai.setOnClickListener(this);
    	
    }

    @SuppressLint("NewApi")
	@Override
    public void onClick(View v) {
        // page is read back from the pager, which stays on question 25 when an answer there
        // pushes page to 25; hal is taken before the switch, so an answer is stored for the
        // question on screen and not for the one page moves to.
        page = viewPager.getCurrentItem();
        hal = Integer.toString(page+1);
    	switch (v.getId()) {
	        case R.id.ba:
	        	buttonA.startAnimation(animAlpha);
	        	// Example: on page 4, A writes "A" for "5", then page becomes 5 and the pager's
	        	// onPageSelected repaints question 6.
	        	database.updatedata(hal, "A");
			   	buttonA.setPressed(true);
			   	if (page < 25){
			   		buttonA.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
			   		page++;
		        	viewPager.setCurrentItem(page);
				   	vibe.vibrate(30); 
			   	}
			   	
			   	// Answering question 25 (page 24) pushes page to 25, and the confirmation dialog
			   	// is shown.
			   	if (page == 25){
			   		alertDialog2.show(); 
			   	}
	            break;
	        case R.id.bb:
	        	buttonB.startAnimation(animAlpha);
	        	buttonB.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
	        	database.updatedata(hal, "B");
			   	buttonB.setPressed(true);
			   	if (page < 25){
			   		page++;
		        	viewPager.setCurrentItem(page);
				   	vibe.vibrate(30); 
			   	}
			   	
			   	if (page == 25){
			   		alertDialog2.show(); 
			   	}
	            break;
	        case R.id.bc:
	        	buttonC.startAnimation(animAlpha);
	        	buttonC.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
	        	database.updatedata(hal, "C");
			   	buttonC.setPressed(true);
			   	if (page < 25){
			   		page++;
		        	viewPager.setCurrentItem(page);
				   	vibe.vibrate(30); 
			   	}
			   	
			   	if (page == 25){
			   		alertDialog2.show(); 
			   	}
	            break;
	        case R.id.bd:
	        	buttonD.startAnimation(animAlpha);
	        	buttonD.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
	        	database.updatedata(hal, "D");
			   	buttonD.setPressed(true);
			   	if (page < 25){
			   		page++;
		        	viewPager.setCurrentItem(page);
				   	vibe.vibrate(30); 
			   	}

			   	if (page == 25){
			   		alertDialog2.show(); 
			   	}
	            break;
	        case R.id.be:
	        	buttonE.startAnimation(animAlpha);
	        	buttonE.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
	        	database.updatedata(hal, "E");
			   	buttonE.setPressed(true);
			   	if (page < 25){
			   		page++;
		        	viewPager.setCurrentItem(page);
				   	vibe.vibrate(30); 
			   	}
			   	
				if (page == 25){
			   		alertDialog2.show(); 
			   	}
	            break;
	        case R.id.bback:
	        	// Stops at page 0; cekjawab is called here as well as from onPageSelected.
	        	if (page>0){
	        		mundur.startAnimation(animAlpha);
	        		page--;
		        	viewPager.setCurrentItem(page);
		        	cekjawab(); 
	        	}
	            break;
	        case R.id.bnext:
	        	// Index 24 is the last of the 25 questions, so next never moves past question 25.
	        	if (page<24){

	        		maju.startAnimation(animAlpha);
	        		page++;
	        		
	        		if (globalState.getaktivasi().equals("Tidak Aktif")){
	        			// Checked after the increment: moving onto index 2 (question 3) without
	        			// activation opens Aktivasi.
	        			if (page>=2){
	        				Intent i = new Intent(Soal.this, Aktivasi.class);
			                startActivity(i);
	        			}
	        		}
	        		
		        	viewPager.setCurrentItem(page);
		        	cekjawab();
	        	}
	            break;	
	        case R.id.bselesai:
	        	selesai.startAnimation(animAlpha);
	        	
        		// Without activation the finish button only opens Aktivasi; in jawab mode it asks
        		// for confirmation, and in any other mode it starts MainActivity and finishes this
        		// activity, which stops its clock.
        		if (globalState.getaktivasi().equals("Tidak Aktif")){
        			Intent i = new Intent(Soal.this, Aktivasi.class);
	                startActivity(i);
        		}
	        	
        		else if (globalState.getstatus().equals("jawab")){
                	alertDialog2.show();
                }
                
                else{
                	Intent i = new Intent(Soal.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }

	            break;
    	}
    }
    
    /**
     * Runs only in the jawab and kunci modes, before the key rows are written.
     */
    private void hapusSemua(){
    	database.kosong();
    }
    
    @SuppressLint("NewApi")
	private void tidakaktif(){
		buttonA.setPressed(false);
    	buttonB.setPressed(false);
    	buttonC.setPressed(false);
    	buttonD.setPressed(false);
    	buttonE.setPressed(false);
    	buttonA.setBackground(getResources().getDrawable(R.drawable.bgtombol));
    	buttonB.setBackground(getResources().getDrawable(R.drawable.bgtombol));
    	buttonC.setBackground(getResources().getDrawable(R.drawable.bgtombol));
    	buttonD.setBackground(getResources().getDrawable(R.drawable.bgtombol));
    	buttonE.setBackground(getResources().getDrawable(R.drawable.bgtombol));
	}
    
    @SuppressLint("NewApi")
	private void cekjawab(){
    	// database.jawaban and database.kunci are read right after caridata(hal), so hal must
    	// already name the question on screen.
    	database.caridata(hal);
    	tidakaktif();
    	
    	// The stored letter gets bgtombolclick; any value other than A to E leaves all five
    	// buttons plain.
    	if (database.jawaban.equals("A")){
    		buttonA.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
    	}
    	
    	else if (database.jawaban.equals("B")){
    		buttonB.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
    	}
    	
    	else if (database.jawaban.equals("C")){
    		buttonC.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
    	}
    	
    	else if (database.jawaban.equals("D")){
    		buttonD.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
    	}
    	
    	else if (database.jawaban.equals("E")){
    		buttonE.setBackground(getResources().getDrawable(R.drawable.bgtombolclick));
    	}
    	
    	// The key drawable is applied after the answer, so when both are the same letter bgpilihan
    	// wins; example: answer C with key E shows C as chosen and E as the key.
    	if (globalState.getstatus().equals("lihat") || globalState.getstatus().equals("kunci")){
    		
	    	if (database.kunci.equals("A")){
	    		buttonA.setBackground(getResources().getDrawable(R.drawable.bgpilihan));
	    	}
	    	
	    	else if (database.kunci.equals("B")){
	    		buttonB.setBackground(getResources().getDrawable(R.drawable.bgpilihan));
	    	}
	    	
	    	else if (database.kunci.equals("C")){
	    		buttonC.setBackground(getResources().getDrawable(R.drawable.bgpilihan));
	    	}
	    	
	    	else if (database.kunci.equals("D")){
	    		buttonD.setBackground(getResources().getDrawable(R.drawable.bgpilihan));
	    	}
	    	
	    	else if (database.kunci.equals("E")){
	    		buttonE.setBackground(getResources().getDrawable(R.drawable.bgpilihan));
	    	}
	    	
	    	// In these modes the buttons are disabled on every repaint, so no answer can be
	    	// changed while the key is shown.
	    	buttonA.setEnabled(false);
	    	buttonB.setEnabled(false);
	    	buttonC.setEnabled(false);
	    	buttonD.setEnabled(false);
	    	buttonE.setEnabled(false);
    	}
    	
    }
    
    /**
     * The clock label, written once per tick by CounterClass.
     */
    private TextView textTimer;

    /**
     * An inner class, so its callbacks can reach textTimer and start activities from this screen.
     */
    public class CounterClass extends CountDownTimer {
    	public CounterClass(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        
    }
        

        @Override
        public void onFinish() {
          // On expiry the label and a toast both announce it, then Jawaban opens; unlike the
          // dialog path, no clear-top flag or finish() is used here.
          textTimer.setText("Waktu Habis");
          Toast.makeText(getApplicationContext(), "Waktu habis",
        		     Toast.LENGTH_SHORT).show();
               Intent i = new Intent(Soal.this, Jawaban.class);
              startActivity(i);
        }

        @Override
        @SuppressLint({ "NewApi", "DefaultLocale" })
		public void onTick(long millisUntilFinished) {
          long millis = millisUntilFinished;
          // Splits the remaining time into whole hours plus the leftover minutes and seconds;
          // example: 2100000 ms gives 0 h, 35 min, 0 s, shown as 00:35:00, and 125000 ms gives
          // 00:02:05.
          String hms = String.format("%02d:%02d:%02d", 
          TimeUnit.MILLISECONDS.toHours(millis),
          TimeUnit.MILLISECONDS.toMinutes(millis) - 
          TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
          TimeUnit.MILLISECONDS.toSeconds(millis) - 
          TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))); 
          System.out.println(hms);
          textTimer.setText(hms);
        }
    }
    
}
