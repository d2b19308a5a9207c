/*
 * Robolectric tests of the start screen (MainActivity). They check the state right after launch,
 * how picking one of the five exercises fills the labels and the GlobalClass singleton, and the
 * warning when bmulai is pressed with no pick. They also cover the instruction screen's text, the
 * options menu, and the exit dialog, including the "Exit me" extra that makes a new MainActivity
 * finish during setup.
 */
package gs.tetralogi.saintektpa;

import static gs.tetralogi.saintektpa.AppRun.dialogMessage;
import static gs.tetralogi.saintektpa.AppRun.next;
import static gs.tetralogi.saintektpa.AppRun.press;
import static gs.tetralogi.saintektpa.AppRun.start;
import static gs.tetralogi.saintektpa.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithTheActivationStatusOfANewInstall() {
		MainActivity main = start();
		// Launching is enough for GlobalClass to hold the status seeded by a new database.
		assertEquals("Tidak Aktif", GlobalClass.getInstance().getaktivasi());
		assertEquals("Kaji Latih:", text(main, R.id.ekaji));
		// bkunci is hidden on a new install; SoalTest shows it appearing once exercise 1 has been
		// finished.
		assertEquals(View.INVISIBLE, main.findViewById(R.id.bkunci).getVisibility());
	}

	@Test
	public void pickingAnExerciseFillsTheLabelsAndTheSharedState() {
		// A fresh activity is built for each exercise, and every exercise shows the same 35
		// minutes and 25 questions.
		for (int n = 1; n <= 5; n++) {
			MainActivity main = start();
			main.findViewById(AppRun.KAJI[n - 1]).performClick();
			assertEquals("Kaji Latih: " + n, text(main, R.id.ekaji));
			assertEquals("Waktu: 35 Menit", text(main, R.id.ewaktu));
			assertEquals("Jumlah Soal: 25", text(main, R.id.esoal));
			assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayout1).getVisibility());
			// The pick is recorded as "kaji" plus its number, and status "jawab" marks a normal
			// answering run, as opposed to "lihat" in review.
			assertEquals("kaji" + n, GlobalClass.getInstance().getkaji());
			assertEquals("jawab", GlobalClass.getInstance().getstatus());
			assertEquals(View.INVISIBLE, main.findViewById(R.id.bkunci).getVisibility());
		}
	}

	@Test
	public void startingWithoutAPickWarnsAndOpensNothing() {
		MainActivity main = start();
		main.findViewById(R.id.bmulai).performClick();
		assertEquals("Anda Belum Memilih Kaji Latih", dialogMessage());
		// With no pick, no Soal is started; after bkaji3, the same button starts it.
		assertNull(shadowOf(main).getNextStartedActivity());

		main.findViewById(R.id.bkaji3).performClick();
		main.findViewById(R.id.bmulai).performClick();
		assertEquals(Soal.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void instructionsTellHowTheTestWorks() {
		MainActivity main = start();
		main.findViewById(R.id.bpetunjuk).performClick();
		Petunjuk petunjuk = next(main, Petunjuk.class);
		// The Petunjuk layout must be a container whose first child is the single TextView that
		// holds all of the instructions.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) petunjuk.findViewById(android.R.id.content)).getChildAt(0);
		String text = ((TextView) scroll.getChildAt(0)).getText().toString();
		// Each fact is passed as the failure message, so a failing run names the missing phrase.
		for (String fact : new String[] {"5 Kaji Latih", "25 soal", "35 menit", "A, B, C, D atau E", "+4", "-1"}) {
			assertTrue(fact, text.contains(fact));
		}
	}

	@Test
	public void optionsMenuOpensInfoExitAndScores() {
		MainActivity main = start();
		// bmenu opens the options menu, where itemid_0 is Info, itemid_2 is the score list and
		// itemid_1 is exit.
		main.findViewById(R.id.bmenu).performClick();
		assertEquals("Info", shadowOf(main).getOptionsMenu().findItem(R.id.itemid_0).getTitle());
		shadowOf(main).clickMenuItem(R.id.itemid_0);
		next(main, Info.class);
		shadowOf(main).clickMenuItem(R.id.itemid_2);
		next(main, Nilai.class);
		shadowOf(main).clickMenuItem(R.id.itemid_1);
		assertEquals("Anda Yakin Ingin Keluar?", dialogMessage());
	}

	@Test
	public void exitAsksFirstAndYesEndsTheApp() {
		MainActivity main = start();
		main.onBackPressed();
		assertEquals("Anda Yakin Ingin Keluar?", dialogMessage());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the dialog; later, the positive one finishes
		// MainActivity.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());

		// A MainActivity started with the boolean extra "Exit me" finishes during its own setup.
		Intent exit = new Intent().putExtra("Exit me", true);
		assertTrue(Robolectric.buildActivity(MainActivity.class, exit).setup().get().isFinishing());
	}
}
