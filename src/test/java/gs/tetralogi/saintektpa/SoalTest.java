/*
 * Robolectric tests of the test screen Soal: its pager of question pictures, the answer buttons
 * that write into the jawab table, the list for jumping to a question, the 35-minute clock, the
 * licence gate for installs that are not activated, and the review and key modes. The helpers read
 * the pager's laid-out pages, a button's background resource and a row of the jawab table, and
 * click an item of the jump list.
 */
package gs.tetralogi.saintektpa;

import static gs.tetralogi.saintektpa.AppRun.answer;
import static gs.tetralogi.saintektpa.AppRun.next;
import static gs.tetralogi.saintektpa.AppRun.soal;
import static gs.tetralogi.saintektpa.AppRun.start;
import static gs.tetralogi.saintektpa.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoalTest {

	@Test
	public void takingATestStoresEachAnswerForTheQuestionOnScreen() {
		Soal soal = soal(start(), 1);
		// On entry the pager holds page 0 and its neighbour, page 1, which show the first two
		// pictures of exercise 1.
		assertEquals(Arrays.asList(R.drawable.tpa050101, R.drawable.tpa050102), pictures(soal));

		// An answer button stores its letter for the question on screen and moves to the next
		// page, whose row stays empty.
		soal.findViewById(R.id.bc).performClick();
		assertEquals(1, pager(soal).getCurrentItem());
		assertEquals("C", row(soal, 0).get(1));
		assertEquals("", row(soal, 1).get(1));
		// After the move to page 1, the pager also lays out page 2.
		assertTrue(pictures(soal).contains(R.drawable.tpa050103));

		soal.findViewById(R.id.bback).performClick();
		assertEquals(0, pager(soal).getCurrentItem());
		// Going back shows the stored answer: the chosen button has the bgtombolclick background
		// and the others have bgtombol.
		assertEquals(R.drawable.bgtombolclick, background(soal, R.id.bc));
		assertEquals(R.drawable.bgtombol, background(soal, R.id.ba));
		soal.findViewById(R.id.bnext).performClick();
		assertEquals(1, pager(soal).getCurrentItem());
		jump(soal, 0);
		assertEquals(0, pager(soal).getCurrentItem());

		// A direct onTick with 2,100,000 ms, which is 35 minutes, shows 00:35:00; the counter that
		// is already running then overwrites it, reading 00:34:58 one idle second later.
		soal.new CounterClass(2100000, 1000).onTick(2100000);
		assertEquals("00:35:00", text(soal, R.id.ewaktu));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("00:34:58", text(soal, R.id.ewaktu));
	}

	@Test
	public void eachExerciseWritesItsKeyAndShowsItsPictures() {
		int[] first = {R.drawable.tpa050101, R.drawable.tpa050201, R.drawable.tpa050301, R.drawable.tpa050401, R.drawable.tpa050501};
		for (int n = 1; n <= 5; n++) {
			Soal soal = soal(start(), n);
			// Opening exercise n rewrites the jawab table: rows numbered 1 to 25, with no answer
			// and that exercise's key letters in order.
			ArrayList<ArrayList<Object>> rows = soal.database.ambilSemuaBaris();
			assertEquals(25, rows.size());
			StringBuilder keys = new StringBuilder();
			for (int q = 0; q < 25; q++) {
				assertEquals(Integer.toString(q + 1), rows.get(q).get(0));
				assertEquals("", rows.get(q).get(1));
				keys.append(rows.get(q).get(2));
			}
			assertEquals(AppRun.KUNCI[n - 1], keys.toString());
			assertEquals(25, pager(soal).getAdapter().getCount());
			// Picture ids of an exercise are consecutive resources, so page q of exercise n shows
			// first[n-1] + q; page 24 checks the end of that run.
			assertEquals(Arrays.asList(first[n - 1], first[n - 1] + 1), pictures(soal));
			pager(soal).setCurrentItem(24);
			assertTrue(pictures(soal).contains(first[n - 1] + 24));
		}
	}

	@Test
	public void withoutActivationTheTestStopsAtTheLicenceScreen() {
		// Without activation, the first bnext from page 0 opens nothing, and the second, from page
		// 1, opens Aktivasi.
		Soal soal = soal(start(), 1);
		soal.findViewById(R.id.bnext).performClick();
		assertNull(shadowOf(soal).getNextStartedActivity());
		soal.findViewById(R.id.bnext).performClick();
		next(soal, Aktivasi.class);

		// Jumping to index 1 and paging to index 2 open nothing; paging to index 3 and jumping to
		// index 2 from the list each start Aktivasi once.
		jump(soal, 1);
		assertNull(shadowOf(soal).getNextStartedActivity());
		pager(soal).setCurrentItem(2);
		assertNull(shadowOf(soal).getNextStartedActivity());
		pager(soal).setCurrentItem(3);
		next(soal, Aktivasi.class);
		jump(soal, 2);
		next(soal, Aktivasi.class);
		assertNull(shadowOf(soal).getNextStartedActivity());

		// Finishing early with bselesai is gated too.
		soal.findViewById(R.id.bselesai).performClick();
		next(soal, Aktivasi.class);
	}

	@Test
	public void answeringTheLastQuestionAsksThenOpensTheAnswerSheet() {
		// The controller is kept so that the finished screen can be destroyed later.
		ActivityController<Soal> run = AppRun.mulai(start(), 2);
		Soal soal = run.get();
		// Answering the 25th question with a wrong letter brings up the time-left dialog, and its
		// negative button keeps the test open.
		for (char c : (AppRun.KUNCI[1].substring(0, 24) + "A").toCharArray()) {
			soal.findViewById(AppRun.button(c)).performClick();
		}
		AppRun.press(AlertDialog.BUTTON_NEGATIVE);
		// Answering the last question again with the key letter brings the dialog back; 25 right
		// on the sheet shows that the second answer replaced the first.
		Jawaban jawaban = answer(soal, AppRun.KUNCI[1].substring(24));
		assertEquals("Benar: 25", text(jawaban, R.id.benar));
		assertEquals(true, soal.isFinishing());

		// The system destroys the finished screen; its clock must not open the sheet again.
		run.pause().stop().destroy();
		// Earlier starts are cleared, so only a start made by the clock after destroy would show.
		shadowOf(soal).clearNextStartedActivities();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(35));
		assertNull(shadowOf(soal).getNextStartedActivity());
	}

	@Test
	public void whenTheTimeRunsOutTheAnswerSheetOpens() {
		Soal soal = soal(start(), 1);
		// Idling 35 minutes runs the whole countdown: the label reads "Waktu Habis", a toast
		// appears and Jawaban opens with no answers given.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(35));
		assertEquals("Waktu Habis", text(soal, R.id.ewaktu));
		assertEquals("Waktu habis", ShadowToast.getTextOfLatestToast());
		next(soal, Jawaban.class);
	}

	@Test
	public void reviewShowsTheAnswerAndTheKeyAndLocksTheButtons() {
		MainActivity main = start();
		// Only question 1 is wrong (A where the key is B), so the score is (4 x 24 - 1) / (4 x 25)
		// x 100 = 95.
		Jawaban jawaban = answer(soal(main, 1), "A" + AppRun.KUNCI[0].substring(1));
		jawaban.findViewById(R.id.blihat).performClick();
		Soal lihat = next(jawaban, Soal.class);
		// In review, the given answer A keeps the pressed background, while key B is marked with
		// bgpilihan.
		assertEquals("A", row(lihat, 0).get(1));
		assertEquals(R.drawable.bgtombolclick, background(lihat, R.id.ba));
		assertEquals(R.drawable.bgpilihan, background(lihat, R.id.bb));
		assertLocked(lihat);

		// After a finished test, picking exercise 1 shows bkunci, which opens the key view with an
		// empty stored answer: A stays plain and only key B is marked.
		main.findViewById(R.id.bkaji1).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.bkunci).getVisibility());
		main.findViewById(R.id.bkunci).performClick();
		Soal kunci = next(main, Soal.class);
		assertEquals("", row(kunci, 0).get(1));
		assertEquals(R.drawable.bgtombol, background(kunci, R.id.ba));
		assertEquals(R.drawable.bgpilihan, background(kunci, R.id.bb));
		assertLocked(kunci);
		// On the next page the mark follows question 2's key, also B, and the buttons stay locked.
		kunci.findViewById(R.id.bnext).performClick();
		assertEquals(R.drawable.bgpilihan, background(kunci, R.id.bb));
		assertLocked(kunci);

		// The key view still runs the clock; when it ends, Jawaban opens, and the saved score for
		// exercise 1 reads 95.0%.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(35));
		Jawaban sheet = next(kunci, Jawaban.class);
		sheet.dm.ceknilai("Kaji Latih 1");
		assertEquals("95.0%", sheet.dm.nilai);
	}

	/**
	 * In review and key modes, all five answer buttons must be disabled.
	 */
	private static void assertLocked(Soal soal) {
		for (int id : new int[] {R.id.ba, R.id.bb, R.id.bc, R.id.bd, R.id.be}) {
			assertFalse(soal.findViewById(id).isEnabled());
		}
	}

	private static ViewPager pager(Activity soal) {
		return (ViewPager) soal.findViewById(R.id.viewPager);
	}

	/** The pictures of the pages that the pager holds: the one on screen and its neighbours. */
	private static List<Integer> pictures(Soal soal) {
		// Pending main-looper work runs first, so the pager's children match its current item.
		shadowOf(Looper.getMainLooper()).idle();
		List<Integer> ids = new ArrayList<Integer>();
		ViewPager pager = pager(soal);
		for (int i = 0; i < pager.getChildCount(); i++) {
			ImageView image = (ImageView) pager.getChildAt(i).findViewById(R.id.imageView);
			// getCreatedFromResId gives the drawable resource that each page's image was loaded
			// from.
			ids.add(shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		return ids;
	}

	private static int background(Soal soal, int id) {
		// The background's source resource tells which of bgtombol, bgtombolclick or bgpilihan a
		// button shows.
		return shadowOf(soal.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static ArrayList<Object> row(Soal soal, int q) {
		// ambilSemuaBaris sorts by question number as an integer, so index q is question q + 1.
		return soal.database.ambilSemuaBaris().get(q);
	}

	private static void jump(Soal soal, int position) {
		ListView list = (ListView) soal.findViewById(R.id.listView1);
		// performItemClick with a freshly built row view fires the list's item listener as a tap
		// on that position would.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}
}
