/*
 * Builds one slide of a pager. create stores the page index in the fragment's arguments and fills
 * a static reference to the shared GlobalClass. onCreateView then inflates the slide layout and
 * picks an image from that index and the current kaji value. Each of "kaji1" to "kaji5" maps
 * indexes 0 to 24 to 25 drawables named tpa05, then the kaji number as two digits, then the index
 * plus one as two digits, so "kaji2" with index 7 gives tpa050208. Any other index or kaji leaves
 * the image as the layout defines it, and kaji must already be set when a page's view is built.
 */
package gs.tetralogi.saintektpa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CustomPager extends Fragment {
    ImageView imageView;
    /**
     * Key under which create stores the page index and onCreateView reads it back.
     */
    public static final String PAGE = "page";
    public String pelajaran="";
    String kaji;
	/**
	 * Static, so all instances share one reference, filled by create; onCreateView depends on
	 * create having run at least once in this process.
	 */
	static GlobalClass gc; 
    /**
     * Instances need to come from here: with the bare constructor getArguments() is null and
     * reading the page index in onCreateView fails.
     */
    public static CustomPager create(int page) {
        CustomPager pageFragment = new CustomPager();
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        // The framework keeps arguments when it recreates a fragment, so the index survives
        // recreation, which a plain field set here would not.
        pageFragment.setArguments(args);
		// Repeating this on each call is harmless, since getInstance hands back the same object
		// once it exists.
		gc=GlobalClass.getInstance();

        return pageFragment;
    
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    ViewGroup viewGroup;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself; attaching here too would give it two parents.
        viewGroup=(ViewGroup)inflater.inflate(R.layout.slidelayout, container, false);
        imageView=(ImageView)viewGroup.findViewById(R.id.imageView);
        // equals is called on the stored kaji, so it must not be null; only the five listed
        // strings lead to an image.
        if(gc.getkaji().equals("kaji1")){
        
        // getInt returns 0 for a missing key, but arguments built by create always hold it.
        switch (getArguments().getInt(PAGE)) {
            case 0:
                // Index 0 is the first slide, so its suffix is 01; in every case the suffix is the
                // index plus one.
                imageView.setImageResource(R.drawable.tpa050101);
                // Each break keeps control from falling into the next case, which would overwrite
                // the image with the following slide's drawable.
                break;

   
            case 1:
                imageView.setImageResource(R.drawable.tpa050102);
                break;
            case 2:
                imageView.setImageResource(R.drawable.tpa050103);
            	break;
            case 3:
                imageView.setImageResource(R.drawable.tpa050104);
            	break;

            case 4:
                imageView.setImageResource(R.drawable.tpa050105);
            	break;

            case 5:
                imageView.setImageResource(R.drawable.tpa050106);
            	break;

            case 6:
                imageView.setImageResource(R.drawable.tpa050107);
            	break;

            case 7:
                imageView.setImageResource(R.drawable.tpa050108);
            	break;

            case 8:
                imageView.setImageResource(R.drawable.tpa050109);
            	break;

            case 9:
                // Index 9 gives suffix 10, the first one past 01 to 09.
                imageView.setImageResource(R.drawable.tpa050110);
            	break;

            case 10:
                imageView.setImageResource(R.drawable.tpa050111);
            	break;

            case 11:
                imageView.setImageResource(R.drawable.tpa050112);
            	break;

            case 12:
                imageView.setImageResource(R.drawable.tpa050113);
            	break;

            case 13:
                imageView.setImageResource(R.drawable.tpa050114);
            	break;

            case 14:
                imageView.setImageResource(R.drawable.tpa050115);
            	break;

            case 15:
                imageView.setImageResource(R.drawable.tpa050116);
            	break;

            case 16:
                imageView.setImageResource(R.drawable.tpa050117);
            	break;

            case 17:
                imageView.setImageResource(R.drawable.tpa050118);
            	break;

            case 18:
                imageView.setImageResource(R.drawable.tpa050119);
            	break;

            case 19:
                imageView.setImageResource(R.drawable.tpa050120);
            	break;

            case 20:
                imageView.setImageResource(R.drawable.tpa050121);
            	break;

            case 21:
                imageView.setImageResource(R.drawable.tpa050122);
            	break;

            case 22:
                imageView.setImageResource(R.drawable.tpa050123);
            	break;

            case 23:
                imageView.setImageResource(R.drawable.tpa050124);
            	break;

            case 24:
                // Index 24 with suffix 25 is the last slide of this set; a higher index matches no
                // case.
                imageView.setImageResource(R.drawable.tpa050125);
            	break;
        }
    }
    else if(gc.getkaji().equals("kaji2")){
    	switch (getArguments().getInt(PAGE)) {
            case 0:
                // Same offset as before: index 0 gives 0201, not 0200.
                imageView.setImageResource(R.drawable.tpa050201);
                break;
         
            case 1:
                imageView.setImageResource(R.drawable.tpa050202);
                break;
            case 2:
                imageView.setImageResource(R.drawable.tpa050203);
            	break;
            case 3:
                imageView.setImageResource(R.drawable.tpa050204);
            	break;

            case 4:
                imageView.setImageResource(R.drawable.tpa050205);
            	break;

            case 5:
                imageView.setImageResource(R.drawable.tpa050206);
            	break;

            case 6:
                imageView.setImageResource(R.drawable.tpa050207);
            	break;

            case 7:
                imageView.setImageResource(R.drawable.tpa050208);
            	break;

            case 8:
                imageView.setImageResource(R.drawable.tpa050209);
            	break;

            case 9:
                imageView.setImageResource(R.drawable.tpa050210);
            	break;

            case 10:
                imageView.setImageResource(R.drawable.tpa050211);
            	break;

            case 11:
                imageView.setImageResource(R.drawable.tpa050212);
            	break;

            // Index 12 gives tpa050213: 0502 for the set, then 12 plus one.
            case 12:
                imageView.setImageResource(R.drawable.tpa050213);
            	break;

            case 13:
                imageView.setImageResource(R.drawable.tpa050214);
            	break;

            case 14:
                imageView.setImageResource(R.drawable.tpa050215);
            	break;

            case 15:
                imageView.setImageResource(R.drawable.tpa050216);
            	break;

            case 16:
                imageView.setImageResource(R.drawable.tpa050217);
            	break;

            case 17:
                imageView.setImageResource(R.drawable.tpa050218);
            	break;

            case 18:
                imageView.setImageResource(R.drawable.tpa050219);
            	break;

            case 19:
                imageView.setImageResource(R.drawable.tpa050220);
            	break;

            case 20:
                imageView.setImageResource(R.drawable.tpa050221);
            	break;

            case 21:
                imageView.setImageResource(R.drawable.tpa050222);
            	break;

            case 22:
                imageView.setImageResource(R.drawable.tpa050223);
            	break;

            case 23:
                imageView.setImageResource(R.drawable.tpa050224);
            	break;

            case 24:
                // This set ends at tpa050225; adding a slide means a new case here and in the
                // other four sets, plus a matching drawable.
                imageView.setImageResource(R.drawable.tpa050225);
            	break;
            }
    }else if(gc.getkaji().equals("kaji3")){
        switch (getArguments().getInt(PAGE)) {
            case 0:
                imageView.setImageResource(R.drawable.tpa050301);
                break;
        
            case 1:
                imageView.setImageResource(R.drawable.tpa050302);
                break;
            case 2:
                imageView.setImageResource(R.drawable.tpa050303);
            	break;
            case 3:
                imageView.setImageResource(R.drawable.tpa050304);
            	break;

            case 4:
                imageView.setImageResource(R.drawable.tpa050305);
            	break;

            case 5:
                imageView.setImageResource(R.drawable.tpa050306);
            	break;

            case 6:
                imageView.setImageResource(R.drawable.tpa050307);
            	break;

            case 7:
                imageView.setImageResource(R.drawable.tpa050308);
            	break;

            // Index 8 gives suffix 09, the last single-digit page number of this set.
            case 8:
                imageView.setImageResource(R.drawable.tpa050309);
            	break;

            case 9:
                imageView.setImageResource(R.drawable.tpa050310);
            	break;

            case 10:
                imageView.setImageResource(R.drawable.tpa050311);
            	break;

            case 11:
                imageView.setImageResource(R.drawable.tpa050312);
            	break;

            case 12:
                imageView.setImageResource(R.drawable.tpa050313);
            	break;

            case 13:
                imageView.setImageResource(R.drawable.tpa050314);
            	break;

            case 14:
                imageView.setImageResource(R.drawable.tpa050315);
            	break;

            case 15:
                imageView.setImageResource(R.drawable.tpa050316);
            	break;

            case 16:
                imageView.setImageResource(R.drawable.tpa050317);
            	break;

            case 17:
                imageView.setImageResource(R.drawable.tpa050318);
            	break;

            case 18:
                imageView.setImageResource(R.drawable.tpa050319);
            	break;

            case 19:
                imageView.setImageResource(R.drawable.tpa050320);
            	break;

            case 20:
                imageView.setImageResource(R.drawable.tpa050321);
            	break;

            case 21:
                imageView.setImageResource(R.drawable.tpa050322);
            	break;

            case 22:
                imageView.setImageResource(R.drawable.tpa050323);
            	break;

            case 23:
                imageView.setImageResource(R.drawable.tpa050324);
            	break;

            case 24:
                // tpa050325 closes the third set.
                imageView.setImageResource(R.drawable.tpa050325);
            	break;
            }
	}else if(gc.getkaji().equals("kaji4")){
	    switch (getArguments().getInt(PAGE)) {
            case 0:
                imageView.setImageResource(R.drawable.tpa050401);
                break;
         
            case 1:
                imageView.setImageResource(R.drawable.tpa050402);
                break;
            case 2:
                imageView.setImageResource(R.drawable.tpa050403);
            	break;
            case 3:
                imageView.setImageResource(R.drawable.tpa050404);
            	break;

            case 4:
                imageView.setImageResource(R.drawable.tpa050405);
            	break;

            case 5:
                imageView.setImageResource(R.drawable.tpa050406);
            	break;

            case 6:
                imageView.setImageResource(R.drawable.tpa050407);
            	break;

            case 7:
                imageView.setImageResource(R.drawable.tpa050408);
            	break;

            case 8:
                imageView.setImageResource(R.drawable.tpa050409);
            	break;

            case 9:
                imageView.setImageResource(R.drawable.tpa050410);
            	break;

            case 10:
                imageView.setImageResource(R.drawable.tpa050411);
            	break;

            case 11:
                imageView.setImageResource(R.drawable.tpa050412);
            	break;

            // Index 12 is the middle slide, tpa050413, with twelve slides before it and twelve
            // after.
            case 12:
                imageView.setImageResource(R.drawable.tpa050413);
            	break;

            case 13:
                imageView.setImageResource(R.drawable.tpa050414);
            	break;

            case 14:
                imageView.setImageResource(R.drawable.tpa050415);
            	break;

            case 15:
                imageView.setImageResource(R.drawable.tpa050416);
            	break;

            case 16:
                imageView.setImageResource(R.drawable.tpa050417);
            	break;

            case 17:
                imageView.setImageResource(R.drawable.tpa050418);
            	break;

            case 18:
                imageView.setImageResource(R.drawable.tpa050419);
            	break;

            case 19:
                imageView.setImageResource(R.drawable.tpa050420);
            	break;

            case 20:
                imageView.setImageResource(R.drawable.tpa050421);
            	break;

            case 21:
                imageView.setImageResource(R.drawable.tpa050422);
            	break;

            case 22:
                imageView.setImageResource(R.drawable.tpa050423);
            	break;

            case 23:
                imageView.setImageResource(R.drawable.tpa050424);
            	break;

            case 24:
                // The fourth set also stops at index 24, the same limit as the others.
                imageView.setImageResource(R.drawable.tpa050425);
            	break;
            }
	}
	else if(gc.getkaji().equals("kaji5")){
	    switch (getArguments().getInt(PAGE)) {
            case 0:
                // Index 0 gives tpa050501.
                imageView.setImageResource(R.drawable.tpa050501);
                break;
         
            case 1:
                imageView.setImageResource(R.drawable.tpa050502);
                break;
            case 2:
                imageView.setImageResource(R.drawable.tpa050503);
            	break;
            case 3:
                imageView.setImageResource(R.drawable.tpa050504);
            	break;

            case 4:
                imageView.setImageResource(R.drawable.tpa050505);
            	break;

            case 5:
                imageView.setImageResource(R.drawable.tpa050506);
            	break;

            case 6:
                imageView.setImageResource(R.drawable.tpa050507);
            	break;

            case 7:
                imageView.setImageResource(R.drawable.tpa050508);
            	break;

            case 8:
                imageView.setImageResource(R.drawable.tpa050509);
            	break;

            case 9:
                imageView.setImageResource(R.drawable.tpa050510);
            	break;

            case 10:
                imageView.setImageResource(R.drawable.tpa050511);
            	break;

            case 11:
                imageView.setImageResource(R.drawable.tpa050512);
            	break;

            case 12:
                imageView.setImageResource(R.drawable.tpa050513);
            	break;

            case 13:
                imageView.setImageResource(R.drawable.tpa050514);
            	break;

            // Index 14 gives tpa050515: 0505 for the set, then 14 plus one.
            case 14:
                imageView.setImageResource(R.drawable.tpa050515);
            	break;

            case 15:
                imageView.setImageResource(R.drawable.tpa050516);
            	break;

            case 16:
                imageView.setImageResource(R.drawable.tpa050517);
            	break;

            case 17:
                imageView.setImageResource(R.drawable.tpa050518);
            	break;

            case 18:
                imageView.setImageResource(R.drawable.tpa050519);
            	break;

            case 19:
                imageView.setImageResource(R.drawable.tpa050520);
            	break;

            case 20:
                imageView.setImageResource(R.drawable.tpa050521);
            	break;

            case 21:
                imageView.setImageResource(R.drawable.tpa050522);
            	break;

            case 22:
                imageView.setImageResource(R.drawable.tpa050523);
            	break;

            case 23:
                imageView.setImageResource(R.drawable.tpa050524);
            	break;

            case 24:
                // Final slide of the final set.
                imageView.setImageResource(R.drawable.tpa050525);
            	break;
            }
	}
        
        // Returned even when no case matched, so an unknown kaji or index gives a slide showing
        // only what the layout itself sets, not an error.
        return viewGroup; 
    }

    /**
     * Builds a label from the index, counted from 0 like the switch cases: position 3 gives "Page
     * 3".
     */
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }
}
